/*
 * Binds the dialog_proof_submit layout: a ScrollView whose content holds a button, a Material text
 * input, an image view and a title label. inflate creates the tree, and bind collects the four
 * widgets by ID into a single immutable holder, throwing as soon as one lookup fails.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogProofSubmitBinding {
  /**
   * Because a ScrollView holds one direct child, at least three of the four bound widgets sit
   * deeper in the tree, which is why each lookup searches all descendants of the root rather than
   * only its direct children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnChooseImage;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogProofSubmitBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnChooseImage, @NonNull TextInputEditText etMessage,
      @NonNull ImageView ivProof, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnChooseImage = btnChooseImage;
    this.etMessage = etMessage;
    this.ivProof = ivProof;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogProofSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogProofSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_proof_submit, parent, false);
    // When attachToParent is false the caller must add getRoot() to a container or window itself;
    // the inflated tree is otherwise detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogProofSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnChooseImage;
      MaterialButton btnChooseImage = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImage == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivProof;
      ImageView ivProof = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProof == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogProofSubmitBinding((ScrollView) rootView, btnChooseImage, etMessage,
          ivProof, tvDialogTitle);
    }
    // The name comes from the root's Resources, so a layout without etMessage, say, yields a
    // message ending in id/etMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
