/*
 * Binds the refer_item layout, a LinearLayout row with a profile image, a copy button, a verify
 * icon and four text views, each exposed as a final field. inflate creates the view tree and hands
 * it to bind, which looks up the seven children in a fixed order and builds the instance only when
 * every one is found. The first one missing ends the lookups and is named in the thrown
 * NullPointerException.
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

public final class ReferItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyButton;

  /**
   * Filled from the view with ID R.id.profile_image; the field name and the layout ID are spelled
   * differently, so a search by field name will not find the XML ID.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReferCode;

  @NonNull
  public final ImageView verifyIcon;

  /**
   * Private, so instances exist only after bind has checked all seven views for null.
   */
  private ReferItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyButton,
      @NonNull CircleImageView profileImage, @NonNull TextView tvJoinDate, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvReferCode, @NonNull ImageView verifyIcon) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.profileImage = profileImage;
    this.tvJoinDate = tvJoinDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReferCode = tvReferCode;
    this.verifyIcon = verifyIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the parent only for layout params; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.refer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferItemBinding bind(@NonNull View rootView) {
    // id always holds the most recent ID searched, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.copyButton;
      ImageView copyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // A missing profile image is reported under profile_image, the layout's name, not
      // profileImage.
      id = R.id.profile_image;
      // The cast throws ClassCastException if the view with this ID is not a CircleImageView.
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvJoinDate;
      TextView tvJoinDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReferCode;
      TextView tvReferCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferCode == null) {
        break missingId;
      }

      id = R.id.verifyIcon;
      ImageView verifyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifyIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ReferItemBinding((LinearLayout) rootView, copyButton, profileImage, tvJoinDate,
          tvName, tvNumber, tvReferCode, verifyIcon);
    }
    // Example: if tvNumber is absent, the five earlier lookups succeed, id is R.id.tvNumber, and
    // the message ends with package:id/tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
