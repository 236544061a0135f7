/*
 * Holds typed references to the views of the item_income_report layout, so callers can fill a row
 * without repeating id lookups. Both inflate overloads create the view tree and pass it to bind,
 * which resolves each child by id and builds the immutable holder. bind can also be called
 * directly on a root that is already inflated. The root doubles as itemLayoutBG, so both fields
 * name the same LinearLayout.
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

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemIncomeReportBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by a child lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final LinearLayout itemLayoutBG;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemIncomeReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyButton,
      @NonNull ImageView icon, @NonNull LinearLayout itemLayoutBG, @NonNull TextView tvAmount,
      @NonNull TextView tvRefer, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.icon = icon;
    this.itemLayoutBG = itemLayoutBG;
    this.tvAmount = tvAmount;
    this.tvRefer = tvRefer;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view by hand afterwards, while giving parent
    // still lets the inflater build layout parameters from it. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_income_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself is used here, so a root that is not a LinearLayout fails with
      // ClassCastException before any later lookup runs.
      LinearLayout itemLayoutBG = (LinearLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvRefer;
      TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ItemIncomeReportBinding((LinearLayout) rootView, copyButton, icon, itemLayoutBG,
          tvAmount, tvRefer, tvStatus, tvTitle, tvUpdateTime);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if
    // tvAmount and tvRefer were found but tvStatus is absent, the message names tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
