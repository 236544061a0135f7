/*
 * Binds the dialog_no_internet layout to its exit and retry buttons under a LinearLayout root.
 * Both inflate methods end in bind, which looks up btnExit and then btnRetry. bind throws a
 * NullPointerException naming whichever button is missing first.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNoInternetBinding {
  private final LinearLayout rootView;

  public final Button btnExit;

  public final Button btnRetry;

  private DialogNoInternetBinding(LinearLayout rootView, Button btnExit,
      Button btnRetry) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnRetry = btnRetry;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static DialogNoInternetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. Inflation uses parent only for layout
   * params, and the view is added to it afterwards.
   */
  public static DialogNoInternetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when both buttons are found. If both are missing, id still equals R.id.btnExit at
   * the break, so the message names btnExit.
   */
  public static DialogNoInternetBinding bind(View rootView) {
    // Any missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btnExit;
      Button btnExit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      return new DialogNoInternetBinding((LinearLayout) rootView, btnExit, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
