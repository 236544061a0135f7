/*
 * Gives typed access to the views of the activity_voucher_balance layout: a MaterialButton, a
 * TextInputEditText, two ProgressBars, two TextViews and a Toolbar under a LinearLayout root. A
 * caller gets an instance from inflate, or from bind called directly on an existing tree. inflate
 * inflates the layout detached, optionally adds the root to a parent, and then calls bind. bind
 * resolves each id beneath the root in a fixed order and builds the object only when all seven are
 * found; otherwise it throws, naming the first absent id.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVoucherBalanceBinding implements ViewBinding {
  /**
   * Same reference as main; getRoot returns it so it can be given to setContentView or to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConvert;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final ProgressBar progressBarVoucher;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtMainBalance;

  @NonNull
  public final TextView txtVoucherBalance;

  private ActivityVoucherBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConvert, @NonNull TextInputEditText edtAmount,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBarMain,
      @NonNull ProgressBar progressBarVoucher, @NonNull Toolbar toolBar,
      @NonNull TextView txtMainBalance, @NonNull TextView txtVoucherBalance) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.edtAmount = edtAmount;
    this.main = main;
    this.progressBarMain = progressBarMain;
    this.progressBarVoucher = progressBarVoucher;
    this.toolBar = toolBar;
    this.txtMainBalance = txtMainBalance;
    this.txtVoucherBalance = txtVoucherBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVoucherBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  public static ActivityVoucherBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply to the root, but the inflater never attaches it, so root is
    // the layout's own root, as bind expects.
    View root = inflater.inflate(R.layout.activity_voucher_balance, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; in that case a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVoucherBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If btnConvert and txtMainBalance are both absent, the message names btnConvert because it
      // is checked first.
      id = R.id.btnConvert;
      MaterialButton btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      // main needs no search because it is the root itself; the root must be a LinearLayout or the
      // cast throws.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBarMain;
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.progressBarVoucher;
      ProgressBar progressBarVoucher = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVoucher == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txtMainBalance;
      TextView txtMainBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtMainBalance == null) {
        break missingId;
      }

      id = R.id.txtVoucherBalance;
      TextView txtVoucherBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherBalance == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field is non-null.
      return new ActivityVoucherBalanceBinding((LinearLayout) rootView, btnConvert, edtAmount, main,
          progressBarMain, progressBarVoucher, toolBar, txtMainBalance, txtVoucherBalance);
    }
    // Resolves the last assigned id to a name such as com.lanvinor.rootva:id/txtVoucherBalance for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
