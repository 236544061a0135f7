/*
 * Holds typed references to the views of the activity_my_jobs layout, so callers reach them as
 * fields instead of repeating id lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind resolves each required child by id and fails fast, naming the first one that
 * is absent; it can also be called directly on a tree inflated elsewhere. All fields are final and
 * set once in the private constructor, so a binding always reflects the tree it was bound to.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyJobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnTutorial;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMyJobs;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only bind calls this, after each looked-up view has passed its null check.
   */
  private ActivityMyJobsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animationLayout, @NonNull LottieAnimationView animationView,
      @NonNull MaterialButton btnPolicy, @NonNull MaterialButton btnTutorial,
      @NonNull FloatingActionButton fabCreate, @NonNull TextView historyText,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewMyJobs, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.btnPolicy = btnPolicy;
    this.btnTutorial = btnTutorial;
    this.fabCreate = fabCreate;
    this.historyText = historyText;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerViewMyJobs = recyclerViewMyJobs;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not derived from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching is done
    // separately below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_jobs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyJobsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      MaterialButton btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.historyText;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      // main is the root cast, not a lookup, so it needs no null check. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyJobs;
      RecyclerView recyclerViewMyJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyJobs == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMyJobsBinding((LinearLayout) rootView, animationLayout, animationView,
          btnPolicy, btnTutorial, fabCreate, historyText, main, progressBar, recyclerViewMyJobs,
          toolBar);
    }
    // Reached only through a break, with id holding the first view that failed. For example, a
    // missing toolBar gives a message ending in a resource name such as package:id/toolBar. Later
    // views are not checked, so fixing one id may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
