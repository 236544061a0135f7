/*
 * Gives typed access to a layout whose root is a MaterialCardView holding two ImageViews, three
 * TextViews and a ProgressBar, all required. inflate builds the tree from R.layout.item_course and
 * passes the root to bind. bind looks up the six children by id in a fixed order and builds the
 * binding only when every one is present. Otherwise it throws NullPointerException naming the
 * first absent id. Unlike the LinearLayout-rooted bindings here, getRoot returns the card.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCourseBinding {
  /**
   * Because this field is typed as MaterialCardView, bind requires the passed view to be one. Any
   * other root type fails with ClassCastException at construction.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ProgressBar videoProgress;

  private ItemCourseBinding(@NonNull MaterialCardView rootView, @NonNull ImageView playIcon,
      @NonNull ImageView thumbImage, @NonNull TextView txtDuration, @NonNull TextView txtPercent,
      @NonNull TextView txtTitle, @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.thumbImage = thumbImage;
    this.txtDuration = txtDuration;
    this.txtPercent = txtPercent;
    this.txtTitle = txtTitle;
    this.videoProgress = videoProgress;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to build layout params, and addView is called separately. The
    // view passed to bind is therefore the card, not the parent.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Reached only after all six non-null checks, so the constructor never receives null.
      return new ItemCourseBinding((MaterialCardView) rootView, playIcon, thumbImage, txtDuration,
          txtPercent, txtTitle, videoProgress);
    }
    // For example, a layout without videoProgress passes the first five checks and leaves id at
    // R.id.videoProgress, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
