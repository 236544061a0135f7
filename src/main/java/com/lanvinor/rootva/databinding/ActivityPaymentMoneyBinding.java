/*
 * Binds the activity_payment_money layout, a LinearLayout root with two input fields, amount and
 * number texts, a copy image, a toolbar and a button, to final typed fields. The inflate overloads
 * create the hierarchy and pass its root to bind. bind looks up each required child and hands the
 * results to the private constructor, so the object always holds a complete set of views. It keeps
 * the same fields as the activity_payment binding except no5 and no6. A missing id ends in an
 * exception naming that id.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentMoneyBinding {
  /**
   * Returned by getRoot; it is the same view stored in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialNumber;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edTransaction;

  /**
   * Filled in bind with the root cast to LinearLayout rather than with a child lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentAmountTop;

  @NonNull
  public final ImageView paymentCopyButton;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView paymentNumber;

  @NonNull
  public final TextView sendMoneyText;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final AppCompatButton verificationButton;

  private ActivityPaymentMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView dialNumber,
      @NonNull EditText edNumber, @NonNull EditText edTransaction, @NonNull LinearLayout main,
      @NonNull TextView paymentAmount, @NonNull TextView paymentAmountTop,
      @NonNull ImageView paymentCopyButton, @NonNull ImageView paymentIcon,
      @NonNull LinearLayout paymentLayout, @NonNull TextView paymentNumber,
      @NonNull TextView sendMoneyText, @NonNull Toolbar toolBar, @NonNull TextView tvAccountNumber,
      @NonNull AppCompatButton verificationButton) {
    this.rootView = rootView;
    this.dialNumber = dialNumber;
    this.edNumber = edNumber;
    this.edTransaction = edTransaction;
    this.main = main;
    this.paymentAmount = paymentAmount;
    this.paymentAmountTop = paymentAmountTop;
    this.paymentCopyButton = paymentCopyButton;
    this.paymentIcon = paymentIcon;
    this.paymentLayout = paymentLayout;
    this.paymentNumber = paymentNumber;
    this.sendMoneyText = sendMoneyText;
    this.toolBar = toolBar;
    this.tvAccountNumber = tvAccountNumber;
    this.verificationButton = verificationButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the returned root is detached and has no container-derived layout params
   * until the caller adds it somewhere.
   */
  public static ActivityPaymentMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so the call returns the
    // layout root, which is then added by hand when requested. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_payment_money hierarchy and a LinearLayout; any other
   * root type throws ClassCastException at the casts.
   */
  public static ActivityPaymentMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break out of this block bypasses the constructor call and jumps to the error path,
    // leaving id at the value that failed.
    missingId: {
      // Order of lookups decides what is reported. If dialNumber and toolBar are both absent,
      // dialNumber is named, because its lookup runs first.
      id = R.id.dialNumber;
      TextView dialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialNumber == null) {
        break missingId;
      }

      id = R.id.edNumber;
      EditText edNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.edTransaction;
      EditText edTransaction = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edTransaction == null) {
        break missingId;
      }

      // The root is used as main directly; it needs no null check, since rootView is non-null by
      // contract.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.paymentAmount;
      TextView paymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentAmountTop;
      TextView paymentAmountTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTop == null) {
        break missingId;
      }

      id = R.id.paymentCopyButton;
      ImageView paymentCopyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentCopyButton == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentNumber;
      TextView paymentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentNumber == null) {
        break missingId;
      }

      id = R.id.sendMoneyText;
      TextView sendMoneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.verificationButton;
      AppCompatButton verificationButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      // Only reached when all thirteen child lookups succeeded, so every field is set.
      return new ActivityPaymentMoneyBinding((LinearLayout) rootView, dialNumber, edNumber,
          edTransaction, main, paymentAmount, paymentAmountTop, paymentCopyButton, paymentIcon,
          paymentLayout, paymentNumber, sendMoneyText, toolBar, tvAccountNumber, verificationButton);
    }
    // Resolves id to its package:type/entry name, so a failed paymentIcon lookup reports a name
    // ending in id/paymentIcon rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
