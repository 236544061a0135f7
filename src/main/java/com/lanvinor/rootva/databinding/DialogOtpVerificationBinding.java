/*
 * Binds the widgets of the dialog_otp_verification layout: a LinearLayout holding a text entry
 * field, a timer label, a title label and two buttons. Both inflate overloads build the view tree
 * and pass it to bind, which looks up each required widget by ID and stores all of them in one
 * immutable instance. bind throws if any widget is absent, so a returned binding never holds a
 * null field.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogOtpVerificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final EditText otpInput;

  @NonNull
  public final TextView otpTimer;

  @NonNull
  public final TextView otpTitle;

  @NonNull
  public final AppCompatButton verifyButton;

  private DialogOtpVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull EditText otpInput,
      @NonNull TextView otpTimer, @NonNull TextView otpTitle,
      @NonNull AppCompatButton verifyButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.otpInput = otpInput;
    this.otpTimer = otpTimer;
    this.otpTitle = otpTitle;
    this.verifyButton = verifyButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attaching, so the inflater returns the inflated
   * layout rather than parent, while parent still supplies its layout params; addView then does
   * the attaching and needs a non-null parent.
   */
  public static DialogOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first ID, in this
    // order, that was not found.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.otpInput;
      EditText otpInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otpTimer;
      TextView otpTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      id = R.id.otpTitle;
      TextView otpTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      AppCompatButton verifyButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new DialogOtpVerificationBinding((LinearLayout) rootView, cancelButton, otpInput,
          otpTimer, otpTitle, verifyButton);
    }
    // Turns the numeric ID into a name of the form package:id/otpTimer, so the message says which
    // widget the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
