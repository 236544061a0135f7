/*
 * Maps the activity_mobile_recharge layout to a binding object with a LinearLayout root and
 * fourteen typed views. These include text inputs, an operator spinner, a progress indicator and
 * several Material buttons. inflate builds the view tree and delegates to bind. bind resolves
 * every required id below the root and throws on the first one that is missing, so the object
 * returned is fully populated and callers never need null checks on its fields.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityMobileRechargeBinding {
  /**
   * Root layout. main, set by bind from the same root, gives public access to this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final MaterialButton btnTutorial;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final LinearLayout main;

  /**
   * A Material LinearProgressIndicator, not a framework ProgressBar. bind's cast fails if the view
   * under this id has another class.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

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
  public final TextView tvOperator;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind, once every view has been found.
   */
  private ActivityMobileRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPolicy, @NonNull MaterialButton btnRecharge,
      @NonNull MaterialButton btnTutorial, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etNumber, @NonNull LinearLayout main,
      @NonNull LinearProgressIndicator progressBar, @NonNull Spinner spOperator,
      @NonNull MaterialButton tk100, @NonNull MaterialButton tk20, @NonNull MaterialButton tk50,
      @NonNull Toolbar toolBar, @NonNull TextView tvOperator, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnPolicy = btnPolicy;
    this.btnRecharge = btnRecharge;
    this.btnTutorial = btnTutorial;
    this.etAmount = etAmount;
    this.etNumber = etNumber;
    this.main = main;
    this.progressBar = progressBar;
    this.spOperator = spOperator;
    this.tk100 = tk100;
    this.tk20 = tk20;
    this.tk50 = tk50;
    this.toolBar = toolBar;
    this.tvOperator = tvOperator;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root as a View. It delegates to getRootLayout, so both methods return one object.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and its layout_ attributes are not applied
   * against any container.
   */
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, if any, only shapes the layout
    // params given to the root.
    View root = inflater.inflate(R.layout.activity_mobile_recharge, parent, false);
    // This branch needs a non-null parent. With true and null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a LinearLayout and holds every
   * required id.
   */
  public static ActivityMobileRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw after it, skipping construction.
    // Lookups follow the written order, so tk100 is tried before tk20. A layout lacking both
    // therefore reports tk100.
    missingId: {
      id = R.id.btnPolicy;
      MaterialButton btnPolicy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      MaterialButton btnRecharge = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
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

      // Uses the root directly instead of searching for it. This step cannot fail on a missing id,
      // but the cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      // The cast uses the Material class. A plain ProgressBar under this id fails here with a
      // ClassCastException rather than a missing-view error.
      LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tvOperator;
      TextView tvOperator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityMobileRechargeBinding((LinearLayout) rootView, btnPolicy, btnRecharge,
          btnTutorial, etAmount, etNumber, main, progressBar, spOperator, tk100, tk20, tk50,
          toolBar, tvOperator, tvStatus);
    }
    // id still equals the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
