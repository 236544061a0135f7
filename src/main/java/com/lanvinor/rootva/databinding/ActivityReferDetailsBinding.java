/*
 * Gives the referral details screen typed access to its views: the user's name, number, refer code
 * and dates, an upline block, a levels list, a profile image and badge. inflate loads the layout
 * and hands the root to bind. bind finds each child by id in a fixed order and passes them all to
 * the private constructor. If any lookup returns null, binding stops with a NullPointerException
 * naming the first missing id. The root doubles as both rootView and main.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/** View binding class for activity_refer_details.xml. */
public final class ActivityReferDetailsBinding {
  /**
   * This is the same LinearLayout as main, reached through getRoot or getRootLayout.
   */
  private final LinearLayout rootView;

  public final LottieAnimationView animationView;

  public final ImageView copyButton;

  public final LinearLayout main;

  /**
   * Both this view and the upline views must exist for bind to succeed. Switching between them has
   * to use visibility, not removal from the layout.
   */
  public final TextView noUpLineText;

  public final CircleImageView profileImage;

  public final ScrollView profileLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerViewLevels;

  public final Toolbar toolBar;

  public final TextView tvName;

  public final TextView tvNumber;

  public final TextView tvRefer;

  public final TextView tvRegistrationDate;

  public final TextView tvUpLineName;

  public final TextView tvUpLineNumber;

  public final TextView tvUpLineRefer;

  public final TextView tvVerifyDate;

  public final ImageView upLineCopyButton;

  public final ImageView verifyBadge;

  /**
   * The arguments are matched by position. Many neighbours share a type (eight TextViews, three
   * ImageViews), so reordering them still compiles but quietly binds the wrong view to a field.
   */
  private ActivityReferDetailsBinding(LinearLayout rootView, LottieAnimationView animationView,
      ImageView copyButton, LinearLayout main, TextView noUpLineText,
      CircleImageView profileImage, ScrollView profileLayout, ProgressBar progressBar,
      RecyclerView recyclerViewLevels, Toolbar toolBar, TextView tvName, TextView tvNumber,
      TextView tvRefer, TextView tvRegistrationDate, TextView tvUpLineName,
      TextView tvUpLineNumber, TextView tvUpLineRefer, TextView tvVerifyDate,
      ImageView upLineCopyButton, ImageView verifyBadge) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.copyButton = copyButton;
    this.main = main;
    this.noUpLineText = noUpLineText;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.progressBar = progressBar;
    this.recyclerViewLevels = recyclerViewLevels;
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

  /**
   * This returns the same object as getRootLayout, widened to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityReferDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so the parent's layout params apply, then attached by hand
   * only when attachToParent is true. In that case parent must be non-null.
   */
  public static ActivityReferDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReferDetailsBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the failing id in place. If tvRefer is
    // absent, for example, the exception names tvRefer even though the views before it were found.
    // Views after the first missing one are never looked up.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // The root itself is main. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noUpLineText;
      TextView noUpLineText = ViewBindings.findChildViewById(rootView, id);
      if (noUpLineText == null) {
        break missingId;
      }

      // The resource id is profile_image while the field is profileImage. Renaming the id in the
      // layout means changing this line too.
      id = R.id.profile_image;
      // The found view is cast to the variable's type on assignment. A view with this id that is
      // not a CircleImageView throws ClassCastException here, not a NullPointerException.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      ScrollView profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewLevels;
      RecyclerView recyclerViewLevels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevels == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRefer;
      TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDate;
      TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      id = R.id.tvUpLineName;
      TextView tvUpLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLineName == null) {
        break missingId;
      }

      id = R.id.tvUpLineNumber;
      TextView tvUpLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLineNumber == null) {
        break missingId;
      }

      id = R.id.tvUpLineRefer;
      TextView tvUpLineRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLineRefer == null) {
        break missingId;
      }

      id = R.id.tvVerifyDate;
      TextView tvVerifyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyDate == null) {
        break missingId;
      }

      id = R.id.upLineCopyButton;
      ImageView upLineCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (upLineCopyButton == null) {
        break missingId;
      }

      id = R.id.verifyBadge;
      ImageView verifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadge == null) {
        break missingId;
      }

      return new ActivityReferDetailsBinding((LinearLayout) rootView, animationView, copyButton,
          main, noUpLineText, profileImage, profileLayout, progressBar, recyclerViewLevels, toolBar,
          tvName, tvNumber, tvRefer, tvRegistrationDate, tvUpLineName, tvUpLineNumber,
          tvUpLineRefer, tvVerifyDate, upLineCopyButton, verifyBadge);
    }
    // This runs only after a break. It resolves the stored int id to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
