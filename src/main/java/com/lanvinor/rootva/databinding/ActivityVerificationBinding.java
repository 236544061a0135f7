/*
 * Holds typed references to the views of the activity_verification layout, so callers avoid
 * repeated id lookups. Callers get an instance from one of the inflate overloads, which both end
 * in bind, or by passing an already inflated tree straight to bind. bind checks every required
 * child id in a fixed order and builds the object only when all are present, so each public field
 * is non-null once an instance exists. The root is a RelativeLayout that is exposed both through
 * getRoot and through the main field, which refer to the same object.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityVerificationBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it so it can be given to setContentView or added to a
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView balance;

  @NonNull
  public final ImageView bkash;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView nagad;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final LinearLayout paymentLay1;

  @NonNull
  public final ImageView rocket;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView upay;

  private ActivityVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView balance, @NonNull ImageView bkash, @NonNull CircleImageView logo,
      @NonNull TextView logoText, @NonNull RelativeLayout main, @NonNull ImageView nagad,
      @NonNull AppCompatButton paymentButton, @NonNull LinearLayout paymentLay1,
      @NonNull ImageView rocket, @NonNull Toolbar toolBar, @NonNull ImageView upay) {
    this.rootView = rootView;
    this.balance = balance;
    this.bkash = bkash;
    this.logo = logo;
    this.logoText = logoText;
    this.main = main;
    this.nagad = nagad;
    this.paymentButton = paymentButton;
    this.paymentLay1 = paymentLay1;
    this.rocket = rocket;
    this.toolBar = toolBar;
    this.upay = upay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout attributes from the XML are not resolved
   * against any container.
   */
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root rather
    // than the parent that an attaching inflate would return. The parent is still passed so the
    // root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    // When attachToParent is true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in a fixed order, and the block is left at the first null. If both logo and
      // upay are absent, the exception names logo.
      id = R.id.balance;
      ImageView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bkash;
      ImageView bkash = ViewBindings.findChildViewById(rootView, id);
      if (bkash == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoText;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // The root itself is the main view, so no lookup is done; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nagad;
      ImageView nagad = ViewBindings.findChildViewById(rootView, id);
      if (nagad == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      AppCompatButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.paymentLay1;
      LinearLayout paymentLay1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentLay1 == null) {
        break missingId;
      }

      id = R.id.rocket;
      ImageView rocket = ViewBindings.findChildViewById(rootView, id);
      if (rocket == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.upay;
      ImageView upay = ViewBindings.findChildViewById(rootView, id);
      if (upay == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ActivityVerificationBinding((RelativeLayout) rootView, balance, bkash, logo,
          logoText, main, nagad, paymentButton, paymentLay1, rocket, toolBar, upay);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string such as com.lanvinor.rootva:id/upay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
