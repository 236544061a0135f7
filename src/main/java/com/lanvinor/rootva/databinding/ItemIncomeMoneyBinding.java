/*
 * Gives typed access to a LinearLayout row with one ImageView and six TextViews. It also exposes
 * itemLayoutBG, which is the root itself rather than a looked-up child. It matches
 * ItemAddWithdrawMoneyBinding without paymentIcon and tvWithdrawNumber, and inflates
 * R.layout.item_income_money. inflate passes the tree to bind, which checks each child by id in
 * field order. bind then builds the binding or throws NullPointerException naming the first
 * missing id.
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

public final class ItemIncomeMoneyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The same object as rootView, so this field and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayout itemLayoutBG;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPaymentGateway;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemIncomeMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout itemLayoutBG, @NonNull TextView tvAmount, @NonNull TextView tvDateTime,
      @NonNull TextView tvPaymentGateway, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemLayoutBG = itemLayoutBG;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvPaymentGateway = tvPaymentGateway;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_income_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id, so it can never be the view named in the
      // exception. A root that is not a LinearLayout throws ClassCastException here, after only
      // the icon check has run.
      LinearLayout itemLayoutBG = (LinearLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentGateway;
      TextView tvPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentGateway == null) {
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

      return new ItemIncomeMoneyBinding((LinearLayout) rootView, icon, itemLayoutBG, tvAmount,
          tvDateTime, tvPaymentGateway, tvStatus, tvTitle, tvUpdateTime);
    }
    // For example, if tvStatus is absent, icon, tvAmount, tvDateTime and tvPaymentGateway pass and
    // id stays at R.id.tvStatus. That resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
