/*
 * Gives typed access to the views of the activity_auto_recharge layout, including two text inputs,
 * a radio group with two radio buttons, a spinner and the tk100, tk20 and tk50 buttons. Inflate
 * builds the view tree and passes its root to bind. Bind checks fourteen ids in a fixed order,
 * takes main from the root itself, and returns a binding only when every lookup succeeds. The
 * first missing id ends the lookups with an exception naming it. Each binding holds references
 * into the one view tree it was bound to.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAutoRechargeBinding {
  /**
   * Same object as main; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etNumber;

  /**
   * The view with this id must be a ScrollView, or the cast in bind fails.
   */
  @NonNull
  public final ScrollView llFormContainer;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RadioButton rbPostpaid;

  @NonNull
  public final RadioButton rbPrepaid;

  @NonNull
  public final RadioGroup rgConnectionType;

  @NonNull
  public final Spinner spOperator;

  @NonNull
  public final MaterialButton tk100;

  @NonNull
  public final MaterialButton tk20;

  @NonNull
  public final MaterialButton tk50;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind; several parameters share a type (etAmount and
   * etNumber; tk100, tk20 and tk50), so swapping arguments in the call would compile yet wire the
   * wrong views.
   */
  private ActivityAutoRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRecharge, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etNumber, @NonNull ScrollView llFormContainer,
      @NonNull LinearLayout main, @NonNull LinearProgressIndicator progressBar,
      @NonNull RadioButton rbPostpaid, @NonNull RadioButton rbPrepaid,
      @NonNull RadioGroup rgConnectionType, @NonNull Spinner spOperator,
      @NonNull MaterialButton tk100, @NonNull MaterialButton tk20, @NonNull MaterialButton tk50,
      @NonNull Toolbar toolBar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.etAmount = etAmount;
    this.etNumber = etNumber;
    this.llFormContainer = llFormContainer;
    this.main = main;
    this.progressBar = progressBar;
    this.rbPostpaid = rbPostpaid;
    this.rbPrepaid = rbPrepaid;
    this.rgConnectionType = rgConnectionType;
    this.spOperator = spOperator;
    this.tk100 = tk100;
    this.tk20 = tk20;
    this.tk50 = tk50;
    this.toolBar = toolBar;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ActivityAutoRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityAutoRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only lends layout parameters, and addView below
    // does the attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auto_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ActivityAutoRechargeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.btnRecharge;
      // Each lookup returns null when no view under rootView carries the id, which jumps to the
      // throw below; a view of another class fails the cast instead.
      MaterialButton btnRecharge = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etNumber;
      TextInputEditText etNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.llFormContainer;
      ScrollView llFormContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llFormContainer == null) {
        break missingId;
      }

      // main needs no lookup since it is the root; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      // The view under this id must be a Material LinearProgressIndicator, not a platform
      // ProgressBar, or the cast fails.
      LinearProgressIndicator progressBar =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbPostpaid;
      RadioButton rbPostpaid = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPostpaid == null) {
        break missingId;
      }

      id = R.id.rbPrepaid;
      RadioButton rbPrepaid = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPrepaid == null) {
        break missingId;
      }

      id = R.id.rgConnectionType;
      RadioGroup rgConnectionType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgConnectionType == null) {
        break missingId;
      }

      id = R.id.spOperator;
      Spinner spOperator = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spOperator == null) {
        break missingId;
      }

      id = R.id.tk100;
      MaterialButton tk100 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tk100 == null) {
        break missingId;
      }

      id = R.id.tk20;
      MaterialButton tk20 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tk20 == null) {
        break missingId;
      }

      id = R.id.tk50;
      MaterialButton tk50 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tk50 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Last check; reaching the return means all fourteen lookups succeeded.
      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView and main are the same
      // LinearLayout.
      return new ActivityAutoRechargeBinding((LinearLayout) rootView, btnRecharge, etAmount,
          etNumber, llFormContainer, main, progressBar, rbPostpaid, rbPrepaid, rgConnectionType,
          spOperator, tk100, tk20, tk50, toolBar, tvStatus);
    }
    // id holds the id whose lookup failed, for example etAmount when btnRecharge was found but
    // etAmount was not; getResourceName turns it into a name in the form package:id/etAmount for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
