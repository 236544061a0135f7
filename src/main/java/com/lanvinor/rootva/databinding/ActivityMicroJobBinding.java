/*
 * Holds the views of the activity_micro_job layout in one object, with one typed, non-null field
 * per view. An instance comes from inflate, which builds the tree from the layout and passes it to
 * bind, or from calling bind on a tree that already exists. bind looks up each required child by
 * id and throws at the first one it cannot find, so a binding that is returned has all of its
 * fields set.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMicroJobBinding {
  /**
   * Root of the tree. The same object is also stored in main, because bind uses the root itself
   * for that field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnTutorial;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityMicroJobBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animationLayout, @NonNull LottieAnimationView animationView,
      @NonNull MaterialButton btnPolicy, @NonNull MaterialButton btnTutorial,
      @NonNull TextView historyText, @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.btnPolicy = btnPolicy;
    this.btnTutorial = btnTutorial;
    this.historyText = historyText;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  /**
   * Returns the same LinearLayout as getRootLayout, typed as a plain View.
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
   * Inflates with no parent, so the root's layout_ attributes are not resolved into layout params
   * and the view stays detached.
   */
  public static ActivityMicroJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMicroJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_micro_job, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMicroJobBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return. At that point id still holds
    // the id just tried, so the exception names the first missing view. For example, a tree with
    // no animationView produces a message ending in the resource name of R.id.animationView.
    missingId: {
      id = R.id.animationLayout;
      LinearLayout animationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.historyText;
      TextView historyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so it cannot be missing and leaves id
      // unchanged. If the root is not a LinearLayout, this cast throws a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMicroJobBinding((LinearLayout) rootView, animationLayout, animationView,
          btnPolicy, btnTutorial, historyText, main, progressBar, recyclerView, toolBar);
    }
    // Reached only through a break. It converts the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
