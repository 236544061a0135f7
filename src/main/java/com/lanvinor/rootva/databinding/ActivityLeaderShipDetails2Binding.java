/*
 * Gives typed access to the views of the activity_leader_ship_details2 layout under a LinearLayout
 * root. These are a profile image, two ribbon images, a card, a download button, a progress bar,
 * an order container, a banner, a cover image, a toolbar and thirteen text views. inflate produces
 * the tree and defers to bind. bind resolves twenty-three child IDs in declaration order and
 * passes them, with the root as main, to the private constructor. The first unresolved ID stops
 * the search and is named in a thrown NullPointerException, so a returned binding has every field
 * populated.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLeaderShipDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this ID must be a MaterialButton or a subclass of it for the cast in bind to
   * succeed.
   */
  @NonNull
  public final MaterialButton downloadLeaderCard;

  /**
   * imgProfile, ribbonLeft and ribbonRight must all be CircleImageView instances in the layout, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final MaterialCardView leaderLayout;

  @NonNull
  public final TextView leadershipTitle;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CircleImageView ribbonLeft;

  @NonNull
  public final CircleImageView ribbonRight;

  @NonNull
  public final TextView target;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed only as View, so any widget with the topBanner ID is accepted.
   */
  @NonNull
  public final View topBanner;

  @NonNull
  public final ImageView topCover;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvAchievementText;

  @NonNull
  public final TextView tvAchievementText2;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all twenty-three lookups succeed, so each argument is
   * non-null and the final fields never change afterward.
   */
  private ActivityLeaderShipDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton downloadLeaderCard, @NonNull CircleImageView imgProfile,
      @NonNull MaterialCardView leaderLayout, @NonNull TextView leadershipTitle,
      @NonNull LinearLayout main, @NonNull LinearLayout orderLayout, @NonNull ProgressBar progress,
      @NonNull CircleImageView ribbonLeft, @NonNull CircleImageView ribbonRight,
      @NonNull TextView target, @NonNull Toolbar toolBar, @NonNull View topBanner,
      @NonNull ImageView topCover, @NonNull TextView tvAchievement,
      @NonNull TextView tvAchievementText, @NonNull TextView tvAchievementText2,
      @NonNull TextView tvBadge, @NonNull TextView tvCongrats, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvNeed, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderNeed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadLeaderCard = downloadLeaderCard;
    this.imgProfile = imgProfile;
    this.leaderLayout = leaderLayout;
    this.leadershipTitle = leadershipTitle;
    this.main = main;
    this.orderLayout = orderLayout;
    this.progress = progress;
    this.ribbonLeft = ribbonLeft;
    this.ribbonRight = ribbonRight;
    this.target = target;
    this.toolBar = toolBar;
    this.topBanner = topBanner;
    this.topCover = topCover;
    this.tvAchievement = tvAchievement;
    this.tvAchievementText = tvAchievementText;
    this.tvAchievementText2 = tvAchievementText2;
    this.tvBadge = tvBadge;
    this.tvCongrats = tvCongrats;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNeed = tvNeed;
    this.tvOrder = tvOrder;
    this.tvOrderNeed = tvOrderNeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is returned
   * unattached.
   */
  public static ActivityLeaderShipDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLeaderShipDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the value of attachToParent, so inflation never attaches. addView
    // below does that instead and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_leader_ship_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required IDs below a LinearLayout root. The child
   * lookups do not search rootView itself, so an ID placed on the root would not count.
   */
  public static ActivityLeaderShipDetails2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.downloadLeaderCard;
      MaterialButton downloadLeaderCard = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadLeaderCard == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.leaderLayout;
      MaterialCardView leaderLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (leaderLayout == null) {
        break missingId;
      }

      id = R.id.leadershipTitle;
      TextView leadershipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leadershipTitle == null) {
        break missingId;
      }

      // main is the cast root, not a lookup, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.orderLayout;
      // orderLayout is a child LinearLayout separate from main and the root, found like any other
      // descendant.
      LinearLayout orderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view of another type under this ID throws ClassCastException rather than the
      // missing-view message.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.target;
      TextView target = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topBanner;
      // There is no cast here, so a View of any class passes this check and only the absence of
      // the ID stops binding.
      View topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topCover;
      ImageView topCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topCover == null) {
        break missingId;
      }

      id = R.id.tvAchievement;
      TextView tvAchievement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tvAchievementText;
      TextView tvAchievementText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementText == null) {
        break missingId;
      }

      id = R.id.tvAchievementText2;
      TextView tvAchievementText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementText2 == null) {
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

      id = R.id.tvNeed;
      TextView tvNeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderNeed;
      TextView tvOrderNeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many arguments share the
      // TextView type, so swapping two would still compile but would bind the wrong views.
      return new ActivityLeaderShipDetails2Binding((LinearLayout) rootView, downloadLeaderCard,
          imgProfile, leaderLayout, leadershipTitle, main, orderLayout, progress, ribbonLeft,
          ribbonRight, target, toolBar, topBanner, topCover, tvAchievement, tvAchievementText,
          tvAchievementText2, tvBadge, tvCongrats, tvMessage, tvName, tvNeed, tvOrder, tvOrderNeed,
          tvTitle);
    }
    // id holds the last ID tried. For example, if tvName and tvTitle are both absent, the message
    // names tvName, the earlier lookup; once tvName exists, a later bind reports tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
