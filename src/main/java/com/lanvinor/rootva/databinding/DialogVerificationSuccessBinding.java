/*
 * Binds the dialog_verification_success layout, a MaterialCardView holding two LinearLayouts, a
 * close image, a message label, a name label and a CircleImageView. inflate builds the tree, and
 * bind fetches each child by ID into one holder, throwing if any is absent. dialogRoot is the root
 * view itself, not a separate child.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogVerificationSuccessBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as LinearLayout rather than a button class; any click listener is set on the layout as a
   * plain View.
   */
  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final ImageView closeButton;

  /**
   * Same object as rootView and getRoot(), taken from the root instead of found by ID, so it can
   * never be missing.
   */
  @NonNull
  public final MaterialCardView dialogRoot;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView userNameText;

  private DialogVerificationSuccessBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout btnDone, @NonNull LinearLayout btnDownload,
      @NonNull ImageView closeButton, @NonNull MaterialCardView dialogRoot,
      @NonNull TextView messageText, @NonNull CircleImageView profileImage,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnDownload = btnDownload;
    this.closeButton = closeButton;
    this.dialogRoot = dialogRoot;
    this.messageText = messageText;
    this.profileImage = profileImage;
    this.userNameText = userNameText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DialogVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs before bind, so if bind then throws for a missing widget, the root stays attached
   * to parent.
   */
  public static DialogVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_verification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to MaterialCardView for dialogRoot comes after the third lookup, so a
   * non-card root throws ClassCastException only once btnDone, btnDownload and closeButton were
   * all found.
   */
  public static DialogVerificationSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDone;
      LinearLayout btnDone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      LinearLayout btnDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root card doubles as the dialogRoot view
      MaterialCardView dialogRoot = (MaterialCardView) rootView;

      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The XML ID is profile_image while the field is profileImage; a missing view is reported
      // under the XML name, id/profile_image.
      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Two references to the same card are passed, as the root and as dialogRoot.
      return new DialogVerificationSuccessBinding((MaterialCardView) rootView, btnDone, btnDownload,
          closeButton, dialogRoot, messageText, profileImage, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
