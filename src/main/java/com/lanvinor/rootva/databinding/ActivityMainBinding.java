/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for the bottom and
 * side navigation, a content frame, an image, and the views named for loading and suspend states.
 * inflate builds the layout and hands the root to bind, and bind can also be called on a root
 * inflated elsewhere. Lookups run in a fixed order, and the first missing id stops binding with a
 * NullPointerException naming it. The included toolbar is not stored as a plain view: its root is
 * found by id and wrapped by CustomToolbarBinding, so its inner views are reached through that
 * nested binding.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * A nested binding rather than a View; code reaches the toolbar's own children through this
   * object.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by a lookup, so it
   * cannot be missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView firstJoinImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatButton suspendButton;

  @NonNull
  public final RelativeLayout suspendLayout;

  @NonNull
  public final TextView suspendText;

  /**
   * Private, so bind is the only caller; it passes the nested toolbar binding, never the raw
   * included view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CustomToolbarBinding customToolbar, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView firstJoinImage, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull NavigationView navigationView,
      @NonNull AppCompatButton suspendButton, @NonNull RelativeLayout suspendLayout,
      @NonNull TextView suspendText) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.customToolbar = customToolbar;
    this.drawerLayout = drawerLayout;
    this.firstJoinImage = firstJoinImage;
    this.frameLayout = frameLayout;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.navigationView = navigationView;
    this.suspendButton = suspendButton;
    this.suspendLayout = suspendLayout;
    this.suspendText = suspendText;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root comes back instead of the parent; when
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // Found as a plain View with no cast, because it is wrapped in its own binding next rather
      // than stored directly.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Bound right after the null check and before the remaining lookups, so the toolbar's
      // children are resolved within this same call.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      // No lookup: a root that is not a DrawerLayout throws ClassCastException here, after the
      // first two lookups have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.firstJoinImage;
      ImageView firstJoinImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstJoinImage == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Several ids here are snake_case, such as loading_layout and suspend_layout, while the
      // fields are camelCase, so searching the XML needs the id spelling.
      id = R.id.loading_layout;
      RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.suspendButton;
      AppCompatButton suspendButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (suspendButton == null) {
        break missingId;
      }

      id = R.id.suspend_layout;
      RelativeLayout suspendLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (suspendLayout == null) {
        break missingId;
      }

      id = R.id.suspendText;
      TextView suspendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suspendText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast a second time for the
      // private root field.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationView,
          binding_customToolbar, drawerLayout, firstJoinImage, frameLayout, loadingLayout,
          loadingProgress, loadingText, navigationView, suspendButton, suspendLayout, suspendText);
    }
    // Runs only after a break, with id still holding the failed lookup; for example, a missing
    // suspendText gives a message ending in id/suspendText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
