/*
 * Wraps the activity_monthly_salary layout, exposing its buttons, cards, profile images, progress
 * indicators and text views as typed public fields. Callers get an instance from one of the two
 * inflate methods, which inflate the layout and hand the root to bind, or by calling bind on a
 * root they already have. bind resolves thirty-one child views by resource id in declaration order
 * and uses the root itself for main. An instance is constructed only after every lookup has
 * succeeded. Any absent id raises a NullPointerException that names that id, so code holding an
 * instance can use each field without null checks.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot be made directly; the private constructor leaves bind as the only source, which
 * ties every instance to a root that passed all thirty-one lookups.
 */
public final class ActivityMonthlySalaryBinding {
  /**
   * The same object as main; getRoot and getRootLayout both return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClaim;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnTutorial;

  @NonNull
  public final MaterialCardView cardEligibility;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout imageLayout2;

  /**
   * Filled from R.id.image_profile, so the field name differs from the layout id; code searching
   * the layout for imageProfile will not find it.
   */
  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final CircleImageView imageProfile2;

  /**
   * Holds the root view cast to LinearLayout, not a descendant found by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialCardView ordersCardView;

  /**
   * Typed as a CircularProgressIndicator here, so the layout's progressBar view must be that type
   * for the cast in bind to succeed.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final LinearProgressIndicator progressL1Active;

  @NonNull
  public final TextView progressL1ActiveText;

  @NonNull
  public final TextView progressL1Text;

  @NonNull
  public final LinearProgressIndicator progressL1Verified;

  @NonNull
  public final TextView progressL2Text;

  @NonNull
  public final LinearProgressIndicator progressL2Verified;

  @NonNull
  public final LinearProgressIndicator progressOrders;

  /**
   * Filled from R.id.text_name, and textName2 from R.id.text_name2.
   */
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textName2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvClaimStatus;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvEligibility;

  @NonNull
  public final TextView tvL1Active;

  @NonNull
  public final TextView tvL1Verified;

  @NonNull
  public final TextView tvL2Verified;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvOrdersPercent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubCongratulations;

  /**
   * Stores the views bind has already verified. Argument order must match bind's call exactly,
   * because many parameters share a type and a swapped pair would still compile.
   */
  private ActivityMonthlySalaryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClaim, @NonNull MaterialButton btnDetails,
      @NonNull MaterialButton btnPolicy, @NonNull MaterialButton btnTutorial,
      @NonNull MaterialCardView cardEligibility, @NonNull RelativeLayout imageLayout,
      @NonNull RelativeLayout imageLayout2, @NonNull CircleImageView imageProfile,
      @NonNull CircleImageView imageProfile2, @NonNull LinearLayout main,
      @NonNull MaterialCardView ordersCardView, @NonNull CircularProgressIndicator progressBar,
      @NonNull LinearProgressIndicator progressL1Active, @NonNull TextView progressL1ActiveText,
      @NonNull TextView progressL1Text, @NonNull LinearProgressIndicator progressL1Verified,
      @NonNull TextView progressL2Text, @NonNull LinearProgressIndicator progressL2Verified,
      @NonNull LinearProgressIndicator progressOrders, @NonNull TextView textName,
      @NonNull TextView textName2, @NonNull Toolbar toolBar, @NonNull TextView tvClaimStatus,
      @NonNull TextView tvCongratulation, @NonNull TextView tvEligibility,
      @NonNull TextView tvL1Active, @NonNull TextView tvL1Verified, @NonNull TextView tvL2Verified,
      @NonNull TextView tvOrders, @NonNull TextView tvOrdersPercent, @NonNull TextView tvStatus,
      @NonNull TextView tvSubCongratulations) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.btnDetails = btnDetails;
    this.btnPolicy = btnPolicy;
    this.btnTutorial = btnTutorial;
    this.cardEligibility = cardEligibility;
    this.imageLayout = imageLayout;
    this.imageLayout2 = imageLayout2;
    this.imageProfile = imageProfile;
    this.imageProfile2 = imageProfile2;
    this.main = main;
    this.ordersCardView = ordersCardView;
    this.progressBar = progressBar;
    this.progressL1Active = progressL1Active;
    this.progressL1ActiveText = progressL1ActiveText;
    this.progressL1Text = progressL1Text;
    this.progressL1Verified = progressL1Verified;
    this.progressL2Text = progressL2Text;
    this.progressL2Verified = progressL2Verified;
    this.progressOrders = progressOrders;
    this.textName = textName;
    this.textName2 = textName2;
    this.toolBar = toolBar;
    this.tvClaimStatus = tvClaimStatus;
    this.tvCongratulation = tvCongratulation;
    this.tvEligibility = tvEligibility;
    this.tvL1Active = tvL1Active;
    this.tvL1Verified = tvL1Verified;
    this.tvL2Verified = tvL2Verified;
    this.tvOrders = tvOrders;
    this.tvOrdersPercent = tvOrdersPercent;
    this.tvStatus = tvStatus;
    this.tvSubCongratulations = tvSubCongratulations;
  }

  /**
   * Gives the root as a View for callers such as setContentView; getRootLayout returns the same
   * object with its LinearLayout type.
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
   * Convenience form that inflates with a null parent and attachToParent false. The root is then
   * returned unattached, and the layout_ attributes on its root element get no layout params yet.
   */
  public static ActivityMonthlySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for building the root's layout params. The
   * inflater's own attach flag stays false so that bind receives the layout root. Attaching
   * happens through addView, which requires parent to be non-null whenever attachToParent is true.
   */
  public static ActivityMonthlySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monthly_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through a labeled block: each step stores the next id in id, looks the view up under
   * rootView, and breaks out on null. Falling out of the block therefore always means a lookup
   * failed, and id tells which one. A found view of the wrong type fails its cast with a
   * ClassCastException rather than reaching the error below.
   */
  public static ActivityMonthlySalaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. With
      // both tvOrders and tvStatus absent, the break happens at tvOrders and tvStatus is never
      // tried.
      id = R.id.btnClaim;
      MaterialButton btnClaim = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      MaterialButton btnDetails = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      MaterialButton btnPolicy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.cardEligibility;
      MaterialCardView cardEligibility =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardEligibility == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout2;
      RelativeLayout imageLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      // The lookup uses the layout's underscore id while the local variable and field use
      // imageProfile.
      id = R.id.image_profile;
      CircleImageView imageProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.image_profile2;
      CircleImageView imageProfile2 =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile2 == null) {
        break missingId;
      }

      // Cast rather than looked up because the child search does not match rootView itself. This
      // cast runs after the first nine lookups, so a non-LinearLayout root with one of those ids
      // missing reports the missing id instead of a cast error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.ordersCardView;
      MaterialCardView ordersCardView =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ordersCardView == null) {
        break missingId;
      }

      // The cast target is CircularProgressIndicator, unlike the ProgressBar type used under the
      // same id in the withdraw history binding.
      id = R.id.progressBar;
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressL1Active;
      LinearProgressIndicator progressL1Active =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressL1Active == null) {
        break missingId;
      }

      id = R.id.progressL1ActiveText;
      TextView progressL1ActiveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressL1ActiveText == null) {
        break missingId;
      }

      id = R.id.progressL1Text;
      TextView progressL1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressL1Text == null) {
        break missingId;
      }

      id = R.id.progressL1Verified;
      LinearProgressIndicator progressL1Verified =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressL1Verified == null) {
        break missingId;
      }

      id = R.id.progressL2Text;
      TextView progressL2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressL2Text == null) {
        break missingId;
      }

      id = R.id.progressL2Verified;
      LinearProgressIndicator progressL2Verified =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressL2Verified == null) {
        break missingId;
      }

      id = R.id.progressOrders;
      LinearProgressIndicator progressOrders =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressOrders == null) {
        break missingId;
      }

      // As with image_profile, the underscore id text_name feeds the camel-case textName.
      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_name2;
      TextView textName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvClaimStatus;
      TextView tvClaimStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatus == null) {
        break missingId;
      }

      id = R.id.tvCongratulation;
      TextView tvCongratulation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tvEligibility;
      TextView tvEligibility = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEligibility == null) {
        break missingId;
      }

      id = R.id.tvL1Active;
      TextView tvL1Active = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvL1Active == null) {
        break missingId;
      }

      id = R.id.tvL1Verified;
      TextView tvL1Verified = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvL1Verified == null) {
        break missingId;
      }

      id = R.id.tvL2Verified;
      TextView tvL2Verified = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvL2Verified == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      TextView tvOrders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tvOrdersPercent;
      TextView tvOrdersPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersPercent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubCongratulations;
      TextView tvSubCongratulations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubCongratulations == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned views. rootView is cast once more for
      // the private root field, which gives the same object already held in main.
      return new ActivityMonthlySalaryBinding((LinearLayout) rootView, btnClaim, btnDetails,
          btnPolicy, btnTutorial, cardEligibility, imageLayout, imageLayout2, imageProfile,
          imageProfile2, main, ordersCardView, progressBar, progressL1Active, progressL1ActiveText,
          progressL1Text, progressL1Verified, progressL2Text, progressL2Verified, progressOrders,
          textName, textName2, toolBar, tvClaimStatus, tvCongratulation, tvEligibility, tvL1Active,
          tvL1Verified, tvL2Verified, tvOrders, tvOrdersPercent, tvStatus, tvSubCongratulations);
    }
    // getResourceName turns the failing id into its full package:type/entry name. If btnPolicy
    // were missing, for example, the message would end with that button's entry under the app's id
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
