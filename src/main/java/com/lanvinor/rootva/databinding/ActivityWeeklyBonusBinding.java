/*
 * Gives typed access to the views of the activity_weekly_bonus layout. Its LinearLayout root holds
 * two MaterialCardViews, a ProgressBar, a RecyclerView, a Toolbar, five TextViews and a
 * CircleImageView. Callers get an instance through inflate, or through bind on a tree inflated
 * elsewhere. inflate inflates the layout detached, optionally adds it to a parent and then calls
 * bind. bind checks eleven child ids in a fixed order and builds the object only when every one is
 * present, so all public fields are non-null once it returns; main and getRoot both yield the root
 * LinearLayout.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityWeeklyBonusBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it for use as activity content or for adding to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardCountdown;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerLiveRanking;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvYesterdayWinner;

  @NonNull
  public final MaterialCardView winnerCardView;

  @NonNull
  public final TextView winnerCount;

  @NonNull
  public final TextView winnerDate;

  @NonNull
  public final TextView winnerName;

  @NonNull
  public final CircleImageView winnerProfile;

  private ActivityWeeklyBonusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardCountdown, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerLiveRanking,
      @NonNull Toolbar toolBar, @NonNull TextView tvCountdown, @NonNull TextView tvYesterdayWinner,
      @NonNull MaterialCardView winnerCardView, @NonNull TextView winnerCount,
      @NonNull TextView winnerDate, @NonNull TextView winnerName,
      @NonNull CircleImageView winnerProfile) {
    this.rootView = rootView;
    this.cardCountdown = cardCountdown;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerLiveRanking = recyclerLiveRanking;
    this.toolBar = toolBar;
    this.tvCountdown = tvCountdown;
    this.tvYesterdayWinner = tvYesterdayWinner;
    this.winnerCardView = winnerCardView;
    this.winnerCount = winnerCount;
    this.winnerDate = winnerDate;
    this.winnerName = winnerName;
    this.winnerProfile = winnerProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWeeklyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, returning the layout root on its own without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityWeeklyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Attaching is left to addView, so bind always
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_weekly_bonus, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWeeklyBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First of eleven lookups. id is updated before each one, so a break leaves it pointing at
      // the missing view. If cardCountdown and winnerProfile are both absent, only cardCountdown
      // is reported.
      id = R.id.cardCountdown;
      MaterialCardView cardCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdown == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerLiveRanking;
      RecyclerView recyclerLiveRanking = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveRanking == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvYesterdayWinner;
      TextView tvYesterdayWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayWinner == null) {
        break missingId;
      }

      id = R.id.winnerCardView;
      MaterialCardView winnerCardView = ViewBindings.findChildViewById(rootView, id);
      if (winnerCardView == null) {
        break missingId;
      }

      id = R.id.winnerCount;
      TextView winnerCount = ViewBindings.findChildViewById(rootView, id);
      if (winnerCount == null) {
        break missingId;
      }

      id = R.id.winnerDate;
      TextView winnerDate = ViewBindings.findChildViewById(rootView, id);
      if (winnerDate == null) {
        break missingId;
      }

      id = R.id.winnerName;
      TextView winnerName = ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      id = R.id.winnerProfile;
      CircleImageView winnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (winnerProfile == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so the constructor never receives
      // null.
      return new ActivityWeeklyBonusBinding((LinearLayout) rootView, cardCountdown, main,
          progressBar, recyclerLiveRanking, toolBar, tvCountdown, tvYesterdayWinner,
          winnerCardView, winnerCount, winnerDate, winnerName, winnerProfile);
    }
    // Converts the failing id to a full resource name such as com.lanvinor.rootva:id/winnerProfile
    // and reports it in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
