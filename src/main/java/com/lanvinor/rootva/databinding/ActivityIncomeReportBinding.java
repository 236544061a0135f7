/*
 * Gives typed access to the views of the activity_income_report layout under a LinearLayout root.
 * These are balance views (title, amount and progress bar), a wallet container, a clock, a back
 * button, a refresh layout, an animation, a text label and a toolbar. inflate creates the tree and
 * hands it to bind. bind resolves eleven child IDs one after another and only then calls the
 * private constructor with them, main and the root. The first ID that cannot be found ends the
 * search and is reported by name in a thrown NullPointerException.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIncomeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final TextView balanceAmount;

  /**
   * This is separate from progressBar below. The two are looked up under distinct IDs, so each can
   * be shown or hidden independently.
   */
  @NonNull
  public final ProgressBar balanceProgressBar;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextClock dateTimeClock;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * Private, so the only path to an instance is bind, which checks that every argument is non-null
   * first.
   */
  private ActivityIncomeReportBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton backButton,
      @NonNull TextView balanceAmount, @NonNull ProgressBar balanceProgressBar,
      @NonNull TextView balanceTitle, @NonNull TextClock dateTimeClock,
      @NonNull TextView historyText, @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolBar,
      @NonNull LinearLayout walletLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backButton = backButton;
    this.balanceAmount = balanceAmount;
    this.balanceProgressBar = balanceProgressBar;
    this.balanceTitle = balanceTitle;
    this.dateTimeClock = dateTimeClock;
    this.historyText = historyText;
    this.main = main;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, then added explicitly. A true
    // attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_income_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIncomeReportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatButton backButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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

      id = R.id.dateTimeClock;
      TextClock dateTimeClock = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeClock == null) {
        break missingId;
      }

      id = R.id.historyText;
      TextView historyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      // main aliases the root, so getRoot() and main return the same LinearLayout. A root of any
      // other type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      // walletLayout is a descendant LinearLayout distinct from the root. A view with this ID but
      // a different class throws ClassCastException instead of the missing-view error.
      LinearLayout walletLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      return new ActivityIncomeReportBinding((LinearLayout) rootView, animationView, backButton,
          balanceAmount, balanceProgressBar, balanceTitle, dateTimeClock, historyText, main,
          progressBar, swipeRefreshLayout, toolBar, walletLayout);
    }
    // id is whatever the failed lookup set, so out of eleven lookups only the earliest absent
    // child is named. For example, if both dateTimeClock and toolBar are missing, the message
    // names dateTimeClock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
