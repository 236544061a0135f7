/*
 * Holds typed references to the views of the activity_update layout: two buttons, a
 * CustomCircleProgressBar from the app's Helper package, an image view, two text views and a
 * Toolbar under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * finds each child by resource id in turn and, as soon as one is absent, throws an exception
 * naming its id, so every field of a returned instance is non-null.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.Helper.CustomCircleProgressBar;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityUpdateBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownloadUpdate;

  @NonNull
  public final Button btnInstallNow;

  /**
   * Declared with the app's own view class, so the layout element with id customProgressBar must
   * be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CustomCircleProgressBar customProgressBar;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvUpdateNotice;

  /**
   * The two Button parameters and the two TextView parameters each sit side by side, so their
   * order must match the call at the end of bind, or a pair would be bound crosswise without a
   * compile error.
   */
  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownloadUpdate,
      @NonNull Button btnInstallNow, @NonNull CustomCircleProgressBar customProgressBar,
      @NonNull ImageView imgUpdate, @NonNull LinearLayout main, @NonNull Toolbar toolBar,
      @NonNull TextView tvUpdateMessage, @NonNull TextView tvUpdateNotice) {
    this.rootView = rootView;
    this.btnDownloadUpdate = btnDownloadUpdate;
    this.btnInstallNow = btnInstallNow;
    this.customProgressBar = customProgressBar;
    this.imgUpdate = imgUpdate;
    this.main = main;
    this.toolBar = toolBar;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateNotice = tvUpdateNotice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so the result is the layout's root. A non-null parent
    // only supplies layout params, and the explicit addView below requires one whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and each one leaves its id in id before checking, so a missing
    // btnInstallNow is reported even if later views are missing too.
    missingId: {
      id = R.id.btnDownloadUpdate;
      Button btnDownloadUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadUpdate == null) {
        break missingId;
      }

      id = R.id.btnInstallNow;
      Button btnInstallNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInstallNow == null) {
        break missingId;
      }

      id = R.id.customProgressBar;
      CustomCircleProgressBar customProgressBar =
          (CustomCircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.imgUpdate;
      ImageView imgUpdate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      // main is the root itself. This cast throws ClassCastException for a non-LinearLayout root,
      // but only after the four lookups above have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvUpdateMessage;
      TextView tvUpdateMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tvUpdateNotice;
      TextView tvUpdateNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNotice == null) {
        break missingId;
      }

      return new ActivityUpdateBinding((LinearLayout) rootView, btnDownloadUpdate, btnInstallNow,
          customProgressBar, imgUpdate, main, toolBar, tvUpdateMessage, tvUpdateNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
