package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOrderFormBinding {

  private final LinearLayout rootView;

  public final TextInputEditText etAddress;

  public final TextInputEditText etName;

  public final TextInputEditText etPhone;

  public final LinearLayout main;

  public final AppCompatButton paymentButton;

  /**
   * Typed as AutoCompleteTextView despite the sp prefix; bind casts to this type, so the layout
   * must use it or a subclass.
   */
  public final AutoCompleteTextView spDistrict;

  public final AutoCompleteTextView spDivision;

  public final AutoCompleteTextView spUpazila;

  /**
   * Bound as its own field, distinct from spUpazila, so the TextInputLayout wrapper itself can be
   * reached directly.
   */
  public final TextInputLayout tilUpazila;

  public final MaterialToolbar toolBar;

  private ActivityOrderFormBinding(LinearLayout rootView, TextInputEditText etAddress,
      TextInputEditText etName, TextInputEditText etPhone, LinearLayout main,
      AppCompatButton paymentButton, AutoCompleteTextView spDistrict,
      AutoCompleteTextView spDivision, AutoCompleteTextView spUpazila, TextInputLayout tilUpazila,
      MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.main = main;
    this.paymentButton = paymentButton;
    this.spDistrict = spDistrict;
    this.spDivision = spDivision;
    this.spUpazila = spUpazila;
    this.tilUpazila = tilUpazila;
    this.toolBar = toolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so it returns the layout root and not
    // the parent; the manual addView below then attaches it.
    View root = inflater.inflate(R.layout.activity_order_form, parent, false);
    // A true flag needs a non-null parent; the add happens before bind, so a binding failure
    // leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderFormBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    // id tracks the last ID tried; after a break it identifies the missing view for the error
    // message.
    missingId: {
      id = R.id.etAddress;
      TextInputEditText etAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The root is cast directly, not searched for; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.paymentButton;
      AppCompatButton paymentButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.spDistrict;
      AutoCompleteTextView spDistrict = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.spDivision;
      AutoCompleteTextView spDivision = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (spDivision == null) {
        break missingId;
      }

      id = R.id.spUpazila;
      AutoCompleteTextView spUpazila = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (spUpazila == null) {
        break missingId;
      }

      id = R.id.tilUpazila;
      TextInputLayout tilUpazila = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilUpazila == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Only reached once every lookup has returned non-null.
      return new ActivityOrderFormBinding((LinearLayout) rootView, etAddress, etName, etPhone,
          main, paymentButton, spDistrict, spDivision, spUpazila, tilUpazila, toolBar);
    }
    // Converts the numeric ID to its package:type/entry name, so a missing spDistrict yields
    // 'com.lanvinor.rootva:id/spDistrict' in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
