/*
 * Collects typed references to the views of the activity_order_confirm layout, so callers avoid
 * repeated lookups. Either inflate method builds the view tree and hands it to bind. bind finds
 * each required child by ID and fails on the first one absent; otherwise it passes them all to the
 * private constructor. The root must be a LinearLayout, and it is kept both as rootView and as the
 * public main field. Every reference is final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so each public field of a
 * returned binding can be read without a null check.
 */
public final class ActivityOrderConfirmBinding {

  private final LinearLayout rootView;

  public final AppCompatButton btnAdvance;

  public final AppCompatButton btnCashOnDelivery;

  public final MaterialButton btnConfirm;

  public final CheckBox checkPolicy;

  public final ShapeableImageView imgProduct;

  public final LinearLayout layoutQty;

  /**
   * Not found by ID: bind sets it to the root view itself, so it is the same object as rootView.
   */
  public final LinearLayout main;

  public final MaterialToolbar toolBar;

  public final TextView tvAddress;

  public final TextView tvAdvance;

  public final TextView tvCashAmount;

  public final TextView tvDeliveryCharge;

  public final TextView tvName;

  public final TextView tvNumber;

  public final MaterialTextView tvPrice;

  public final MaterialTextView tvQty;

  public final MaterialTextView tvQuantityLabel;

  public final MaterialTextView tvTitle;

  public final TextView tvTotal;

  public final TextView tvTotalEarning;

  private ActivityOrderConfirmBinding(LinearLayout rootView, AppCompatButton btnAdvance,
      AppCompatButton btnCashOnDelivery, MaterialButton btnConfirm, CheckBox checkPolicy,
      ShapeableImageView imgProduct, LinearLayout layoutQty, LinearLayout main,
      MaterialToolbar toolBar, TextView tvAddress, TextView tvAdvance, TextView tvCashAmount,
      TextView tvDeliveryCharge, TextView tvName, TextView tvNumber, MaterialTextView tvPrice,
      MaterialTextView tvQty, MaterialTextView tvQuantityLabel, MaterialTextView tvTitle,
      TextView tvTotal, TextView tvTotalEarning) {
    this.rootView = rootView;
    this.btnAdvance = btnAdvance;
    this.btnCashOnDelivery = btnCashOnDelivery;
    this.btnConfirm = btnConfirm;
    this.checkPolicy = checkPolicy;
    this.imgProduct = imgProduct;
    this.layoutQty = layoutQty;
    this.main = main;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvAdvance = tvAdvance;
    this.tvCashAmount = tvCashAmount;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalEarning = tvTotalEarning;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so its layout_*
   * XML attributes are not applied at inflation time.
   */
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root rather than the parent, while a non-null
    // parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // A true flag needs a non-null parent. The view is added before bind runs, so if bind then
    // throws, the root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks matters only for reporting: when several views are missing, the
   * message names the first one in this sequence.
   */
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btnAdvance;
      // findChildViewById searches inside rootView; if a view with this ID exists but is not an
      // AppCompatButton, the cast throws ClassCastException instead of reporting the view as
      // missing.
      AppCompatButton btnAdvance = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdvance == null) {
        break missingId;
      }

      id = R.id.btnCashOnDelivery;
      AppCompatButton btnCashOnDelivery = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkPolicy;
      CheckBox checkPolicy = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ShapeableImageView imgProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layoutQty;
      LinearLayout layoutQty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQty == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a LinearLayout fails here with
      // ClassCastException, before toolBar is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolBar;
      MaterialToolbar toolBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAdvance;
      TextView tvAdvance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tvCashAmount;
      TextView tvCashAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharge;
      TextView tvDeliveryCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      MaterialTextView tvQty = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      MaterialTextView tvQuantityLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalEarning;
      TextView tvTotalEarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarning == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null; rootView is passed
      // twice, once as the private root and once as main.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, btnAdvance, btnCashOnDelivery,
          btnConfirm, checkPolicy, imgProduct, layoutQty, main, toolBar, tvAddress, tvAdvance,
          tvCashAmount, tvDeliveryCharge, tvName, tvNumber, tvPrice, tvQty, tvQuantityLabel,
          tvTitle, tvTotal, tvTotalEarning);
    }
    // getResourceName yields package:type/entry text, so a missing tvTotal produces
    // 'com.lanvinor.rootva:id/tvTotal' in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
