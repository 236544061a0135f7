/*
 * Gives typed access to the activity_online_service_history layout: an empty-state text, a
 * progress bar, a RecyclerView and a toolbar inside a LinearLayout root. Inflation and binding are
 * split, so a root inflated elsewhere can still be wrapped by bind. bind checks each required id
 * in turn and throws, naming the first one absent.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnlineServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOrders;

  @NonNull
  public final Toolbar toolBar;

  private ActivityOnlineServiceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerOrders, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerOrders = recyclerOrders;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the layout's own root reaches bind; any attach follows as a
    // separate step.
    View root = inflater.inflate(R.layout.activity_online_service_history, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnlineServiceHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root itself stands in for main; if it is not a LinearLayout, this cast throws before
      // the progressBar lookup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerOrders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityOnlineServiceHistoryBinding((LinearLayout) rootView, emptyView, main,
          progressBar, recyclerOrders, toolBar);
    }
    // id holds the id that failed, so a layout lacking emptyView reports that id even if the
    // others are absent as well.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
