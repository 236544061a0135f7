/*
 * Holds typed references to the views of the activity_team_details layout: a Lottie animation
 * view, a text view, a progress bar, a RecyclerView, a SwipeRefreshLayout and a Toolbar inside a
 * LinearLayout root. inflate builds the view tree and passes its root to bind, and bind can also
 * be called on a tree inflated by other code. bind resolves each child by resource id and either
 * returns a fully populated instance or throws naming the first id not found.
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
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityTeamDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noUpLineText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLevels;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so instances exist only through bind, which has already made sure every argument is
   * non-null. rootView and main arrive as the same object.
   */
  private ActivityTeamDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout main,
      @NonNull TextView noUpLineText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewLevels, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.main = main;
    this.noUpLineText = noUpLineText;
    this.progressBar = progressBar;
    this.recyclerViewLevels = recyclerViewLevels;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to produce layout params
    // from, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_details, parent, false);
    // The root is added here by hand because the inflation above never attaches it, so passing
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The search order below decides which id is reported when several are absent. If both
    // progressBar and toolBar are missing, only progressBar is named.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noUpLineText;
      TextView noUpLineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noUpLineText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewLevels;
      RecyclerView recyclerViewLevels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevels == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityTeamDetailsBinding((LinearLayout) rootView, animationView, main,
          noUpLineText, progressBar, recyclerViewLevels, swipeRefreshLayout, toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
