/*
 * Gives typed, ready-cast references to the views of the activity_leadership layout, so callers
 * avoid repeated findViewById calls and casts. The inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind looks up every required child by id, casts each
 * to its declared type and passes them all to the private constructor. If any required id is
 * absent, bind throws instead of returning a partial binding, so every public field of a returned
 * instance is non-null. The outer layout must be a LinearLayout, which serves both as the root and
 * as main.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding refers to the same view objects for its whole life.
 */
public final class ActivityLeadershipBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and the same object is
   * exposed again as main.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five btnContainer fields, like the five ivIcon fields below, are plain id lookups with no
   * further checks; each holds whichever LinearLayout carries that id under the root.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final LinearLayout btnContainer2;

  @NonNull
  public final LinearLayout btnContainer3;

  @NonNull
  public final LinearLayout btnContainer4;

  @NonNull
  public final LinearLayout btnContainer5;

  /**
   * The buttons come in Details/Performance pairs, one pair for each of the five prefixes Diamond,
   * Gold, Leader, Silver and Top, the same five prefixes used by the tv...Title fields.
   */
  @NonNull
  public final AppCompatButton btnDiamondDetails;

  @NonNull
  public final AppCompatButton btnDiamondPerformance;

  @NonNull
  public final AppCompatButton btnGoldDetails;

  @NonNull
  public final AppCompatButton btnGoldPerformance;

  @NonNull
  public final AppCompatButton btnLeaderDetails;

  @NonNull
  public final AppCompatButton btnLeaderPerformance;

  @NonNull
  public final AppCompatButton btnSilverDetails;

  @NonNull
  public final AppCompatButton btnSilverPerformance;

  @NonNull
  public final AppCompatButton btnTopDetails;

  @NonNull
  public final AppCompatButton btnTopPerformance;

  @NonNull
  public final MaterialButton downloadLeaderCard;

  @NonNull
  public final ImageView imageCover;

  /**
   * imgProfile, ribbonLeft and ribbonRight are all typed as CircleImageView, so the views with
   * those ids must be that class or a subclass, or the casts in bind fail.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final LinearLayout leaderCoverLayout;

  @NonNull
  public final MaterialCardView leaderLayout;

  /**
   * main is never looked up by id; bind assigns it the root view itself, so main and getRoot() are
   * the same object for every instance.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircleImageView ribbonLeft;

  @NonNull
  public final CircleImageView ribbonRight;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed as plain View, so bind stores it without a cast and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View topBanner;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvDiamondTitle;

  @NonNull
  public final TextView tvGoldTitle;

  @NonNull
  public final TextView tvLeaderTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSilverTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Stores each argument unchanged. The parameter order must match the argument list in bind
   * exactly: many parameters share a type, so a swapped pair would still compile but expose the
   * wrong views.
   */
  private ActivityLeadershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull LinearLayout btnContainer2,
      @NonNull LinearLayout btnContainer3, @NonNull LinearLayout btnContainer4,
      @NonNull LinearLayout btnContainer5, @NonNull AppCompatButton btnDiamondDetails,
      @NonNull AppCompatButton btnDiamondPerformance, @NonNull AppCompatButton btnGoldDetails,
      @NonNull AppCompatButton btnGoldPerformance, @NonNull AppCompatButton btnLeaderDetails,
      @NonNull AppCompatButton btnLeaderPerformance, @NonNull AppCompatButton btnSilverDetails,
      @NonNull AppCompatButton btnSilverPerformance, @NonNull AppCompatButton btnTopDetails,
      @NonNull AppCompatButton btnTopPerformance, @NonNull MaterialButton downloadLeaderCard,
      @NonNull ImageView imageCover, @NonNull CircleImageView imgProfile, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull ImageView ivIcon5, @NonNull LinearLayout leaderCoverLayout,
      @NonNull MaterialCardView leaderLayout, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull CircleImageView ribbonLeft,
      @NonNull CircleImageView ribbonRight, @NonNull Toolbar toolBar, @NonNull View topBanner,
      @NonNull TextView tvBadge, @NonNull TextView tvCongrats, @NonNull TextView tvDiamondTitle,
      @NonNull TextView tvGoldTitle, @NonNull TextView tvLeaderTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvSilverTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnContainer2 = btnContainer2;
    this.btnContainer3 = btnContainer3;
    this.btnContainer4 = btnContainer4;
    this.btnContainer5 = btnContainer5;
    this.btnDiamondDetails = btnDiamondDetails;
    this.btnDiamondPerformance = btnDiamondPerformance;
    this.btnGoldDetails = btnGoldDetails;
    this.btnGoldPerformance = btnGoldPerformance;
    this.btnLeaderDetails = btnLeaderDetails;
    this.btnLeaderPerformance = btnLeaderPerformance;
    this.btnSilverDetails = btnSilverDetails;
    this.btnSilverPerformance = btnSilverPerformance;
    this.btnTopDetails = btnTopDetails;
    this.btnTopPerformance = btnTopPerformance;
    this.downloadLeaderCard = downloadLeaderCard;
    this.imageCover = imageCover;
    this.imgProfile = imgProfile;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.leaderCoverLayout = leaderCoverLayout;
    this.leaderLayout = leaderLayout;
    this.main = main;
    this.progressBar = progressBar;
    this.ribbonLeft = ribbonLeft;
    this.ribbonRight = ribbonRight;
    this.toolBar = toolBar;
    this.topBanner = topBanner;
    this.tvBadge = tvBadge;
    this.tvCongrats = tvCongrats;
    this.tvDiamondTitle = tvDiamondTitle;
    this.tvGoldTitle = tvGoldTitle;
    this.tvLeaderTitle = tvLeaderTitle;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvSilverTitle = tvSilverTitle;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Returns the outer LinearLayout, the view to pass to setContentView or add to a parent; it is
   * the same object as main.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to decide where the returned root
   * goes.
   */
  @NonNull
  public static ActivityLeadershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; with a
   * null parent and false, the root comes back detached.
   */
  @NonNull
  public static ActivityLeadershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately still lets the inflater use the parent to
    // build layout params for the root, but attaches only after the whole tree exists; bind then
    // runs on the same root in both cases.
    View root = inflater.inflate(R.layout.activity_leadership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_leadership tree. It must be a LinearLayout, or the
   * casts at the end throw ClassCastException, and each required id must be present below it with
   * the declared view type.
   */
  @NonNull
  public static ActivityLeadershipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id already set,
    // skipping all remaining lookups. For example, if btnContainer3 is absent, the first two
    // lookups succeed, the third breaks out, and the message names btnContainer3.
    missingId: {
      id = R.id.btnContainer;
      // findChildViewById searches the root's descendants, not the root itself. A view whose id
      // matches but whose class differs from the cast target throws ClassCastException here; it
      // never reaches the throw below.
      LinearLayout btnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnContainer2;
      LinearLayout btnContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContainer2 == null) {
        break missingId;
      }

      id = R.id.btnContainer3;
      LinearLayout btnContainer3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContainer3 == null) {
        break missingId;
      }

      id = R.id.btnContainer4;
      LinearLayout btnContainer4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContainer4 == null) {
        break missingId;
      }

      id = R.id.btnContainer5;
      LinearLayout btnContainer5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContainer5 == null) {
        break missingId;
      }

      id = R.id.btnDiamondDetails;
      AppCompatButton btnDiamondDetails = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDiamondDetails == null) {
        break missingId;
      }

      id = R.id.btnDiamondPerformance;
      AppCompatButton btnDiamondPerformance = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDiamondPerformance == null) {
        break missingId;
      }

      id = R.id.btnGoldDetails;
      AppCompatButton btnGoldDetails = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoldDetails == null) {
        break missingId;
      }

      id = R.id.btnGoldPerformance;
      AppCompatButton btnGoldPerformance = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoldPerformance == null) {
        break missingId;
      }

      id = R.id.btnLeaderDetails;
      AppCompatButton btnLeaderDetails = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderDetails == null) {
        break missingId;
      }

      id = R.id.btnLeaderPerformance;
      AppCompatButton btnLeaderPerformance = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderPerformance == null) {
        break missingId;
      }

      id = R.id.btnSilverDetails;
      AppCompatButton btnSilverDetails = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSilverDetails == null) {
        break missingId;
      }

      id = R.id.btnSilverPerformance;
      AppCompatButton btnSilverPerformance = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSilverPerformance == null) {
        break missingId;
      }

      id = R.id.btnTopDetails;
      AppCompatButton btnTopDetails = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTopDetails == null) {
        break missingId;
      }

      id = R.id.btnTopPerformance;
      AppCompatButton btnTopPerformance = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTopPerformance == null) {
        break missingId;
      }

      id = R.id.downloadLeaderCard;
      MaterialButton downloadLeaderCard = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadLeaderCard == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon5;
      ImageView ivIcon5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.leaderCoverLayout;
      LinearLayout leaderCoverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leaderCoverLayout == null) {
        break missingId;
      }

      id = R.id.leaderLayout;
      MaterialCardView leaderLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (leaderLayout == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. id still holds leaderLayout's id at this
      // point, but it is reassigned before the next possible break, so no failure can report the
      // wrong name.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ribbonLeft;
      CircleImageView ribbonLeft = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ribbonLeft == null) {
        break missingId;
      }

      id = R.id.ribbonRight;
      CircleImageView ribbonRight = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ribbonRight == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topBanner;
      // No cast is needed because the lookup already returns View; only a missing id can fail
      // here.
      View topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tvDiamondTitle;
      TextView tvDiamondTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTitle == null) {
        break missingId;
      }

      id = R.id.tvGoldTitle;
      TextView tvGoldTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = R.id.tvLeaderTitle;
      TextView tvLeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSilverTitle;
      TextView tvSilverTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSilverTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so every argument is non-null. The root is cast
      // again to LinearLayout for rootView, giving the same object that main holds.
      return new ActivityLeadershipBinding((LinearLayout) rootView, btnContainer, btnContainer2,
          btnContainer3, btnContainer4, btnContainer5, btnDiamondDetails, btnDiamondPerformance,
          btnGoldDetails, btnGoldPerformance, btnLeaderDetails, btnLeaderPerformance,
          btnSilverDetails, btnSilverPerformance, btnTopDetails, btnTopPerformance,
          downloadLeaderCard, imageCover, imgProfile, ivIcon, ivIcon2, ivIcon3, ivIcon4, ivIcon5,
          leaderCoverLayout, leaderLayout, main, progressBar, ribbonLeft, ribbonRight, toolBar,
          topBanner, tvBadge, tvCongrats, tvDiamondTitle, tvGoldTitle, tvLeaderTitle, tvMessage,
          tvName, tvSilverTitle, tvTitle, tvTopTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and throwing here keeps a missing view from ever appearing as a null field.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
