/*
 * Binds the dialog_confirm_password layout to its title, password field and TextInputLayout, and
 * its cancel and confirm buttons. Either inflate overload produces the root and hands it to bind.
 * bind resolves the five children by ID in order and returns a binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogConfirmPasswordBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnConfirm;

  public final TextInputEditText edPassword;

  public final TextInputLayout passwordInputLayout;

  public final TextView tvTitle;

  private DialogConfirmPasswordBinding(LinearLayout rootView, Button btnCancel,
      Button btnConfirm, TextInputEditText edPassword,
      TextInputLayout passwordInputLayout, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edPassword = edPassword;
    this.passwordInputLayout = passwordInputLayout;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params from a
   * container.
   */
  public static DialogConfirmPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogConfirmPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not exposed as a field here; it is cast to LinearLayout only in the constructor
   * call. A root of another type therefore fails with a ClassCastException only after all five
   * lookups succeed.
   */
  public static DialogConfirmPasswordBinding bind(View rootView) {
    // Any missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edPassword;
      TextInputEditText edPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      // The input layout is found by its own ID from the root, separately from edPassword, so both
      // IDs must exist in the layout.
      TextInputLayout passwordInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConfirmPasswordBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          edPassword, passwordInputLayout, tvTitle);
    }
    // id still holds the last ID tried. For example, if edPassword is missing, the message names
    // edPassword even when passwordInputLayout and tvTitle are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
