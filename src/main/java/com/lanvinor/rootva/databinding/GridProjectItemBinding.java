/*
 * Gives typed access to a LinearLayout root that holds two required views: a CircleImageView icon
 * and a TextView name. inflate builds the tree from R.layout.grid_project_item and calls bind.
 * bind looks up both views by id and returns a binding with both set, or throws
 * NullPointerException naming the first view it could not find.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class GridProjectItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  private GridProjectItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView serviceIcon, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and the view is added to it by hand afterwards,
    // so bind receives the item's own root.
    View root = inflater.inflate(R.layout.grid_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProjectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.serviceIcon;
      CircleImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new GridProjectItemBinding((LinearLayout) rootView, serviceIcon, serviceName);
    }
    // For example, if serviceIcon is present and serviceName is absent, the first check passes and
    // id stays at R.id.serviceName. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
