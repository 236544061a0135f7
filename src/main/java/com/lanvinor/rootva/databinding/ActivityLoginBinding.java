/*
 * Gives typed references to the views of the activity_login layout. The inflate overloads build
 * the view tree and pass its root to bind, which finds each required child by id, casts it and
 * constructs the binding. Any missing id makes bind throw, so a returned binding has every field
 * non-null. The root must be a RelativeLayout, which is also exposed as main.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind through the private constructor, and all fields are final, so
 * the view references never change after construction.
 */
public final class ActivityLoginBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout botLayout;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextInputEditText edPhone;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginButton;

  /**
   * Not found by id: bind sets it to the root itself, so main and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final TextView textView;

  /**
   * Assigns arguments as given. The order must match the argument list in bind, since several
   * parameters share a type, such as the two TextInputEditText, two TextInputLayout and two Button
   * fields.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout botLayout,
      @NonNull TextInputEditText edPassword, @NonNull TextInputEditText edPhone,
      @NonNull FloatingActionButton fab, @NonNull TextView forgetPassword,
      @NonNull ImageView imageView, @NonNull Button loginButton, @NonNull RelativeLayout main,
      @NonNull TextView or, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextInputLayout phoneInputLayout, @NonNull Button signupButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.botLayout = botLayout;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.fab = fab;
    this.forgetPassword = forgetPassword;
    this.imageView = imageView;
    this.loginButton = loginButton;
    this.main = main;
    this.or = or;
    this.passwordInputLayout = passwordInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.signupButton = signupButton;
    this.textView = textView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is attached afterwards
    // with addView, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every required id with the declared types. Otherwise
   * the casts throw ClassCastException, or a missing id leads to the throw at the end.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.botLayout;
      LinearLayout botLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (botLayout == null) {
        break missingId;
      }

      id = R.id.edPassword;
      TextInputEditText edPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edPhone;
      TextInputEditText edPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // main takes the root directly, with no lookup; id keeps loginButton's value until the next
      // assignment, so a later failure never reports it.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.or;
      TextView or = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.signupButton;
      Button signupButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, botLayout, edPassword, edPhone,
          fab, forgetPassword, imageView, loginButton, main, or, passwordInputLayout,
          phoneInputLayout, signupButton, textView);
    }
    // Reached only through a break; the message carries the resource name of the first id whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
