/*
 * Gives the review work screen typed access to its views: a refreshable list, a progress bar, an
 * animation area, two texts, policy and tutorial buttons, and a toolbar. inflate loads the layout
 * and passes the root to bind. bind resolves each child by id in a fixed order, then builds the
 * instance through the private constructor. A missing child ends binding with a
 * NullPointerException naming the first absent id. The root LinearLayout is stored as both
 * rootView and main.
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
import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/** View binding class for activity_review_work.xml. */
public final class ActivityReviewWorkBinding {
  /**
   * This is the same object as main, exposed through getRoot and getRootLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout animationLayout;

  public final LottieAnimationView animationView;

  public final MaterialButton btnPolicy;

  public final MaterialButton btnTutorial;

  public final TextView historyText;

  public final LinearLayout main;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolBar;

  public final TextView workText;

  /**
   * The arguments are matched by position. Same-typed neighbours such as btnPolicy and
   * btnTutorial, or historyText and workText, can be swapped silently.
   */
  private ActivityReviewWorkBinding(LinearLayout rootView, LinearLayout animationLayout,
      LottieAnimationView animationView, MaterialButton btnPolicy, MaterialButton btnTutorial,
      TextView historyText, LinearLayout main, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolBar, TextView workText) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.btnPolicy = btnPolicy;
    this.btnTutorial = btnTutorial;
    this.historyText = historyText;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.workText = workText;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityReviewWorkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached so the parent only supplies layout params. It is attached by
   * hand only when attachToParent is true, and then parent must not be null.
   */
  public static ActivityReviewWorkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReviewWorkBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it still holds the failing id. If
    // btnTutorial is missing, the message names btnTutorial, and historyText onward are never
    // searched.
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

      id = R.id.btnPolicy;
      // The generic lookup casts to MaterialButton on assignment. A view of another type under
      // this id throws ClassCastException.
      MaterialButton btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.historyText;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      // The root doubles as main. The cast throws ClassCastException when the layout root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.workText;
      TextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      return new ActivityReviewWorkBinding((LinearLayout) rootView, animationLayout, animationView,
          btnPolicy, btnTutorial, historyText, main, progressBar, recyclerView, swipeRefreshLayout,
          toolBar, workText);
    }
    // This runs only after a break. It resolves the int id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
