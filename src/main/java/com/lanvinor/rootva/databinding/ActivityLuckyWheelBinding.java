/*
 * Binds the views of the activity_lucky_wheel layout to typed final fields, so a screen can reach
 * its wheel, buttons, progress bars and text views without repeated id lookups. Callers either use
 * inflate, which builds the layout and passes its root on to bind, or call bind themselves on a
 * root that is already inflated. bind resolves each required view by id in a fixed order and
 * throws on the first one it cannot find, so an instance exists only when all seventeen public
 * fields hold a view. The root must be a LinearLayout, and it is reachable both through getRoot
 * and through the field main.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond view references that are final and set once, so one instance stays tied to
 * the single view tree it was bound from.
 */
public final class ActivityLuckyWheelBinding {
  /**
   * The layout's top view, kept private and handed out only by getRoot; bind stores the same
   * object here and in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final ProgressBar balanceProgressBar;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final MaterialButton btnClaimBonus;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnSpin;

  @NonNull
  public final MaterialButton btnTutorial;

  @NonNull
  public final TextClock dateTimeClock;

  @NonNull
  public final TextView level1text;

  @NonNull
  public final TextView level2text;

  @NonNull
  public final LuckyWheel luckyWheel;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressLevel1;

  @NonNull
  public final ProgressBar progressLevel2;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtSpinStatus;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view; the arguments follow the field order.
   */
  private ActivityLuckyWheelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceAmount, @NonNull ProgressBar balanceProgressBar,
      @NonNull TextView balanceTitle, @NonNull MaterialButton btnClaimBonus,
      @NonNull MaterialButton btnPolicy, @NonNull MaterialButton btnSpin,
      @NonNull MaterialButton btnTutorial, @NonNull TextClock dateTimeClock,
      @NonNull TextView level1text, @NonNull TextView level2text, @NonNull LuckyWheel luckyWheel,
      @NonNull LinearLayout main, @NonNull ProgressBar progressLevel1,
      @NonNull ProgressBar progressLevel2, @NonNull TextView timer, @NonNull Toolbar toolBar,
      @NonNull TextView txtSpinStatus) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceProgressBar = balanceProgressBar;
    this.balanceTitle = balanceTitle;
    this.btnClaimBonus = btnClaimBonus;
    this.btnPolicy = btnPolicy;
    this.btnSpin = btnSpin;
    this.btnTutorial = btnTutorial;
    this.dateTimeClock = dateTimeClock;
    this.level1text = level1text;
    this.level2text = level2text;
    this.luckyWheel = luckyWheel;
    this.main = main;
    this.progressLevel1 = progressLevel1;
    this.progressLevel2 = progressLevel2;
    this.timer = timer;
    this.toolBar = toolBar;
    this.txtSpinStatus = txtSpinStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere,
    // so the caller must place the returned root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the call returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_lucky_wheel, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and parent null, addView
    // fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout; lookups search the root's descendants, and
   * a view found under an id but of a different class makes its cast throw ClassCastException.
   */
  @NonNull
  public static ActivityLuckyWheelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends normally only by the return below, so the code after it runs solely when a
    // break has left id set to the lookup that failed.
    missingId: {
      id = R.id.balanceAmount;
      TextView balanceAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balanceProgressBar;
      ProgressBar balanceProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressBar == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.btnClaimBonus;
      MaterialButton btnClaimBonus = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClaimBonus == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      MaterialButton btnPolicy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnSpin;
      MaterialButton btnSpin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSpin == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.dateTimeClock;
      TextClock dateTimeClock = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeClock == null) {
        break missingId;
      }

      id = R.id.level1text;
      TextView level1text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level1text == null) {
        break missingId;
      }

      id = R.id.level2text;
      TextView level2text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level2text == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheel luckyWheel = (LuckyWheel) ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself, so a root that is not a LinearLayout
      // fails here with ClassCastException once the first eleven lookups have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressLevel1;
      ProgressBar progressLevel1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLevel1 == null) {
        break missingId;
      }

      id = R.id.progressLevel2;
      ProgressBar progressLevel2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLevel2 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txtSpinStatus;
      TextView txtSpinStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpinStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is cast again for the private
      // root field.
      return new ActivityLuckyWheelBinding((LinearLayout) rootView, balanceAmount,
          balanceProgressBar, balanceTitle, btnClaimBonus, btnPolicy, btnSpin, btnTutorial,
          dateTimeClock, level1text, level2text, luckyWheel, main, progressLevel1, progressLevel2,
          timer, toolBar, txtSpinStatus);
    }
    // getResourceName turns the numeric id back into its package:type/entry name; for example, a
    // layout lacking the timer view yields a message ending in id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
