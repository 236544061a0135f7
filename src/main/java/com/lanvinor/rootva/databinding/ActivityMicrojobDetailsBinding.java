/*
 * Binds the activity_microjob_details layout to a LinearLayout root and the twelve views beneath
 * it, one typed field each. inflate creates the tree from the layout resource and hands it to
 * bind; bind can also be called on a tree inflated elsewhere. bind checks that each required id
 * resolves before building the object, so a constructed binding never holds a null view.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMicrojobDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJobUrl;

  @NonNull
  public final Button btnPickImage;

  @NonNull
  public final Button btnSubmitProof;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText etProofMessage;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final ImageView jobImage;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so bind's checks cannot be bypassed. It receives only views that bind has already
   * found.
   */
  private ActivityMicrojobDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnJobUrl, @NonNull Button btnPickImage, @NonNull Button btnSubmitProof,
      @NonNull TextView description, @NonNull EditText etProofMessage, @NonNull ImageView ivProof,
      @NonNull ImageView jobImage, @NonNull LinearLayout main, @NonNull TextView remaining,
      @NonNull TextView reward, @NonNull TextView target, @NonNull TextView title,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnJobUrl = btnJobUrl;
    this.btnPickImage = btnPickImage;
    this.btnSubmitProof = btnSubmitProof;
    this.description = description;
    this.etProofMessage = etProofMessage;
    this.ivProof = ivProof;
    this.jobImage = jobImage;
    this.main = main;
    this.remaining = remaining;
    this.reward = reward;
    this.target = target;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * Satisfies callers that expect the root as a View. The returned object is the same one
   * getRootLayout returns.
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
   * Convenience form: no parent, no attaching. The result is a detached tree whose root has no
   * parent-derived layout params.
   */
  public static ActivityMicrojobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMicrojobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the view itself. When a
    // parent is given, it is used only to generate layout params.
    View root = inflater.inflate(R.layout.activity_microjob_details, parent, false);
    // The manual attach needs a non-null parent. Passing true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type. If a view under one of these ids has another class,
   * bind throws a ClassCastException instead of returning.
   */
  public static ActivityMicrojobDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and any null breaks out to the throw below. If both
    // btnPickImage and title are absent, the message names btnPickImage, because it is tried
    // first.
    missingId: {
      id = R.id.btnJobUrl;
      Button btnJobUrl = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnJobUrl == null) {
        break missingId;
      }

      id = R.id.btnPickImage;
      Button btnPickImage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPickImage == null) {
        break missingId;
      }

      id = R.id.btnSubmitProof;
      Button btnSubmitProof = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProof == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.etProofMessage;
      EditText etProofMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etProofMessage == null) {
        break missingId;
      }

      id = R.id.ivProof;
      ImageView ivProof = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProof == null) {
        break missingId;
      }

      id = R.id.jobImage;
      ImageView jobImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      // The root itself becomes main. No lookup is involved, so this step never breaks.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.remaining;
      TextView remaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMicrojobDetailsBinding((LinearLayout) rootView, btnJobUrl, btnPickImage,
          btnSubmitProof, description, etProofMessage, ivProof, jobImage, main, remaining, reward,
          target, title, toolBar);
    }
    // id still holds the lookup that failed, so the name produced here identifies exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
