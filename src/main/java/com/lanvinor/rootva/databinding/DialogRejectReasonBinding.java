/*
 * Binds the dialog_reject_reason layout, a LinearLayout with a title label, a text field and two
 * buttons. inflate builds the tree, and bind gathers the four widgets by ID into a final,
 * immutable holder or throws NullPointerException naming the first one it cannot find.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRejectReasonBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public widget fields are final and set once in the private constructor, so a binding keeps
   * pointing at the same views for its whole life; only bind creates instances.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvTitle;

  private DialogRejectReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent and no attaching.
   */
  public static DialogRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRejectReasonBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks straight out to the throw
    // below, skipping the constructor call.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRejectReasonBinding((LinearLayout) rootView, btnCancel, btnSubmit, etReason,
          tvTitle);
    }
    // Reached only through a break; for example a layout without etReason gives a message ending
    // in id/etReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
