/*
 * Binds the dialog_withdraw layout, a LinearLayout with a close button and five text labels.
 * inflate builds the tree, and bind looks up the six widgets by ID, returning one immutable holder
 * or throwing NullPointerException with the name of the first absent ID.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogWithdrawBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.closeButton is shared with other layouts; the lookup searches only this root's tree, so
   * the one inside dialog_withdraw is the one found.
   */
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final TextView tvAccountDetails;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdrawDetails;

  /**
   * Private, so instances come only from bind after every widget has been found.
   */
  private DialogWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closeButton, @NonNull TextView tvAccountDetails,
      @NonNull TextView tvAmount, @NonNull TextView tvPaymentMethod, @NonNull TextView tvTime,
      @NonNull TextView tvWithdrawDetails) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tvAccountDetails = tvAccountDetails;
    this.tvAmount = tvAmount;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTime = tvTime;
    this.tvWithdrawDetails = tvWithdrawDetails;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent lets the inflater resolve the root's layout_ attributes against that
    // container even though attaching is done separately.
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go closeButton, tvAccountDetails, tvAmount, tvPaymentMethod, tvTime,
   * tvWithdrawDetails; the first null ends the block with id naming that view.
   */
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tvAccountDetails;
      TextView tvAccountDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetails == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWithdrawDetails;
      TextView tvWithdrawDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDetails == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null, so the constructor never receives a
      // null widget.
      return new DialogWithdrawBinding((LinearLayout) rootView, closeButton, tvAccountDetails,
          tvAmount, tvPaymentMethod, tvTime, tvWithdrawDetails);
    }
    // Example: a layout without tvPaymentMethod produces a message ending in id/tvPaymentMethod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
