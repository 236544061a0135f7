/*
 * Binds the custom_toolbar layout: a Toolbar root holding a logo, a notification container and
 * icon, a circular profile image, name and refer-id texts, a verify icon and a progress bar. Both
 * inflate overloads end in bind. bind resolves each of the eight children by ID in a set order and
 * stores them in final fields, and the Toolbar root is exposed both as rootView and as
 * customToolbar. A child missing from the layout stops binding with a NullPointerException naming
 * that ID, so a half-filled binding is never returned.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class CustomToolbarBinding {
  private final Toolbar rootView;

  public final Toolbar customToolbar;

  public final ImageView logo;

  public final FrameLayout notificationContainer;

  public final ImageView notificationIcon;

  /**
   * Typed as CircleImageView, so the cast in bind fails if profile_image is declared in the layout
   * as a different view type.
   */
  public final CircleImageView profileImage;

  public final TextView referId;

  public final ImageView toolBarVerifyIcon;

  public final ProgressBar toolbarProgressBar;

  public final TextView userName;

  private CustomToolbarBinding(Toolbar rootView, Toolbar customToolbar,
      ImageView logo, FrameLayout notificationContainer,
      ImageView notificationIcon, CircleImageView profileImage,
      TextView referId, ImageView toolBarVerifyIcon,
      ProgressBar toolbarProgressBar, TextView userName) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.logo = logo;
    this.notificationContainer = notificationContainer;
    this.notificationIcon = notificationIcon;
    this.profileImage = profileImage;
    this.referId = referId;
    this.toolBarVerifyIcon = toolBarVerifyIcon;
    this.toolbarProgressBar = toolbarProgressBar;
    this.userName = userName;
  }

  public View getRoot() {
    return getRootView();
  }

  public Toolbar getRootView() {
    return rootView;
  }

  public static CustomToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the root is then added as its last child
   * after inflation.
   */
  public static CustomToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order logo, notification_container, notification_icon, profile_image,
   * refer_id, toolBarVerifyIcon, toolbarProgressBar, user_name. If both refer_id and user_name
   * were missing, the message would name refer_id, because the block breaks at the first null.
   */
  public static CustomToolbarBinding bind(View rootView) {
    // Any missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The root is the toolbar itself, so it is cast rather than looked up and needs no null
      // check.
      Toolbar customToolbar = (Toolbar) rootView;

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notification_container;
      FrameLayout notificationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.refer_id;
      TextView referId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referId == null) {
        break missingId;
      }

      id = R.id.toolBarVerifyIcon;
      ImageView toolBarVerifyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolBarVerifyIcon == null) {
        break missingId;
      }

      id = R.id.toolbarProgressBar;
      ProgressBar toolbarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new CustomToolbarBinding((Toolbar) rootView, customToolbar, logo, notificationContainer,
          notificationIcon, profileImage, referId, toolBarVerifyIcon, toolbarProgressBar, userName);
    }
    // This line is reached only by a break. getResourceName turns the int ID back into a name such
    // as com.lanvinor.rootva:id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
