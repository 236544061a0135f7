/*
 * Binds the activity_maintenance layout, rooted in a RelativeLayout, to typed fields for its
 * title, message and version text, a support button, an animation view, and a countdown made of
 * separate day, hour, minute and second text views. inflate creates the layout and forwards the
 * root to bind, which can also bind a root inflated elsewhere. Each of the eleven views is
 * required: bind stops at the first id it cannot find and throws a NullPointerException naming it,
 * so a built instance has every field set.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other bindings here, no public field aliases the root, so the root is reachable only
 * through getRoot.
 */
public final class ActivityMaintenanceBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final LinearLayout layoutCountdown;

  /**
   * Typed as LottieAnimationView, so the cast in bind throws ClassCastException if the layout uses
   * another view class under this id.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvCountdownLabel;

  /**
   * Days, hours, minutes and seconds are four separate views, each looked up on its own, so a
   * layout missing any one of them fails binding.
   */
  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMaintenanceMessage;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; bind calls it only once all eleven lookups have returned a view.
   */
  private ActivityMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSupport, @NonNull LinearLayout layoutCountdown,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView tvCountdownLabel,
      @NonNull TextView tvDays, @NonNull TextView tvHours,
      @NonNull TextView tvMaintenanceMessage, @NonNull TextView tvMinutes,
      @NonNull TextView tvSeconds, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.layoutCountdown = layoutCountdown;
    this.lottieAnimation = lottieAnimation;
    this.tvCountdownLabel = tvCountdownLabel;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMaintenanceMessage = tvMaintenanceMessage;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; a non-null parent only lends
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the throw, with
    // id naming the lookup that came back null.
    missingId: {
      id = R.id.btnSupport;
      AppCompatButton btnSupport = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.layoutCountdown;
      LinearLayout layoutCountdown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.tvCountdownLabel;
      TextView tvCountdownLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownLabel == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceMessage;
      TextView tvMaintenanceMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceMessage == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root; any other root class throws
      // ClassCastException here, only after every lookup has passed.
      return new ActivityMaintenanceBinding((RelativeLayout) rootView, btnSupport,
          layoutCountdown, lottieAnimation, tvCountdownLabel, tvDays, tvHours,
          tvMaintenanceMessage, tvMinutes, tvSeconds, tvTitle, tvVersion);
    }
    // Example: a root lacking tvVersion stops at the last lookup, and the message ends in
    // id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
