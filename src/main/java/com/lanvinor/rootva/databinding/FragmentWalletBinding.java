/*
 * Holds typed references to the fourteen required views of the wallet fragment layout and to its
 * LinearLayout root, so callers need no lookups of their own. Both inflate overloads build the
 * view tree and pass its root to bind, and a caller may also pass an already inflated view
 * straight to bind. bind resolves every view by id before it creates an instance, so a binding
 * only exists with every field set. If a view is absent, bind throws a NullPointerException that
 * names the first missing resource. The fields are final and set once, so each instance is tied to
 * one inflated tree.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWalletBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its name matches its layout id, R.id.VoucherBalanceAmount, including the capital letter, as
   * every other field matches its own id.
   */
  @NonNull
  public final TextView VoucherBalanceAmount;

  @NonNull
  public final MaterialButton addBalance;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final ProgressBar balanceProgressBar;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CardView mainBalanceCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView transactionHistory;

  @NonNull
  public final CardView voucherBalanceCard;

  @NonNull
  public final ProgressBar voucherBalanceProgressBar;

  @NonNull
  public final TextView voucherBalanceTitle;

  @NonNull
  public final MaterialButton withdrawBalance;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView VoucherBalanceAmount, @NonNull MaterialButton addBalance,
      @NonNull TextView balanceAmount, @NonNull ProgressBar balanceProgressBar,
      @NonNull TextView balanceTitle, @NonNull ListView listView,
      @NonNull CardView mainBalanceCard, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView transactionHistory,
      @NonNull CardView voucherBalanceCard, @NonNull ProgressBar voucherBalanceProgressBar,
      @NonNull TextView voucherBalanceTitle, @NonNull MaterialButton withdrawBalance) {
    this.rootView = rootView;
    this.VoucherBalanceAmount = VoucherBalanceAmount;
    this.addBalance = addBalance;
    this.balanceAmount = balanceAmount;
    this.balanceProgressBar = balanceProgressBar;
    this.balanceTitle = balanceTitle;
    this.listView = listView;
    this.mainBalanceCard = mainBalanceCard;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionHistory = transactionHistory;
    this.voucherBalanceCard = voucherBalanceCard;
    this.voucherBalanceProgressBar = voucherBalanceProgressBar;
    this.voucherBalanceTitle = voucherBalanceTitle;
    this.withdrawBalance = withdrawBalance;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The view is attached on the next lines instead, so bind always gets
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.VoucherBalanceAmount;
      // findChildViewById returns null when no view under rootView has this id, and the null
      // checks below depend on that.
      TextView VoucherBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (VoucherBalanceAmount == null) {
        break missingId;
      }

      id = R.id.addBalance;
      MaterialButton addBalance = ViewBindings.findChildViewById(rootView, id);
      if (addBalance == null) {
        break missingId;
      }

      id = R.id.balanceAmount;
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balanceProgressBar;
      ProgressBar balanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressBar == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mainBalanceCard;
      CardView mainBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (mainBalanceCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transactionHistory;
      ImageView transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.voucherBalanceCard;
      CardView voucherBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (voucherBalanceCard == null) {
        break missingId;
      }

      id = R.id.voucherBalanceProgressBar;
      ProgressBar voucherBalanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (voucherBalanceProgressBar == null) {
        break missingId;
      }

      id = R.id.voucherBalanceTitle;
      TextView voucherBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherBalanceTitle == null) {
        break missingId;
      }

      id = R.id.withdrawBalance;
      MaterialButton withdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalance == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded. The cast requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentWalletBinding((LinearLayout) rootView, VoucherBalanceAmount, addBalance,
          balanceAmount, balanceProgressBar, balanceTitle, listView, mainBalanceCard, progressBar,
          swipeRefreshLayout, transactionHistory, voucherBalanceCard, voucherBalanceProgressBar,
          voucherBalanceTitle, withdrawBalance);
    }
    // id still holds the resource id of the lookup that broke out of the block. For example, if
    // swipeRefreshLayout is absent, the eight checks before it pass and id equals
    // R.id.swipeRefreshLayout. The message then ends with that resource's name, in the form
    // package:id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
