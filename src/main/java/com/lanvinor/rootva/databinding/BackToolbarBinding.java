/*
 * Binds the back_toolbar layout, whose root is itself the Toolbar, so no child lookups happen and
 * backToolbar and rootView are the same object.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.R;


public final class BackToolbarBinding {
  private final Toolbar rootView;

  public final Toolbar backToolbar;

  private BackToolbarBinding(Toolbar rootView, Toolbar backToolbar) {
    this.rootView = rootView;
    this.backToolbar = backToolbar;
  }

  public View getRoot() {
    return getRootView();
  }

  public Toolbar getRootView() {
    return rootView;
  }

  public static BackToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BackToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null root up front with a NullPointerException labelled rootView, since there is no
   * child lookup to fail; a root that is not a Toolbar fails at the cast.
   */
  public static BackToolbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar backToolbar = (Toolbar) rootView;

    return new BackToolbarBinding((Toolbar) rootView, backToolbar);
  }
}
