/*
 * Holds typed references to the views of the activity_total_team layout, including a Material
 * TabLayout, a RecyclerView, a SwipeRefreshLayout, a Lottie animation view and a Toolbar, rooted
 * at a LinearLayout. inflate builds the tree and passes the root to bind, or bind is called on an
 * existing tree. bind searches for each child by resource id in the order the fields are declared
 * and throws a NullPointerException naming the first one absent, so callers can use every field
 * without null checks.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityTotalTeamBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView historyText;

  /**
   * Same object as rootView: bind does not search for it but casts the root itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Argument order must match the call at the end of bind, since several parameters share a type
   * and a swap would still compile.
   */
  private ActivityTotalTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView historyText,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.historyText = historyText;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root inflated without any parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the call returns the inflated root rather than parent.
    // Attaching is a separate step, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_total_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalTeamBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that was missing.
    // For example, a layout without tabLayout passes the first five lookups and then reports
    // tabLayout.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.historyText;
      TextView historyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after animationView and
      // historyText have been found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityTotalTeamBinding((LinearLayout) rootView, animationView, historyText, main,
          progressBar, recyclerView, swipeRefreshLayout, tabLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
