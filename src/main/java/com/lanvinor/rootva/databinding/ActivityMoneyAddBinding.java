/*
 * Builds a typed view holder for the activity_money_add layout: a LinearLayout root and eighteen
 * views. These include a Lottie animation, a circular logo image, text input fields, image views,
 * nested linear layouts, AppCompat buttons, a progress bar and a RecyclerView. inflate creates the
 * tree from the layout resource and passes it to bind. bind walks the required ids in a fixed
 * order and either returns a fully populated binding or throws naming the first id it could not
 * resolve. The root is reachable through getRoot, getRootLayout and main.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMoneyAddBinding {
  /**
   * Root of the bound tree. It is the same object as the public main field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView bkash;

  @NonNull
  public final TextInputEditText edMoney;

  /**
   * Typed as the CircleImageView class, not ImageView. The lookup in bind casts to that class, so
   * a different view under this id fails there.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final LinearLayout main;

  /**
   * The TextInputLayout container. It is looked up separately from edMoney, and both ids must be
   * present.
   */
  @NonNull
  public final TextInputLayout moneyInputLayout;

  @NonNull
  public final LinearLayout moneyRequestLayout;

  @NonNull
  public final ImageView nagad;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final LinearLayout paymentLay1;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rocket;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView upay;

  @NonNull
  public final AppCompatButton visibleLayoutButton;

  /**
   * Private; only bind calls it. It receives nineteen arguments, each already checked non-null:
   * the root, plus main and seventeen looked-up views.
   */
  private ActivityMoneyAddBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView bkash,
      @NonNull TextInputEditText edMoney, @NonNull CircleImageView logo,
      @NonNull TextView logoText, @NonNull LinearLayout main,
      @NonNull TextInputLayout moneyInputLayout, @NonNull LinearLayout moneyRequestLayout,
      @NonNull ImageView nagad, @NonNull AppCompatButton paymentButton,
      @NonNull LinearLayout paymentLay1, @NonNull LinearLayout paymentLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView rocket, @NonNull Toolbar toolBar, @NonNull ImageView upay,
      @NonNull AppCompatButton visibleLayoutButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bkash = bkash;
    this.edMoney = edMoney;
    this.logo = logo;
    this.logoText = logoText;
    this.main = main;
    this.moneyInputLayout = moneyInputLayout;
    this.moneyRequestLayout = moneyRequestLayout;
    this.nagad = nagad;
    this.paymentButton = paymentButton;
    this.paymentLay1 = paymentLay1;
    this.paymentLayout = paymentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rocket = rocket;
    this.toolBar = toolBar;
    this.upay = upay;
    this.visibleLayoutButton = visibleLayoutButton;
  }

  /**
   * Gives the root as a View. It is identical to the object from getRootLayout.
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
   * Shortcut with no parent and no attaching, so the root gets no layout params from a container.
   */
  public static ActivityMoneyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMoneyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when given, is used only to build the
    // root's layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_money_add, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is a LinearLayout containing all eighteen required ids. Each found view
   * is cast to its field type, so a view of the wrong class causes a ClassCastException instead of
   * a missing-view error.
   */
  public static ActivityMoneyAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out to the throw below. If a layout
    // lacks both moneyInputLayout and upay, the message names moneyInputLayout, since it is tried
    // earlier. A missing logoText stops the walk before main is even assigned.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bkash;
      ImageView bkash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bkash == null) {
        break missingId;
      }

      id = R.id.edMoney;
      TextInputEditText edMoney = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoText;
      TextView logoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // main needs no lookup: it is the root cast to LinearLayout. id keeps its previous value,
      // and no break follows this step.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.moneyInputLayout;
      TextInputLayout moneyInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyInputLayout == null) {
        break missingId;
      }

      id = R.id.moneyRequestLayout;
      LinearLayout moneyRequestLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyRequestLayout == null) {
        break missingId;
      }

      id = R.id.nagad;
      ImageView nagad = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nagad == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      AppCompatButton paymentButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.paymentLay1;
      LinearLayout paymentLay1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentLay1 == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rocket;
      ImageView rocket = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rocket == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.upay;
      ImageView upay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upay == null) {
        break missingId;
      }

      id = R.id.visibleLayoutButton;
      AppCompatButton visibleLayoutButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (visibleLayoutButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so every field of the new
      // binding is set.
      return new ActivityMoneyAddBinding((LinearLayout) rootView, animationView, bkash, edMoney,
          logo, logoText, main, moneyInputLayout, moneyRequestLayout, nagad, paymentButton,
          paymentLay1, paymentLayout, progressBar, recyclerView, rocket, toolBar, upay,
          visibleLayoutButton);
    }
    // Only reached through a break. The id left over from the failed lookup becomes a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
