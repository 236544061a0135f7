/*
 * Gives typed access to the views of the activity_course layout: three buttons, a CircleImageView
 * inside a RelativeLayout, four ProgressBars, eight TextViews, a RecyclerView and a toolbar.
 * Inflate builds the view tree and passes its root to bind. Bind looks up nineteen ids in a fixed
 * order, takes main from the root itself, and builds the binding only if every lookup succeeds.
 * The first id not found stops the lookups and becomes part of the exception message.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCourseBinding {
  /**
   * Same object as main, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClaimBonus;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnTutorial;

  @NonNull
  public final RelativeLayout imageLayout2;

  /**
   * Uses the CircleImageView class from the de.hdodenhof library; bind looks it up under the id
   * image_profile2.
   */
  @NonNull
  public final CircleImageView imageProfile2;

  @NonNull
  public final TextView level1text;

  @NonNull
  public final TextView level2text;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressLevel1;

  @NonNull
  public final ProgressBar progressLevel2;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under the id text_name2.
   */
  @NonNull
  public final TextView textName2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSubCongratulations;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Private, so instances come only from bind; with twenty views, many of the same type (four
   * ProgressBars, eight TextViews), a swapped argument would compile but bind the wrong view to a
   * field.
   */
  private ActivityCourseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClaimBonus, @NonNull MaterialButton btnPolicy,
      @NonNull MaterialButton btnTutorial, @NonNull RelativeLayout imageLayout2,
      @NonNull CircleImageView imageProfile2, @NonNull TextView level1text,
      @NonNull TextView level2text, @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressLevel1,
      @NonNull ProgressBar progressLevel2, @NonNull TextView progressText,
      @NonNull RecyclerView recyclerView, @NonNull TextView textName2, @NonNull Toolbar toolBar,
      @NonNull TextView tvCongratulation, @NonNull TextView tvNotice,
      @NonNull TextView tvSubCongratulations, @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.btnClaimBonus = btnClaimBonus;
    this.btnPolicy = btnPolicy;
    this.btnTutorial = btnTutorial;
    this.imageLayout2 = imageLayout2;
    this.imageProfile2 = imageProfile2;
    this.level1text = level1text;
    this.level2text = level2text;
    this.main = main;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.progressLevel1 = progressLevel1;
    this.progressLevel2 = progressLevel2;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.textName2 = textName2;
    this.toolBar = toolBar;
    this.tvCongratulation = tvCongratulation;
    this.tvNotice = tvNotice;
    this.tvSubCongratulations = tvSubCongratulations;
    this.tvTutorial = tvTutorial;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent only supplies layout parameters and addView
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; the paths shown never return null.
   */
  @Nullable
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.btnClaimBonus;
      // A null result means no view under rootView has this id and sends control to the throw; a
      // view of another class fails the cast instead.
      MaterialButton btnClaimBonus = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClaimBonus == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      MaterialButton btnPolicy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.imageLayout2;
      RelativeLayout imageLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      // The id is written image_profile2 while the field is imageProfile2; renaming the id in the
      // layout changes the R.id constant, so this reference must change with it.
      id = R.id.image_profile2;
      CircleImageView imageProfile2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile2 == null) {
        break missingId;
      }

      id = R.id.level1text;
      TextView level1text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level1text == null) {
        break missingId;
      }

      id = R.id.level2text;
      TextView level2text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level2text == null) {
        break missingId;
      }

      // main is the root itself and needs no lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressLevel1;
      ProgressBar progressLevel1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLevel1 == null) {
        break missingId;
      }

      id = R.id.progressLevel2;
      ProgressBar progressLevel2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLevel2 == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // As with image_profile2, the layout id is text_name2 while the field is textName2.
      id = R.id.text_name2;
      TextView textName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCongratulation;
      TextView tvCongratulation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvSubCongratulations;
      TextView tvSubCongratulations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubCongratulations == null) {
        break missingId;
      }

      // Last of the nineteen checks; passing it means the return below gets every view non-null.
      id = R.id.tvTutorial;
      TextView tvTutorial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; rootView and main receive the
      // same LinearLayout.
      return new ActivityCourseBinding((LinearLayout) rootView, btnClaimBonus, btnPolicy,
          btnTutorial, imageLayout2, imageProfile2, level1text, level2text, main, progressBar,
          progressBar2, progressLevel1, progressLevel2, progressText, recyclerView, textName2,
          toolBar, tvCongratulation, tvNotice, tvSubCongratulations, tvTutorial);
    }
    // id holds the failing id, so with btnClaimBonus found and btnPolicy missing, the message ends
    // with a name in the form package:id/btnPolicy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
