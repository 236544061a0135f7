/*
 * Binds the list_group layout: a LinearLayout root and its single looked-up child,
 * questionTextView. Either inflate path ends in bind, which throws a NullPointerException naming
 * the ID if that child cannot be found.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ListGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionTextView;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.questionTextView = questionTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root's layout params for it without
    // attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Only one lookup is made, so on failure id can only be R.id.questionTextView.
    int id;
    missingId: {
      id = R.id.questionTextView;
      TextView questionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ListGroupBinding((LinearLayout) rootView, questionTextView);
    }
    // getResourceName turns the numeric ID into a readable name, for example
    // package:id/questionTextView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
