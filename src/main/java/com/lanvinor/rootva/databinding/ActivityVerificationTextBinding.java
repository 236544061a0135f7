/*
 * Binds the activity_verification_text layout, whose root is a LinearLayout, to typed fields for
 * an image, a text view, a toolbar and a button. Both inflate overloads inflate the layout
 * detached and hand its root to bind. bind looks up each required child and throws if one is
 * absent, so an instance never holds a null field.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVerificationTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView telegramText;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatButton verifyButton;

  private ActivityVerificationTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout main, @NonNull TextView telegramText,
      @NonNull Toolbar toolBar, @NonNull AppCompatButton verifyButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.main = main;
    this.telegramText = telegramText;
    this.toolBar = toolBar;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVerificationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityVerificationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always sees the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVerificationTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order imageView, telegramText, toolBar, verifyButton; the first null
      // ends the block with id naming that view.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // main is the root cast rather than a child lookup, so main and getRoot return the same
      // LinearLayout; any other root type throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.telegramText;
      TextView telegramText = ViewBindings.findChildViewById(rootView, id);
      if (telegramText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      AppCompatButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new ActivityVerificationTextBinding((LinearLayout) rootView, imageView, main,
          telegramText, toolBar, verifyButton);
    }
    // Converts the failing id to its full resource name, for example
    // com.lanvinor.rootva:id/verifyButton, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
