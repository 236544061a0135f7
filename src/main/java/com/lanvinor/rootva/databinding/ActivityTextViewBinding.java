/*
 * Holds typed references to the views of the activity_text_view layout: two text views, a progress
 * bar and a Toolbar inside a LinearLayout root. inflate builds the tree and hands its root to
 * bind, which finds each child by id and throws on the first one missing, so a returned instance
 * has no null fields.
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

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityTextViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolBar;

  private ActivityTextViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView noText, @NonNull ProgressBar progressBar, @NonNull TextView textView,
      @NonNull Toolbar toolBar) {
    // rootView and main are the same object, since bind passes the root for both arguments.
    this.rootView = rootView;
    this.main = main;
    this.noText = noText;
    this.progressBar = progressBar;
    this.textView = textView;
    this.toolBar = toolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns this layout's root. A given parent only
    // lends layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // In this file the root cast comes before any lookup, so a root that is not a LinearLayout
      // fails with ClassCastException before a missing child could be reported.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noText;
      TextView noText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityTextViewBinding((LinearLayout) rootView, main, noText, progressBar,
          textView, toolBar);
    }
    // id holds the lookup that failed. For example, a layout lacking textView yields a message
    // naming textView even if toolBar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
