/*
 * Gives typed access to the activity_profile_update layout, whose root is a ScrollView. It holds
 * name, email and address inputs, a gender spinner, a circular profile image, save and cancel
 * buttons and a toolbar. Callers inflate the layout or pass an existing root to bind. bind
 * resolves each child by id and builds the object only when all are present. Otherwise it throws
 * with the missing id's name.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfileUpdateBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final Spinner genderSpinner;

  /**
   * Holds the root ScrollView itself, the same object returned by getRoot.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final EditText nameInput;

  /**
   * A CircleImageView from the de.hdodenhof library, found under the id profile_image, so an error
   * for it names profile_image.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolBar;

  private ActivityProfileUpdateBinding(@NonNull ScrollView rootView,
      @NonNull EditText addressInput, @NonNull MaterialButton cancelButton,
      @NonNull EditText emailInput, @NonNull Spinner genderSpinner, @NonNull ScrollView main,
      @NonNull EditText nameInput, @NonNull CircleImageView profileImage,
      @NonNull MaterialButton saveButton, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.cancelButton = cancelButton;
    this.emailInput = emailInput;
    this.genderSpinner = genderSpinner;
    this.main = main;
    this.nameInput = nameInput;
    this.profileImage = profileImage;
    this.saveButton = saveButton;
    this.toolBar = toolBar;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; parent only shapes its layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView from activity_profile_update, because the casts to ScrollView
   * throw ClassCastException otherwise.
   */
  public static ActivityProfileUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first null lookup ends the search; with addressInput and saveButton both absent,
      // addressInput is reported.
      id = R.id.addressInput;
      EditText addressInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      // This cast happens after four lookups, so a missing addressInput is reported before a wrong
      // root type would throw.
      ScrollView main = (ScrollView) rootView;

      id = R.id.nameInput;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all eight child lookups found their views.
      return new ActivityProfileUpdateBinding((ScrollView) rootView, addressInput, cancelButton,
          emailInput, genderSpinner, main, nameInput, profileImage, saveButton, toolBar);
    }
    // Resolves the failed id to its package:type/entry name, such as one ending in
    // id/profile_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
