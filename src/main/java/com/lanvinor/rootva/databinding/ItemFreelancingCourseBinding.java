/*
 * Gives typed access to a LinearLayout row holding an ImageView, an AppCompatButton and two
 * TextViews. Either inflate overload builds the tree from R.layout.item_freelancing_course and
 * calls bind. bind fetches each child by id and returns a binding only when all four exist.
 * Otherwise it throws NullPointerException naming the first missing id.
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

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFreelancingCourseBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseImage;

  /**
   * The view with this id must be an AppCompatButton or a subclass. A view of another type fails
   * with ClassCastException when bind assigns the generic lookup result to it.
   */
  @NonNull
  public final AppCompatButton orderButton;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemFreelancingCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseImage, @NonNull AppCompatButton orderButton,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.courseImage = courseImage;
    this.orderButton = orderButton;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreelancingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the row detached, with no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreelancingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_freelancing_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreelancingCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.courseImage;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.orderButton;
      AppCompatButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.tvCoursePrice;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      return new ItemFreelancingCourseBinding((LinearLayout) rootView, courseImage, orderButton,
          tvCoursePrice, tvCourseTitle);
    }
    // For example, if orderButton is absent, the courseImage check passes and id stays at
    // R.id.orderButton. The two TextViews are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
