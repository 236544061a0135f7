/*
 * Wraps the item_level layout, a LinearLayout root with a nested LinearLayout (clickLayout) and
 * four TextViews for a level name and user counts, in a holder of typed fields. The inflate
 * overloads produce the tree and delegate to bind. bind checks that all five children exist and
 * throws, naming the first one that does not.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLevelBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a child lookup rather than taken from the root, so it is a different LinearLayout
   * from rootView.
   */
  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvTotalUsers;

  @NonNull
  public final TextView tvUnverifiedUsers;

  @NonNull
  public final TextView tvVerifiedUsers;

  private ItemLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickLayout,
      @NonNull TextView tvLevelName, @NonNull TextView tvTotalUsers,
      @NonNull TextView tvUnverifiedUsers, @NonNull TextView tvVerifiedUsers) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.tvLevelName = tvLevelName;
    this.tvTotalUsers = tvTotalUsers;
    this.tvUnverifiedUsers = tvUnverifiedUsers;
    this.tvVerifiedUsers = tvVerifiedUsers;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand when attachToParent is set; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches below the root, so an id placed on the root itself would count
      // as missing.
      id = R.id.clickLayout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvTotalUsers;
      TextView tvTotalUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsers == null) {
        break missingId;
      }

      id = R.id.tvUnverifiedUsers;
      TextView tvUnverifiedUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUnverifiedUsers == null) {
        break missingId;
      }

      id = R.id.tvVerifiedUsers;
      TextView tvVerifiedUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedUsers == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five children were found. A root of
      // another class throws ClassCastException at this point.
      return new ItemLevelBinding((LinearLayout) rootView, clickLayout, tvLevelName, tvTotalUsers,
          tvUnverifiedUsers, tvVerifiedUsers);
    }
    // The message holds the full resource name, for example package:id/tvTotalUsers when only that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
