/*
 * Binds the popup_upcoming_image layout, a MaterialCardView holding a close button and an image,
 * exposed as crossButton and popupImage. inflate creates the view tree and passes it to bind,
 * which looks up both images by ID and throws a NullPointerException naming the first one missing.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class PopupUpcomingImageBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final ImageView popupImage;

  /**
   * Private, so callers can obtain instances only through bind or inflate.
   */
  private PopupUpcomingImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView crossButton, @NonNull ImageView popupImage) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.popupImage = popupImage;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpcomingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpcomingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; false leaves attaching to the step below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_upcoming_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpcomingImageBinding bind(@NonNull View rootView) {
    // Remembers the ID of the latest lookup so the error below can name it.
    int id;
    missingId: {
      id = R.id.crossButton;
      ImageView crossButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.popupImage;
      ImageView popupImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaterialCardView.
      return new PopupUpcomingImageBinding((MaterialCardView) rootView, crossButton, popupImage);
    }
    // Example: if crossButton is found but popupImage is not, id is R.id.popupImage and the
    // message ends with package:id/popupImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
