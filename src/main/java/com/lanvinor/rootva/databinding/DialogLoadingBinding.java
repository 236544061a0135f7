/*
 * Binds the dialog_loading layout, which exposes no child views, so the binding carries only its
 * LinearLayout root.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvinor.rootva.R;


public final class DialogLoadingBinding {
  private final LinearLayout rootView;

  private DialogLoadingBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, the only checks are an explicit null test on the root and the
   * cast, which throws a ClassCastException if the root is not a LinearLayout.
   */
  public static DialogLoadingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogLoadingBinding((LinearLayout) rootView);
  }
}
