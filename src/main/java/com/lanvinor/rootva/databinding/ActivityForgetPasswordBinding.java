/*
 * Holds typed references to the password-reset layout's views: email, new-password and OTP inputs
 * with their wrapping layouts, an OTP timer label, a progress indicator, send, verify and resend
 * buttons, and a toolbar. inflate inflates R.layout.activity_forget_password and hands the root to
 * bind. bind finds each view by id and either builds the binding through the private constructor
 * or throws, naming the first id it could not find. The root must be a LinearLayout and is stored
 * as both rootView and main.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityForgetPasswordBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextInputEditText is paired with a TextInputLayout field. Both are required, so the
   * layout must give the inner edit text its own id.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Not looked up by id: bind sets it by casting the root, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextInputEditText otpInput;

  @NonNull
  public final TextInputLayout otpInputLayout;

  @NonNull
  public final TextView otpTimerTextView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton resendOtpButton;

  @NonNull
  public final MaterialButton sendOtpBtn;

  /**
   * A MaterialToolbar here, unlike the AppCompat Toolbar in the other bindings. A class mismatch
   * with the layout fails in bind with a ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final MaterialButton verifyOtpBtn;

  /**
   * Private, so the only instances are those bind creates after every lookup has succeeded.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull LinearLayout main, @NonNull TextInputEditText newPasswordInput,
      @NonNull TextInputLayout newPasswordInputLayout, @NonNull TextInputEditText otpInput,
      @NonNull TextInputLayout otpInputLayout, @NonNull TextView otpTimerTextView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull MaterialButton resendOtpButton,
      @NonNull MaterialButton sendOtpBtn, @NonNull MaterialToolbar toolBar,
      @NonNull MaterialButton verifyOtpBtn) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.main = main;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.otpInput = otpInput;
    this.otpInputLayout = otpInputLayout;
    this.otpTimerTextView = otpTimerTextView;
    this.progressIndicator = progressIndicator;
    this.resendOtpButton = resendOtpButton;
    this.sendOtpBtn = sendOtpBtn;
    this.toolBar = toolBar;
    this.verifyOtpBtn = verifyOtpBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attachment happens below, through addView.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Any break skips the return and reaches the throw, with id holding the id whose lookup
    // failed.
    missingId: {
      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      // The root is cast, not searched, and id is left unchanged. A root of another class throws
      // ClassCastException rather than the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.newPasswordInput;
      TextInputEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordInputLayout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.otpInput;
      TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otpInputLayout;
      TextInputLayout otpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpInputLayout == null) {
        break missingId;
      }

      id = R.id.otpTimerTextView;
      TextView otpTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpTimerTextView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.resendOtpButton;
      MaterialButton resendOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpButton == null) {
        break missingId;
      }

      id = R.id.sendOtpBtn;
      MaterialButton sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Last check: getting past it means all twelve looked-up views exist.
      id = R.id.verifyOtpBtn;
      MaterialButton verifyOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpBtn == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((LinearLayout) rootView, emailInput, emailInputLayout,
          main, newPasswordInput, newPasswordInputLayout, otpInput, otpInputLayout, otpTimerTextView,
          progressIndicator, resendOtpButton, sendOtpBtn, toolBar, verifyOtpBtn);
    }
    // Reached only through a break. For example, a missing otpInput yields a message ending in
    // id/otpInput, because getResourceName expands the id to its full name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
