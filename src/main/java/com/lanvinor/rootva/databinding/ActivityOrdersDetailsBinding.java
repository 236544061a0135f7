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

import com.airbnb.lottie.LottieAnimationView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOrdersDetailsBinding {

  private final LinearLayout rootView;

  public final LinearLayout animationLayout;

  /**
   * Lottie view from the com.airbnb.lottie library; bind requires the view with this ID to be a
   * LottieAnimationView or a subclass.
   */
  public final LottieAnimationView animationView;

  public final TextView historyText;

  public final LinearLayout main;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final Toolbar toolBar;

  private ActivityOrdersDetailsBinding(LinearLayout rootView, LinearLayout animationLayout,
      LottieAnimationView animationView, TextView historyText, LinearLayout main,
      ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolBar) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.historyText = historyText;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value; attaching, if requested, is done by
    // hand and before bind.
    View root = inflater.inflate(R.layout.activity_orders_details, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrdersDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.animationLayout;
      LinearLayout animationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.historyText;
      TextView historyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a root of any other type throws
      // ClassCastException here.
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

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned non-null views.
      return new ActivityOrdersDetailsBinding((LinearLayout) rootView, animationLayout,
          animationView, historyText, main, progressBar, recyclerView, toolBar);
    }
    // getResourceName maps the numeric ID back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
