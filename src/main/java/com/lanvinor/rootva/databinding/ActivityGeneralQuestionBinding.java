/*
 * Gives typed access to the views of the activity_general_question layout: a LinearLayout root
 * holding an expandable list and a toolbar. Instances come only from bind, either directly on an
 * already inflated view or through inflate, which builds the layout first and then calls bind.
 * Because bind looks up every required child before calling the private constructor, and throws
 * otherwise, a returned binding never holds a null field.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGeneralQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolBar;

  private ActivityGeneralQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull LinearLayout main,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.main = main;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGeneralQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGeneralQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes parent supply only layout parameters, and attaching is done by hand
    // below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_general_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGeneralQuestionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      // main is the root itself, so main and getRoot() are one object. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityGeneralQuestionBinding((LinearLayout) rootView, expandableListView, main,
          toolBar);
    }
    // id still holds the last ID tried, so the message names the first missing child. With both
    // children absent, only expandableListView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
