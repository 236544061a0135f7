/*
 * Holds typed references to the views of the activity_money_withdraw layout, so screen code can
 * reach them without doing its own lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up twenty-two child views by resource id in a fixed order and takes the root
 * itself as main. It builds an instance only once every lookup has returned a view. The
 * constructor is private and bind stops at the first absent id, so no public field of a returned
 * instance is ever null.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMoneyWithdrawBinding {
  /**
   * Kept as a LinearLayout because bind casts the root to that type; it is the same object that
   * main refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final ProgressBar balanceProgressBar;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final AutoCompleteTextView balanceTypeSelector;

  @NonNull
  public final MaterialCardView bankCard;

  @NonNull
  public final MaterialCardView bkashCard;

  @NonNull
  public final TextClock dateTimeClock;

  @NonNull
  public final TextInputEditText edAmount;

  @NonNull
  public final TextInputEditText edBankDetails;

  @NonNull
  public final TextInputEditText edNumber;

  @NonNull
  public final LinearLayout inputLayoutBank;

  @NonNull
  public final TextInputLayout inputLayoutNumber;

  /**
   * Not a child lookup: bind fills this with the root view itself, so main and getRootLayout()
   * return the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialCardView nagadCard;

  @NonNull
  public final MaterialCardView paymentLayout;

  @NonNull
  public final MaterialCardView rocketCard;

  @NonNull
  public final TextView selectedMethodText;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvReceiveAmount;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final MaterialCardView upayCard;

  @NonNull
  public final MaterialButton withdrawButton;

  /**
   * Only bind calls this, and only after every lookup has produced a non-null view; the
   * constructor itself checks nothing.
   */
  private ActivityMoneyWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceAmount, @NonNull ProgressBar balanceProgressBar,
      @NonNull TextView balanceTitle, @NonNull AutoCompleteTextView balanceTypeSelector,
      @NonNull MaterialCardView bankCard, @NonNull MaterialCardView bkashCard,
      @NonNull TextClock dateTimeClock, @NonNull TextInputEditText edAmount,
      @NonNull TextInputEditText edBankDetails, @NonNull TextInputEditText edNumber,
      @NonNull LinearLayout inputLayoutBank, @NonNull TextInputLayout inputLayoutNumber,
      @NonNull LinearLayout main, @NonNull MaterialCardView nagadCard,
      @NonNull MaterialCardView paymentLayout, @NonNull MaterialCardView rocketCard,
      @NonNull TextView selectedMethodText, @NonNull Toolbar toolBar, @NonNull TextView tvFeeAmount,
      @NonNull TextView tvReceiveAmount, @NonNull TextView tvWithdrawAmount,
      @NonNull MaterialCardView upayCard, @NonNull MaterialButton withdrawButton) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceProgressBar = balanceProgressBar;
    this.balanceTitle = balanceTitle;
    this.balanceTypeSelector = balanceTypeSelector;
    this.bankCard = bankCard;
    this.bkashCard = bkashCard;
    this.dateTimeClock = dateTimeClock;
    this.edAmount = edAmount;
    this.edBankDetails = edBankDetails;
    this.edNumber = edNumber;
    this.inputLayoutBank = inputLayoutBank;
    this.inputLayoutNumber = inputLayoutNumber;
    this.main = main;
    this.nagadCard = nagadCard;
    this.paymentLayout = paymentLayout;
    this.rocketCard = rocketCard;
    this.selectedMethodText = selectedMethodText;
    this.toolBar = toolBar;
    this.tvFeeAmount = tvFeeAmount;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.upayCard = upayCard;
    this.withdrawButton = withdrawButton;
  }

  /**
   * Returns the root typed as a plain View, which is the form a caller passes to
   * Activity.setContentView.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater does not create layout params for
   * the root's layout_ attributes until the caller adds it to a container.
   */
  public static ActivityMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attachment is left false here and done explicitly below, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_money_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView and throws as soon as one id has no matching view.
   * A view whose id exists but whose type differs from the cast fails with a ClassCastException
   * instead.
   */
  public static ActivityMoneyWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serves as a jump target: any break leaves the block with id still holding
    // the id that failed, and the code after the block turns it into an error.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found.
      id = R.id.balanceAmount;
      TextView balanceAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balanceProgressBar;
      ProgressBar balanceProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressBar == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balanceTypeSelector;
      AutoCompleteTextView balanceTypeSelector =
          (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTypeSelector == null) {
        break missingId;
      }

      id = R.id.bankCard;
      MaterialCardView bankCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bkashCard;
      MaterialCardView bkashCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bkashCard == null) {
        break missingId;
      }

      id = R.id.dateTimeClock;
      TextClock dateTimeClock = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeClock == null) {
        break missingId;
      }

      id = R.id.edAmount;
      TextInputEditText edAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.edBankDetails;
      TextInputEditText edBankDetails =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edBankDetails == null) {
        break missingId;
      }

      id = R.id.edNumber;
      TextInputEditText edNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.inputLayoutBank;
      LinearLayout inputLayoutBank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBank == null) {
        break missingId;
      }

      id = R.id.inputLayoutNumber;
      TextInputLayout inputLayoutNumber =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNumber == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookup only searches below
      // rootView; a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nagadCard;
      MaterialCardView nagadCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (nagadCard == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      MaterialCardView paymentLayout =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.rocketCard;
      MaterialCardView rocketCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (rocketCard == null) {
        break missingId;
      }

      id = R.id.selectedMethodText;
      TextView selectedMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedMethodText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvFeeAmount;
      TextView tvFeeAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tvReceiveAmount;
      TextView tvReceiveAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmount;
      TextView tvWithdrawAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.upayCard;
      MaterialCardView upayCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (upayCard == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      MaterialButton withdrawButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; rootView is cast again for the private
      // rootView field, giving the same object as main.
      return new ActivityMoneyWithdrawBinding((LinearLayout) rootView, balanceAmount,
          balanceProgressBar, balanceTitle, balanceTypeSelector, bankCard, bkashCard, dateTimeClock,
          edAmount, edBankDetails, edNumber, inputLayoutBank, inputLayoutNumber, main, nagadCard,
          paymentLayout, rocketCard, selectedMethodText, toolBar, tvFeeAmount, tvReceiveAmount,
          tvWithdrawAmount, upayCard, withdrawButton);
    }
    // Example: if edAmount is absent, the break happens with id equal to R.id.edAmount. Every
    // later lookup is skipped, and getResourceName returns that id's full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
