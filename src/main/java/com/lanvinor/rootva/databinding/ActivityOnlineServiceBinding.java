/*
 * Maps the activity_online_service layout's views to final typed fields: an animation container
 * and Lottie view, two Material buttons, a history text, a cover image, a progress bar, a
 * RecyclerView and a toolbar. inflate produces the tree and defers to bind, which resolves the
 * nine looked-up views in a fixed order. The first unresolved id becomes an exception. The root is
 * taken as is and serves as both getRoot's value and main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnlineServiceBinding implements ViewBinding {
  /**
   * The inflated root; main refers to the same LinearLayout.
   */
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
  public final TextView historyText;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityOnlineServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animationLayout, @NonNull LottieAnimationView animationView,
      @NonNull MaterialButton btnPolicy, @NonNull MaterialButton btnTutorial,
      @NonNull TextView historyText, @NonNull ImageView imageCover, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.btnPolicy = btnPolicy;
    this.btnTutorial = btnTutorial;
    this.historyText = historyText;
    this.imageCover = imageCover;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no container influences the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. With true,
    // inflate would return the parent, and bind would receive that instead.
    View root = inflater.inflate(R.layout.activity_online_service, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnlineServiceBinding bind(@NonNull View rootView) {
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

      id = R.id.historyText;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      // Cast rather than looked up, so main needs no null check and equals rootView.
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

      return new ActivityOnlineServiceBinding((LinearLayout) rootView, animationLayout,
          animationView, btnPolicy, btnTutorial, historyText, imageCover, main, progressBar,
          recyclerView, toolBar);
    }
    // Runs only after a break. For example, if imageCover is missing, id holds R.id.imageCover,
    // the later progressBar, recyclerView and toolBar checks are skipped, and the message ends
    // with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
