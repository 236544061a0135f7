/*
 * Binds the nav_header layout: a LinearLayout holding two badge images, a copy button, a circular
 * profile image and two text views, each exposed as a final field. inflate builds the view tree
 * and passes it to bind, which checks the six children in a fixed order and constructs the
 * instance only when all are present. The first absent child stops the checks and is named in the
 * thrown NullPointerException.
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

import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class NavHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView businessBadge;

  @NonNull
  public final ImageView copyButton;

  /**
   * Typed as CircleImageView, so the view under R.id.navProfileImage must be of that class, or the
   * cast in bind fails.
   */
  @NonNull
  public final CircleImageView navProfileImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final ImageView verifyBadge;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView businessBadge,
      @NonNull ImageView copyButton, @NonNull CircleImageView navProfileImage,
      @NonNull TextView tvName, @NonNull TextView tvRefer, @NonNull ImageView verifyBadge) {
    this.rootView = rootView;
    this.businessBadge = businessBadge;
    this.copyButton = copyButton;
    this.navProfileImage = navProfileImage;
    this.tvName = tvName;
    this.tvRefer = tvRefer;
    this.verifyBadge = verifyBadge;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent is used only for layout params, and a
    // true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    int id;
    // Order matters only for reporting: if both copyButton and tvName are missing, the error names
    // copyButton because it is checked first.
    missingId: {
      id = R.id.businessBadge;
      ImageView businessBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (businessBadge == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.navProfileImage;
      // The cast throws ClassCastException if the view with this ID is not a CircleImageView.
      CircleImageView navProfileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (navProfileImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRefer;
      TextView tvRefer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.verifyBadge;
      ImageView verifyBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifyBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new NavHeaderBinding((LinearLayout) rootView, businessBadge, copyButton,
          navProfileImage, tvName, tvRefer, verifyBadge);
    }
    // Example: with verifyBadge missing, id is R.id.verifyBadge and the message ends with
    // package:id/verifyBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
