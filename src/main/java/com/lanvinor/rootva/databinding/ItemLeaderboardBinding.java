/*
 * Gives typed access to the views of the item_leaderboard layout, a CardView root holding a
 * profile image, two LinearLayout containers and five TextViews. The inflate overloads build the
 * tree and pass it to bind, which finds each child by id in a fixed order and returns the holder,
 * or throws on the first absent one. All fields are final and set once in the private constructor,
 * so a holder always refers to a single inflated tree.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemLeaderboardBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The layout must declare that class for
   * this id, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReferCode;

  @NonNull
  public final TextView tvReferred;

  @NonNull
  public final TextView tvYou;

  private ItemLeaderboardBinding(@NonNull CardView rootView, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout pointsContainer, @NonNull LinearLayout rankLayout,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvReferCode,
      @NonNull TextView tvReferred, @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.pointsContainer = pointsContainer;
    this.rankLayout = rankLayout;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvReferCode = tvReferCode;
    this.tvReferred = tvReferred;
    this.tvYou = tvYou;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first one in this
      // sequence is named in the exception.
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.pointsContainer;
      LinearLayout pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReferCode;
      TextView tvReferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCode == null) {
        break missingId;
      }

      id = R.id.tvReferred;
      TextView tvReferred = ViewBindings.findChildViewById(rootView, id);
      if (tvReferred == null) {
        break missingId;
      }

      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // The cast to CardView is what fixes the root type. A root of any other class throws
      // ClassCastException, but only after all eight children were found.
      return new ItemLeaderboardBinding((CardView) rootView, imgProfile, pointsContainer, rankLayout,
          tvName, tvRank, tvReferCode, tvReferred, tvYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
