/*
 * Gives typed access to the views of the activity_ads_income layout. Inflate builds the view tree
 * from that layout and hands its root to bind. Bind looks up each required child by id in a fixed
 * order and returns a binding only when all of them are found; otherwise it throws, naming the
 * first id that was missing. The root LinearLayout is kept both as rootView and as main.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAdsIncomeBinding {
  /**
   * Same object as main; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnTutorial;

  @NonNull
  public final ImageView dollarIncomeButton;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so every instance comes from bind, which passes only views it has found.
   */
  private ActivityAdsIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPolicy, @NonNull MaterialButton btnTutorial,
      @NonNull ImageView dollarIncomeButton, @NonNull LinearLayout main,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnPolicy = btnPolicy;
    this.btnTutorial = btnTutorial;
    this.dollarIncomeButton = dollarIncomeButton;
    this.main = main;
    this.toolBar = toolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ActivityAdsIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityAdsIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent only supplies layout parameters, and attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ads_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ActivityAdsIncomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.btnPolicy;
      // A null result means no view with this id lies under rootView; a view with the id but
      // another class throws ClassCastException at the cast.
      MaterialButton btnPolicy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.dollarIncomeButton;
      ImageView dollarIncomeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dollarIncomeButton == null) {
        break missingId;
      }

      // No lookup is needed because main is the root itself; a root that is not a LinearLayout
      // fails this cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityAdsIncomeBinding((LinearLayout) rootView, btnPolicy, btnTutorial,
          dollarIncomeButton, main, toolBar);
    }
    // id still holds the last id tried, so with btnPolicy found and btnTutorial absent, the
    // message ends with the resource name for btnTutorial, in the form package:id/btnTutorial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
