/*
 * Gives typed access to a LinearLayout row with two ImageViews and seven TextViews. inflate builds
 * the tree from R.layout.item_add_withdraw_money and passes it to bind. bind resolves the children
 * by id in field order and throws NullPointerException naming the first one that is absent.
 * itemLayoutBG is the exception: bind does not look it up but reuses the root, so the field and
 * getRoot() refer to the same object. Fields are final, set once, and filled only through bind.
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

public final class ItemAddWithdrawMoneyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The same LinearLayout as rootView, so a change to its background or padding applies to the
   * whole row.
   */
  @NonNull
  public final LinearLayout itemLayoutBG;

  @NonNull
  public final ImageView paymentIcon;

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

  @NonNull
  public final TextView tvWithdrawNumber;

  private ItemAddWithdrawMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout itemLayoutBG, @NonNull ImageView paymentIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvDateTime, @NonNull TextView tvPaymentGateway,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvWithdrawNumber) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemLayoutBG = itemLayoutBG;
    this.paymentIcon = paymentIcon;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvPaymentGateway = tvPaymentGateway;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWithdrawNumber = tvWithdrawNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies only layout params because attachToRoot is false.
    // This keeps the row root, not the parent, as bind's argument.
    View root = inflater.inflate(R.layout.item_add_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWithdrawMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself becomes itemLayoutBG, so no id lookup is done for it. Because this cast
      // runs right after the icon check, a root that is not a LinearLayout throws
      // ClassCastException before any later lookup.
      LinearLayout itemLayoutBG = (LinearLayout) rootView;

      id = R.id.paymentIcon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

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

      id = R.id.tvWithdrawNumber;
      TextView tvWithdrawNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNumber == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as itemLayoutBG.
      return new ItemAddWithdrawMoneyBinding((LinearLayout) rootView, icon, itemLayoutBG,
          paymentIcon, tvAmount, tvDateTime, tvPaymentGateway, tvStatus, tvTitle, tvUpdateTime,
          tvWithdrawNumber);
    }
    // For example, if only tvWithdrawNumber is missing, the eight lookups before it pass and id
    // ends as R.id.tvWithdrawNumber. That resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
