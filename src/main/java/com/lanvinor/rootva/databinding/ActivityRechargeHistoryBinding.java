/*
 * Gives the recharge history screen typed access to its views. inflate loads the layout, bind
 * finds each required child by id, and the private constructor stores them, so every public field
 * is non-null once an instance exists. The root must be a LinearLayout and is kept twice, as
 * rootView and as main. If a child is missing, binding stops with a NullPointerException that
 * names the resource id.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/** View binding class for activity_recharge_history.xml. */
public final class ActivityRechargeHistoryBinding {
  /**
   * This is the same object as main. It stays private, so getRoot and getRootLayout are the only
   * ways to reach it.
   */
  private final LinearLayout rootView;

  public final LinearLayout animationLayout;

  public final LottieAnimationView animationView;

  public final TextView historyText;

  public final LinearLayout main;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerViewHistory;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolBar;

  /**
   * The arguments are matched by position. rootView, animationLayout and main are all
   * LinearLayouts, so swapping two of them still compiles but binds the wrong view.
   */
  private ActivityRechargeHistoryBinding(LinearLayout rootView, LinearLayout animationLayout,
      LottieAnimationView animationView, TextView historyText, LinearLayout main,
      ProgressBar progressBar, RecyclerView recyclerViewHistory,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolBar) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.historyText = historyText;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerViewHistory = recyclerViewHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityRechargeHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false, so the parent only supplies layout params, and
   * this method adds the view itself when asked. attachToParent true needs a non-null parent, or
   * addView fails.
   */
  public static ActivityRechargeHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRechargeHistoryBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the one that failed. If
    // the progress bar is absent, for example, the message names progressBar, not historyText. The
    // lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.animationLayout;
      LinearLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.historyText;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      // This cast, and the one at construction, throw ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewHistory;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityRechargeHistoryBinding((LinearLayout) rootView, animationLayout,
          animationView, historyText, main, progressBar, recyclerViewHistory, swipeRefreshLayout,
          toolBar);
    }
    // This is reached only through a break. It turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
