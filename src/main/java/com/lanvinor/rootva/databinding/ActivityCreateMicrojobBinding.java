/*
 * Gives typed access to the views of the activity_create_microjob layout: five TextInputEditText
 * fields, two buttons, an ImageView, a progress indicator, a toolbar and a total-amount text.
 * Inflate builds the view tree and passes its root to bind. Bind looks up eleven ids in a fixed
 * order, takes main from the root, and returns a binding only when all of them are found;
 * otherwise it throws, naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCreateMicrojobBinding {
  /**
   * Same object as main, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChooseImage;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etLink;

  @NonNull
  public final TextInputEditText etTarget;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so instances come only from bind; five parameters are TextInputEditText, so swapping
   * any two in the call would compile but wire fields to the wrong inputs.
   */
  private ActivityCreateMicrojobBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChooseImage, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etLink, @NonNull TextInputEditText etTarget,
      @NonNull TextInputEditText etTitle, @NonNull ImageView imagePreview,
      @NonNull LinearLayout main, @NonNull LinearProgressIndicator progressBar,
      @NonNull Toolbar toolBar, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnChooseImage = btnChooseImage;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.etLink = etLink;
    this.etTarget = etTarget;
    this.etTitle = etTitle;
    this.imagePreview = imagePreview;
    this.main = main;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ActivityCreateMicrojobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityCreateMicrojobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching is done by addView, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_microjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ActivityCreateMicrojobBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.btnChooseImage;
      // A null lookup means no view under rootView has this id and leads to the throw; a view with
      // the id but another class fails the cast.
      MaterialButton btnChooseImage = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImage == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etLink;
      TextInputEditText etLink = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.etTarget;
      TextInputEditText etTarget = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTarget == null) {
        break missingId;
      }

      id = R.id.etTitle;
      TextInputEditText etTitle = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // main is the root itself, so no lookup is needed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      // The view under this id must be a Material LinearProgressIndicator, or the cast fails.
      LinearProgressIndicator progressBar =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; rootView and main receive the same LinearLayout.
      return new ActivityCreateMicrojobBinding((LinearLayout) rootView, btnChooseImage, btnSubmit,
          etAmount, etDescription, etLink, etTarget, etTitle, imagePreview, main, progressBar,
          toolBar, tvTotalAmount);
    }
    // id holds the failing id; with btnChooseImage through etDescription found and etLink missing,
    // the message ends with a name in the form package:id/etLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
