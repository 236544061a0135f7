/*
 * Binds the activity_order_cart layout, exposing as final fields the quantity controls, a sell
 * price input with its layout, a product image, a toolbar, a proceed button, and text views for
 * header, title, price, quantity, totals and earnings. The inflate methods create the tree and
 * hand its root to bind. bind looks up seventeen child views by id in a fixed order and throws on
 * the first one missing; main is the root itself. Nothing here reads or computes values, so any
 * price or total shown in these views is set by callers.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOrderCartBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final MaterialButton btnProceed;

  /**
   * etSellPrice and tilSellPrice are bound separately, both looked up from rootView, so the edit
   * text is reachable without going through its input layout.
   */
  @NonNull
  public final TextInputEditText etSellPrice;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final LinearLayout layoutQty;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputLayout tilSellPrice;

  /**
   * A MaterialToolbar here, unlike the appcompat Toolbar in the neighbouring bindings, so code
   * that handles several of these bindings must use the matching field type.
   */
  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final MaterialTextView tvEarningPerItem;

  @NonNull
  public final MaterialTextView tvExtraIncome;

  @NonNull
  public final MaterialTextView tvGrandTotal;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvProductTotal;

  @NonNull
  public final MaterialTextView tvQty;

  @NonNull
  public final MaterialTextView tvQuantityLabel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Takes 19 views in the order the fields are declared; only bind calls it, after all lookups
   * succeed.
   */
  private ActivityOrderCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull MaterialButton btnProceed,
      @NonNull TextInputEditText etSellPrice, @NonNull ShapeableImageView imgProduct,
      @NonNull LinearLayout layoutQty, @NonNull LinearLayout main,
      @NonNull TextInputLayout tilSellPrice, @NonNull MaterialToolbar toolBar,
      @NonNull MaterialTextView tvEarningPerItem, @NonNull MaterialTextView tvExtraIncome,
      @NonNull MaterialTextView tvGrandTotal, @NonNull MaterialTextView tvHeader,
      @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvProductTotal,
      @NonNull MaterialTextView tvQty, @NonNull MaterialTextView tvQuantityLabel,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnProceed = btnProceed;
    this.etSellPrice = etSellPrice;
    this.imgProduct = imgProduct;
    this.layoutQty = layoutQty;
    this.main = main;
    this.tilSellPrice = tilSellPrice;
    this.toolBar = toolBar;
    this.tvEarningPerItem = tvEarningPerItem;
    this.tvExtraIncome = tvExtraIncome;
    this.tvGrandTotal = tvGrandTotal;
    this.tvHeader = tvHeader;
    this.tvPrice = tvPrice;
    this.tvProductTotal = tvProductTotal;
    this.tvQty = tvQty;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // LinearLayout; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_order_cart, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etSellPrice;
      // The generic result is cast to the declared variable type, so a view with this id but
      // another class fails with ClassCastException, not the missing-view error.
      TextInputEditText etSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellPrice == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layoutQty;
      LinearLayout layoutQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutQty == null) {
        break missingId;
      }

      // main is the cast root and cannot be null, so it is assigned between layoutQty and
      // tilSellPrice without a check.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tilSellPrice;
      TextInputLayout tilSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilSellPrice == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvEarningPerItem;
      MaterialTextView tvEarningPerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningPerItem == null) {
        break missingId;
      }

      id = R.id.tvExtraIncome;
      MaterialTextView tvExtraIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraIncome == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      MaterialTextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTotal;
      MaterialTextView tvProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotal == null) {
        break missingId;
      }

      id = R.id.tvQty;
      MaterialTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      MaterialTextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local passed here has passed its null check; the root is cast again for the rootView
      // parameter.
      return new ActivityOrderCartBinding((LinearLayout) rootView, btnMinus, btnPlus, btnProceed,
          etSellPrice, imgProduct, layoutQty, main, tilSellPrice, toolBar, tvEarningPerItem,
          tvExtraIncome, tvGrandTotal, tvHeader, tvPrice, tvProductTotal, tvQty, tvQuantityLabel,
          tvTitle);
    }
    // Reached only via break, with id set to the first failed lookup. With tvPrice and tvTitle
    // both missing, the message names tvPrice, since the checks stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
