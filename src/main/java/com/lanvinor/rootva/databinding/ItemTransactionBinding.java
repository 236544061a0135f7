/*
 * Wraps the inflated item_transaction layout so callers reach its views through final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up each required
 * child by ID and builds the instance only when all are found. The instance holds just the views
 * it was given. If a child is absent, bind throws an error naming the first missing ID.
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

public final class ItemTransactionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView icon;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field can never cause the
   * missing-view error.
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

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private ItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyButton,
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
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; false leaves
    // attaching to the step below.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the first view
    // that was not found.
    int id;
    // A break leaves this labeled block, skips construction and reaches the error below; lookups
    // run in a fixed order, so a later missing view is reported only once every earlier one is
    // present.
    missingId: {
      id = R.id.copyButton;
      ImageView copyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root fills this field; the cast throws ClassCastException if the inflated root is not
      // a LinearLayout.
      LinearLayout itemLayoutBG = (LinearLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvRefer;
      TextView tvRefer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ItemTransactionBinding((LinearLayout) rootView, copyButton, icon, itemLayoutBG,
          tvAmount, tvRefer, tvStatus, tvTitle, tvUpdateTime);
    }
    // Example: if tvStatus is missing, id is still R.id.tvStatus here, and the message ends with
    // its full resource name in package:id/tvStatus form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
