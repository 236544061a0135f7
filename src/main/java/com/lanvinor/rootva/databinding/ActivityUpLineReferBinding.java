/*
 * Holds typed references to the views of the activity_up_line_refer layout inside a LinearLayout
 * root: text views, image views, a CircleImageView, a ScrollView, a Lottie animation view and a
 * Toolbar. inflate builds the view tree from the layout and passes its root to bind, which can
 * also wrap a tree inflated elsewhere. bind looks up every child by resource id, one after
 * another, and stops at the first one that is absent by throwing a NullPointerException with that
 * id's resource name. A returned instance therefore has every field populated, and main and
 * getRoot() both give the root.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityUpLineReferBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView copyButton;

  /**
   * Filled with the root view itself, not with a child found by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noUpLineText;

  /**
   * Bound from the layout id profile_image, so the error message for a missing view shows
   * profile_image rather than profileImage.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * Typed as ScrollView, so the view with id profileLayout must be a ScrollView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView profileLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvRegistrationDate;

  @NonNull
  public final TextView tvUpLineName;

  @NonNull
  public final TextView tvUpLineNumber;

  @NonNull
  public final TextView tvUpLineRefer;

  @NonNull
  public final TextView tvVerifyDate;

  @NonNull
  public final ImageView upLineCopyButton;

  @NonNull
  public final ImageView verifyBadge;

  /**
   * Parameter order mirrors the field order and must match the call at the end of bind. With eight
   * TextView parameters in a row, a swap would compile and silently bind the wrong text view.
   */
  private ActivityUpLineReferBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView copyButton,
      @NonNull LinearLayout main, @NonNull TextView noUpLineText,
      @NonNull CircleImageView profileImage, @NonNull ScrollView profileLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRefer, @NonNull TextView tvRegistrationDate,
      @NonNull TextView tvUpLineName, @NonNull TextView tvUpLineNumber,
      @NonNull TextView tvUpLineRefer, @NonNull TextView tvVerifyDate,
      @NonNull ImageView upLineCopyButton, @NonNull ImageView verifyBadge) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.copyButton = copyButton;
    this.main = main;
    this.noUpLineText = noUpLineText;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRefer = tvRefer;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvUpLineName = tvUpLineName;
    this.tvUpLineNumber = tvUpLineNumber;
    this.tvUpLineRefer = tvUpLineRefer;
    this.tvVerifyDate = tvVerifyDate;
    this.upLineCopyButton = upLineCopyButton;
    this.verifyBadge = verifyBadge;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpLineReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpLineReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_up_line_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpLineReferBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each lookup first stores its id so that a break leaves id naming the view that failed. The
    // first missing view in this order wins: if both tvName and verifyBadge are missing, tvName is
    // reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // The root cast sits between the copyButton and noUpLineText lookups, so a non-LinearLayout
      // root throws ClassCastException only if animationView and copyButton were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noUpLineText;
      TextView noUpLineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noUpLineText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      ScrollView profileLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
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

      id = R.id.tvRefer;
      TextView tvRefer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDate;
      TextView tvRegistrationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      id = R.id.tvUpLineName;
      TextView tvUpLineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpLineName == null) {
        break missingId;
      }

      id = R.id.tvUpLineNumber;
      TextView tvUpLineNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpLineNumber == null) {
        break missingId;
      }

      id = R.id.tvUpLineRefer;
      TextView tvUpLineRefer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpLineRefer == null) {
        break missingId;
      }

      id = R.id.tvVerifyDate;
      TextView tvVerifyDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyDate == null) {
        break missingId;
      }

      id = R.id.upLineCopyButton;
      ImageView upLineCopyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upLineCopyButton == null) {
        break missingId;
      }

      id = R.id.verifyBadge;
      ImageView verifyBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifyBadge == null) {
        break missingId;
      }

      return new ActivityUpLineReferBinding((LinearLayout) rootView, animationView, copyButton, main,
          noUpLineText, profileImage, profileLayout, toolBar, tvName, tvNumber, tvRefer,
          tvRegistrationDate, tvUpLineName, tvUpLineNumber, tvUpLineRefer, tvVerifyDate,
          upLineCopyButton, verifyBadge);
    }
    // getResourceName gives the full package:type/entry name. A missing view ends in a thrown
    // NullPointerException rather than a null return, so bind never yields a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
