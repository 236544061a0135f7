/*
 * Binds the dialog_online_service layout to a title, the text inputs etTelegram and etWhatsapp
 * with their matching icons, and a submit button, all under a LinearLayout root. Inflation through
 * either overload feeds bind, which resolves the six children in a fixed order. bind builds the
 * binding only when every one is found. A missing child ends binding with a NullPointerException
 * whose message carries that child's resource name.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogOnlineServiceBinding {
  private final LinearLayout rootView;

  public final Button btnSubmitOrder;

  /**
   * Declared as EditText, so the view under etTelegram must be an EditText or a subclass, or the
   * cast in bind fails.
   */
  public final EditText etTelegram;

  public final EditText etWhatsapp;

  public final ImageView ivTelegram;

  public final ImageView ivWhatsapp;

  public final TextView tvTitle;

  private DialogOnlineServiceBinding(LinearLayout rootView,
      Button btnSubmitOrder, EditText etTelegram, EditText etWhatsapp,
      ImageView ivTelegram, ImageView ivWhatsapp, TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmitOrder = btnSubmitOrder;
    this.etTelegram = etTelegram;
    this.etWhatsapp = etWhatsapp;
    this.ivTelegram = ivTelegram;
    this.ivWhatsapp = ivWhatsapp;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static DialogOnlineServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  public static DialogOnlineServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_online_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnSubmitOrder, etTelegram, etWhatsapp, ivTelegram, ivWhatsapp, tvTitle. id is
   * reassigned before each search, so on a break it holds the child that came back null.
   */
  public static DialogOnlineServiceBinding bind(View rootView) {
    // Any missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSubmitOrder;
      Button btnSubmitOrder = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.etTelegram;
      EditText etTelegram = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTelegram == null) {
        break missingId;
      }

      id = R.id.etWhatsapp;
      EditText etWhatsapp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivTelegram;
      ImageView ivTelegram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOnlineServiceBinding((LinearLayout) rootView, btnSubmitOrder, etTelegram,
          etWhatsapp, ivTelegram, ivWhatsapp, tvTitle);
    }
    // This line is reached only from a break inside the labelled block, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
