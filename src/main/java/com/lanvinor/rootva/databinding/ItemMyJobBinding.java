/*
 * Maps the item_my_job layout, a MaterialCardView with a button, a Chip, a LinearProgressIndicator
 * and five TextViews, onto final fields so a caller can show one job. bind finds the eight
 * children by id in a fixed order and either returns the holder or throws, naming the first absent
 * id. Both inflate overloads route through bind. The holder keeps no other state and sets no view
 * content.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMyJobBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnViewSubmissions;

  @NonNull
  public final Chip chipStatus;

  /**
   * Typed as the Material LinearProgressIndicator, so the view with id progressBar must be of that
   * class or a subclass of it.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  private ItemMyJobBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnViewSubmissions, @NonNull Chip chipStatus,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvTarget,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewSubmissions = btnViewSubmissions;
    this.chipStatus = chipStatus;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with null and false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout parameters. Attaching is done by
    // addView only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJobBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A MaterialButton is required here, and the check order starts with it, so its absence is
      // reported before any other.
      id = R.id.btnViewSubmissions;
      MaterialButton btnViewSubmissions = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSubmissions == null) {
        break missingId;
      }

      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to MaterialCardView is the last step and can still throw ClassCastException
      // after all eight lookups have succeeded.
      return new ItemMyJobBinding((MaterialCardView) rootView, btnViewSubmissions, chipStatus,
          progressBar, tvAmount, tvDate, tvDescription, tvTarget, tvTitle);
    }
    // The thrown exception is a NullPointerException with the resource name appended, for example
    // package:id/tvTarget when tvTarget is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
