/*
 * Holds typed references to the views of the activity_payment layout, whose root is a LinearLayout
 * holding text fields, images, a toolbar and a button. Both inflate overloads finish in bind, and
 * callers with an already inflated root can call bind directly. bind finds each required child by
 * id and passes them all to the private constructor. After that, every view is a final field, so
 * callers read views directly instead of searching the hierarchy again. If any required id is
 * absent, bind throws instead of returning a partially filled object.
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

public final class ActivityPaymentBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot; bind stores the same object in
   * main.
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
   * Not found by id: bind fills it with the root view itself cast to LinearLayout, so main and
   * getRoot() return one object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView no5;

  @NonNull
  public final TextView no6;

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

  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView dialNumber,
      @NonNull EditText edNumber, @NonNull EditText edTransaction, @NonNull LinearLayout main,
      @NonNull TextView no5, @NonNull TextView no6, @NonNull TextView paymentAmount,
      @NonNull TextView paymentAmountTop, @NonNull ImageView paymentCopyButton,
      @NonNull ImageView paymentIcon, @NonNull LinearLayout paymentLayout,
      @NonNull TextView paymentNumber, @NonNull TextView sendMoneyText, @NonNull Toolbar toolBar,
      @NonNull TextView tvAccountNumber, @NonNull AppCompatButton verificationButton) {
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

  /**
   * Returns the top view for the caller to show or add to a container; it is non-null because
   * construction only succeeds once every view was found.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout's own root, not parent. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from activity_payment. rootView must be a LinearLayout,
   * because the casts to that type throw ClassCastException otherwise.
   */
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the earliest is
      // reported; for example, with both edNumber and no6 missing, the message names edNumber.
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

      // The root doubles as main without a search or null check, because rootView is already
      // non-null by contract.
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
      AppCompatButton verificationButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups returned a view, so no field of the new
      // object is ever null.
      return new ActivityPaymentBinding((LinearLayout) rootView, dialNumber, edNumber, edTransaction,
          main, no5, no6, paymentAmount, paymentAmountTop, paymentCopyButton, paymentIcon,
          paymentLayout, paymentNumber, sendMoneyText, toolBar, tvAccountNumber, verificationButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failed
    // R.id.edTransaction lookup yields a name ending in id/edTransaction.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException carrying this prefix plus the resource
    // name, not with a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
