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

public final class ActivityOrderPaymentBinding {

  private final LinearLayout rootView;

  public final TextView dialNumber;

  public final EditText edNumber;

  public final EditText edTransaction;

  public final LinearLayout main;

  public final TextView no5;

  public final TextView no6;

  public final TextView paymentAmount;

  public final TextView paymentAmountTop;

  /**
   * Declared as ImageView, so bind accepts any ImageView subclass the layout uses for this ID.
   */
  public final ImageView paymentCopyButton;

  public final ImageView paymentIcon;

  public final LinearLayout paymentLayout;

  public final TextView paymentNumber;

  public final TextView sendMoneyText;

  /**
   * Uses the androidx.appcompat Toolbar rather than MaterialToolbar; bind casts to this type, so
   * the view with this ID must be one.
   */
  public final Toolbar toolBar;

  public final TextView tvAccountNumber;

  public final AppCompatButton verificationButton;

  private ActivityOrderPaymentBinding(LinearLayout rootView, TextView dialNumber, EditText edNumber,
      EditText edTransaction, LinearLayout main, TextView no5, TextView no6,
      TextView paymentAmount, TextView paymentAmountTop, ImageView paymentCopyButton,
      ImageView paymentIcon, LinearLayout paymentLayout, TextView paymentNumber,
      TextView sendMoneyText, Toolbar toolBar, TextView tvAccountNumber,
      AppCompatButton verificationButton) {
    this.rootView = rootView;
    this.dialNumber = dialNumber;
    this.edNumber = edNumber;
    this.edTransaction = edTransaction;
    this.main = main;
    this.no5 = no5;
    this.no6 = no6;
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
   * Without a parent, the root's layout_* XML attributes produce no layout params at inflation
   * time.
   */
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root; a parent, when given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_order_payment, parent, false);
    // A true flag with a null parent fails at addView. Attaching comes before bind, so if bind
    // throws, the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException rather than the missing-view error if the root is not a LinearLayout
   * or a found view has an unexpected type.
   */
  public static ActivityOrderPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    missingId: {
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

      // The root is not searched for: main is the same object as rootView.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.no5;
      TextView no5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (no5 == null) {
        break missingId;
      }

      id = R.id.no6;
      TextView no6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (no6 == null) {
        break missingId;
      }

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
      AppCompatButton verificationButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      // The only path that returns; the root appears both as rootView and as main.
      return new ActivityOrderPaymentBinding((LinearLayout) rootView, dialNumber, edNumber,
          edTransaction, main, no5, no6, paymentAmount, paymentAmountTop, paymentCopyButton,
          paymentIcon, paymentLayout, paymentNumber, sendMoneyText, toolBar, tvAccountNumber,
          verificationButton);
    }
    // For a missing paymentNumber this yields 'com.lanvinor.rootva:id/paymentNumber', which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
