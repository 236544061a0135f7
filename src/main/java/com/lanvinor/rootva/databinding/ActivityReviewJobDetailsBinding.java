/*
 * Gives the job review screen typed access to its views: job title, description, reward, target
 * and remaining counts, a job image, a proof image, phone and message inputs, and buttons for the
 * job link, image picking and submission. inflate loads the layout and passes the root to bind.
 * bind looks up each child by id and hands them to the private constructor. If one is absent, the
 * NullPointerException names that id.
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

import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/** View binding class for activity_review_job_details.xml. */
public final class ActivityReviewJobDetailsBinding {
  /**
   * The root, also exposed as main. Callers get it through getRoot or getRootLayout.
   */
  private final LinearLayout rootView;

  public final Button btnJobUrl;

  public final Button btnSelectImage;

  public final Button btnSubmitProof;

  public final TextView description;

  public final EditText etPhone;

  public final EditText etProofMessage;

  public final ImageView ivProof;

  public final ImageView jobImage;

  public final LinearLayout main;

  public final TextView remaining;

  public final TextView reward;

  public final TextView target;

  public final TextView title;

  public final Toolbar toolBar;

  /**
   * The arguments are matched by position. The five TextViews, two EditTexts, three Buttons and
   * two ImageViews can each be swapped among themselves without a compile error, which would bind
   * the wrong views.
   */
  private ActivityReviewJobDetailsBinding(LinearLayout rootView, Button btnJobUrl,
      Button btnSelectImage, Button btnSubmitProof, TextView description, EditText etPhone,
      EditText etProofMessage, ImageView ivProof, ImageView jobImage, LinearLayout main,
      TextView remaining, TextView reward, TextView target, TextView title, Toolbar toolBar) {
    this.rootView = rootView;
    this.btnJobUrl = btnJobUrl;
    this.btnSelectImage = btnSelectImage;
    this.btnSubmitProof = btnSubmitProof;
    this.description = description;
    this.etPhone = etPhone;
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

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityReviewJobDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false so the parent only shapes its layout params. It
   * is added explicitly when attachToParent is true, which needs a non-null parent.
   */
  public static ActivityReviewJobDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReviewJobDetailsBinding bind(View rootView) {
    int id;
    // Each lookup first writes id, so a break leaves the failing id for the exception message. If
    // etPhone is absent, for example, the message names etPhone, and the views from etProofMessage
    // on are never looked up.
    missingId: {
      id = R.id.btnJobUrl;
      Button btnJobUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnJobUrl == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      Button btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.btnSubmitProof;
      Button btnSubmitProof = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProof == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.etPhone;
      // The type comes from the assignment. A view with this id that is not an EditText throws
      // ClassCastException rather than reporting a missing id.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etProofMessage;
      EditText etProofMessage = ViewBindings.findChildViewById(rootView, id);
      if (etProofMessage == null) {
        break missingId;
      }

      id = R.id.ivProof;
      ImageView ivProof = ViewBindings.findChildViewById(rootView, id);
      if (ivProof == null) {
        break missingId;
      }

      id = R.id.jobImage;
      ImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      // The root is reused as main. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityReviewJobDetailsBinding((LinearLayout) rootView, btnJobUrl, btnSelectImage,
          btnSubmitProof, description, etPhone, etProofMessage, ivProof, jobImage, main, remaining,
          reward, target, title, toolBar);
    }
    // This runs only after a break. It converts the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
