/*
 * Holds typed references to the freelancing layout's views: policy and tutorial buttons, a
 * progress bar, a list and a toolbar. inflate inflates R.layout.activity_freelancing and passes
 * the root to bind. bind resolves five children by id and throws, naming the first one missing.
 * The root itself must be a LinearLayout and becomes both rootView and main.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFreelancingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnTutorial;

  /**
   * Not looked up by id: bind sets it by casting the root, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  private ActivityFreelancingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPolicy, @NonNull MaterialButton btnTutorial,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnPolicy = btnPolicy;
    this.btnTutorial = btnTutorial;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreelancingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityFreelancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_freelancing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreelancingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Any break skips the return and reaches the throw, with id holding the failed id. Lookups run
    // in field order, so btnPolicy is reported first when several views are absent.
    missingId: {
      id = R.id.btnPolicy;
      MaterialButton btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      // A cast rather than a lookup, with id left unchanged. A non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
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

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityFreelancingBinding((LinearLayout) rootView, btnPolicy, btnTutorial, main,
          progressBar, recyclerView, toolBar);
    }
    // For example, a missing recyclerView gives a message ending in id/recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
