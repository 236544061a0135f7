/*
 * Binds the dialog_sim_offer layout, a LinearLayout holding a text input with its TextInputLayout,
 * a button and four text labels. inflate builds the tree and passes it to bind, which looks up all
 * seven widgets by ID and returns a holder with every field set, throwing on the first missing
 * one.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSimOfferBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edPhone and phoneInputLayout are bound as two separate views, each with its own ID check; the
   * input holds the typed text, while the TextInputLayout is the view that offers setError and
   * hint display.
   */
  @NonNull
  public final TextInputEditText edPhone;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvInstruction2;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvWithdrawDetails;

  private DialogSimOfferBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edPhone, @NonNull TextInputLayout phoneInputLayout,
      @NonNull AppCompatButton sendButton, @NonNull TextView tvInstruction,
      @NonNull TextView tvInstruction2, @NonNull TextView tvOfferTitle,
      @NonNull TextView tvWithdrawDetails) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.phoneInputLayout = phoneInputLayout;
    this.sendButton = sendButton;
    this.tvInstruction = tvInstruction;
    this.tvInstruction2 = tvInstruction2;
    this.tvOfferTitle = tvOfferTitle;
    this.tvWithdrawDetails = tvWithdrawDetails;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSimOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added as the last child of parent, so parent must then be
   * non-null.
   */
  public static DialogSimOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sim_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSimOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups run in field order; a missing phoneInputLayout is reported only if edPhone
      // was found first.
      id = R.id.edPhone;
      TextInputEditText edPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatButton sendButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // tvInstruction2 has its own ID, distinct from tvInstruction, so each label is checked and
      // reported separately.
      id = R.id.tvInstruction2;
      TextView tvInstruction2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2 == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      TextView tvOfferTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawDetails;
      TextView tvWithdrawDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDetails == null) {
        break missingId;
      }

      // All seven widgets are non-null at this point; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new DialogSimOfferBinding((LinearLayout) rootView, edPhone, phoneInputLayout,
          sendButton, tvInstruction, tvInstruction2, tvOfferTitle, tvWithdrawDetails);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName formats it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
