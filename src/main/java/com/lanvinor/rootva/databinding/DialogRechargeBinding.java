/*
 * Binds the dialog_recharge layout, a MaterialCardView containing a close button, an icon and five
 * text labels. inflate builds the tree, and bind looks up each child by ID and returns one holder
 * with every field filled, or throws naming the first missing ID. The dialogRoot field and getRoot
 * refer to the same card object, so a change made through either one shows in both.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRechargeBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Set from the root view itself rather than from a lookup, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView dialogRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogRechargeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialCardView dialogRoot,
      @NonNull ImageView ivIcon, @NonNull TextView tvAmount, @NonNull TextView tvNumber,
      @NonNull TextView tvOperator, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogRoot = dialogRoot;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvNumber = tvNumber;
    this.tvOperator = tvOperator;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching is left to the addView below so
   * that bind receives the card and not parent.
   */
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView: the cast for dialogRoot runs right after the closeButton
   * lookup, so any other root type throws ClassCastException before the remaining six lookups run.
   */
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root card doubles as the dialogRoot view
      MaterialCardView dialogRoot = (MaterialCardView) rootView;

      // The lookups then run ivIcon, tvAmount, tvNumber, tvOperator, tvTime, tvTitle; if tvNumber
      // and tvTime were both absent, the block exits with id set to R.id.tvNumber and only that
      // name is reported.
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field; dialogRoot already holds the same
      // reference.
      return new DialogRechargeBinding((MaterialCardView) rootView, closeButton, dialogRoot, ivIcon,
          tvAmount, tvNumber, tvOperator, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
