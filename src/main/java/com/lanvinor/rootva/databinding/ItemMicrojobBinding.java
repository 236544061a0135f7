/*
 * Exposes the views of the item_microjob layout, a MaterialCardView with a ShapeableImageView and
 * three TextViews, as final fields for filling one job entry. Inflation goes through bind, which
 * requires all four children and otherwise throws, naming the first missing one.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMicrojobBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Must be a ShapeableImageView in the layout. A plain ImageView with this id fails the cast at
   * the assignment in bind.
   */
  @NonNull
  public final ShapeableImageView jobImage;

  @NonNull
  public final TextView jobPrice;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView serialBadge;

  private ItemMicrojobBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView jobImage, @NonNull TextView jobPrice, @NonNull TextView jobTitle,
      @NonNull TextView serialBadge) {
    this.rootView = rootView;
    this.jobImage = jobImage;
    this.jobPrice = jobPrice;
    this.jobTitle = jobTitle;
    this.serialBadge = serialBadge;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicrojobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the root are not resolved against a container
    // and the card is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicrojobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent ends in a NullPointerException from the addView call
    // below.
    View root = inflater.inflate(R.layout.item_microjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicrojobBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order here (image, price, title, badge) decides which id the exception reports when
      // more than one is absent.
      id = R.id.jobImage;
      ShapeableImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.jobPrice;
      TextView jobPrice = ViewBindings.findChildViewById(rootView, id);
      if (jobPrice == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.serialBadge;
      TextView serialBadge = ViewBindings.findChildViewById(rootView, id);
      if (serialBadge == null) {
        break missingId;
      }

      return new ItemMicrojobBinding((MaterialCardView) rootView, jobImage, jobPrice, jobTitle,
          serialBadge);
    }
    // Reached only through a break, so id is the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
