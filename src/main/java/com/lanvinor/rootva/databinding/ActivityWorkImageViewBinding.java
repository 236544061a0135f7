/*
 * Wraps an inflated activity_work_image_view layout and keeps direct references to its toolbar,
 * notice text, two cover images, two material buttons and three image buttons. Both inflate
 * overloads end in bind, which finds each child by ID once and stores it in a final field. A
 * caller can also inflate the layout some other way and pass the resulting root to bind. The root
 * LinearLayout is stored twice, as the private rootView and the public main field, so both name
 * the same view object.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWorkImageViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnPolicy;

  public final MaterialButton btnTutorial;

  public final ImageView imageCover1;

  public final ImageView imageCover2;

  public final LinearLayout main;

  public final ImageView messengerButton;

  public final ImageView submitButton;

  public final ImageView telegramButton;

  public final Toolbar toolBar;

  public final TextView tvNotice;

  private ActivityWorkImageViewBinding(LinearLayout rootView,
      MaterialButton btnPolicy, MaterialButton btnTutorial,
      ImageView imageCover1, ImageView imageCover2, LinearLayout main,
      ImageView messengerButton, ImageView submitButton,
      ImageView telegramButton, Toolbar toolBar, TextView tvNotice) {
    this.rootView = rootView;
    this.btnPolicy = btnPolicy;
    this.btnTutorial = btnTutorial;
    this.imageCover1 = imageCover1;
    this.imageCover2 = imageCover2;
    this.main = main;
    this.messengerButton = messengerButton;
    this.submitButton = submitButton;
    this.telegramButton = telegramButton;
    this.toolBar = toolBar;
    this.tvNotice = tvNotice;
  }

  /**
   * Returns the root typed as a plain View by delegating to getRootView; callers that need the
   * LinearLayout type should call getRootView directly.
   */
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  public static ActivityWorkImageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  public static ActivityWorkImageViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout, not the parent, as the returned view, which is the
    // root that bind expects.
    View root = inflater.inflate(R.layout.activity_work_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID being looked up, so after a break it names the first child, in lookup
   * order, that was not found. If the root is not a LinearLayout, the cast fails with a
   * ClassCastException, not the missing-view exception.
   */
  public static ActivityWorkImageViewBinding bind(View rootView) {
    // Any missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btnPolicy;
      MaterialButton btnPolicy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.imageCover1;
      ImageView imageCover1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover1 == null) {
        break missingId;
      }

      id = R.id.imageCover2;
      ImageView imageCover2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover2 == null) {
        break missingId;
      }

      // The root itself is the main view, so it needs no lookup or null check.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.messengerButton;
      ImageView messengerButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messengerButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ImageView submitButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.telegramButton;
      ImageView telegramButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ActivityWorkImageViewBinding((LinearLayout) rootView, btnPolicy, btnTutorial,
          imageCover1, imageCover2, main, messengerButton, submitButton, telegramButton, toolBar,
          tvNotice);
    }
    // This line is reached only through a break. getResourceName turns the int ID back into a name
    // such as com.lanvinor.rootva:id/btnTutorial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
