/*
 * Gives typed access to the views of the activity_image_view layout: two image views, a button
 * with its text and a toolbar under a LinearLayout root. inflate builds the layout and hands the
 * result to bind. bind finds each child by ID in a fixed order and either returns a fully
 * populated binding or throws, naming the first ID not found. The fields are final and set once by
 * the private constructor, so a binding always reflects the view tree it was bound against.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatButton telegramButton;

  @NonNull
  public final TextView telegramText;

  @NonNull
  public final Toolbar toolBar;

  private ActivityImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imageView, @NonNull LinearLayout main,
      @NonNull AppCompatButton telegramButton, @NonNull TextView telegramText,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageView = imageView;
    this.main = main;
    this.telegramButton = telegramButton;
    this.telegramText = telegramText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast root doubles as main. If the layout's root is not a LinearLayout, this throws
      // ClassCastException before the later children are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.telegramButton;
      // Each cast assumes the found view has the declared type. A view with this ID but another
      // class throws ClassCastException rather than the missing-view error.
      AppCompatButton telegramButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.telegramText;
      TextView telegramText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (telegramText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityImageViewBinding((LinearLayout) rootView, imageCover, imageView, main,
          telegramButton, telegramText, toolBar);
    }
    // For example, if imageCover is present but imageView is not, id is R.id.imageView here and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
