/*
 * Binds the dialog_popup layout, whose root is a MaterialCardView holding a close image, a button,
 * a picture and a message label. inflate builds the tree, and bind fetches the four child widgets
 * by ID, returning one instance whose fields are all set or throwing if one is missing.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPopupBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final AppCompatButton popupButton;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final TextView popupMessage;

  private DialogPopupBinding(@NonNull MaterialCardView rootView, @NonNull ImageView crossButton,
      @NonNull AppCompatButton popupButton, @NonNull ImageView popupImage,
      @NonNull TextView popupMessage) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.popupButton = popupButton;
    this.popupImage = popupImage;
    this.popupMessage = popupMessage;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's own
   * layout_width and layout_height attributes are not applied to it.
   */
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run crossButton, popupButton, popupImage, popupMessage; if both the image and the
    // message were absent, the exception would name only popupImage, the first one hit.
    missingId: {
      id = R.id.crossButton;
      ImageView crossButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.popupButton;
      AppCompatButton popupButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (popupButton == null) {
        break missingId;
      }

      id = R.id.popupImage;
      ImageView popupImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.popupMessage;
      TextView popupMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupMessage == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only after all four lookups succeed, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new DialogPopupBinding((MaterialCardView) rootView, crossButton, popupButton,
          popupImage, popupMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
