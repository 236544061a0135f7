/*
 * Binds the list_item layout: a LinearLayout root and its one looked-up child, answerTextView.
 * Both inflate overloads pass the new view tree to bind, which throws a NullPointerException
 * naming the ID when that child is missing.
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

public final class ListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTextView;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds R.id.answerTextView, the only ID searched.
    int id;
    missingId: {
      id = R.id.answerTextView;
      TextView answerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ListItemBinding((LinearLayout) rootView, answerTextView);
    }
    // The message ends with the resource name, for example package:id/answerTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
