/*
 * Holds typed references to the views of the activity_support layout, whose root is a
 * LinearLayout. An instance comes either from inflate, which builds the tree from the layout and
 * passes its root to bind, or from bind on a tree inflated elsewhere. bind resolves every required
 * child by id in a fixed order and throws on the first one absent, so a returned instance never
 * holds a null view.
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

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySupportBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imgSupportAll;

  @NonNull
  public final ImageView imgSupportFacebook;

  @NonNull
  public final ImageView imgSupportPassword;

  @NonNull
  public final ImageView imgSupportReselling;

  @NonNull
  public final ImageView imgSupportVerify;

  /**
   * Not looked up as a child: bind assigns it the root view itself, so main and getRoot() refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolBar;

  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imgSupportAll, @NonNull ImageView imgSupportFacebook,
      @NonNull ImageView imgSupportPassword, @NonNull ImageView imgSupportReselling,
      @NonNull ImageView imgSupportVerify, @NonNull LinearLayout main, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imgSupportAll = imgSupportAll;
    this.imgSupportFacebook = imgSupportFacebook;
    this.imgSupportPassword = imgSupportPassword;
    this.imgSupportReselling = imgSupportReselling;
    this.imgSupportVerify = imgSupportVerify;
    this.main = main;
    this.toolBar = toolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, while a non-null parent still supplies its layout params. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Every failed lookup breaks out of this block to one shared error path, and id still holds
    // the id that failed. If imageCover is found but imgSupportAll is not, the message names
    // imgSupportAll and the later views are never searched.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imgSupportAll;
      ImageView imgSupportAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSupportAll == null) {
        break missingId;
      }

      id = R.id.imgSupportFacebook;
      ImageView imgSupportFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSupportFacebook == null) {
        break missingId;
      }

      id = R.id.imgSupportPassword;
      ImageView imgSupportPassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSupportPassword == null) {
        break missingId;
      }

      id = R.id.imgSupportReselling;
      ImageView imgSupportReselling = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSupportReselling == null) {
        break missingId;
      }

      id = R.id.imgSupportVerify;
      ImageView imgSupportVerify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSupportVerify == null) {
        break missingId;
      }

      // The root is not cast until here, so a root that is not a LinearLayout throws
      // ClassCastException only after the six image lookups have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivitySupportBinding((LinearLayout) rootView, imageCover, imgSupportAll,
          imgSupportFacebook, imgSupportPassword, imgSupportReselling, imgSupportVerify, main,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
