/*
 * Binds the activity_math_game layout, rooted in a LinearLayout, to typed fields for a question,
 * an answer input, action buttons, several cards, counters and a Lottie animation. inflate
 * produces the layout and passes its root to bind, and bind also accepts a root inflated
 * elsewhere. bind looks up sixteen required views in a fixed order, casts each to its declared
 * class, and throws a NullPointerException with the resource name of the first id it cannot find.
 * The root itself is exposed twice, through getRoot and the field main, because bind assigns main
 * by casting rather than by searching.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/**
 * Unchanging after construction: every reference is final and set once, so a new binding is needed
 * for each new view tree.
 */
public final class ActivityMathGameBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Bound separately from etAnswer under its own id, so the layout must give both the input layout
   * and the edit field an id.
   */
  @NonNull
  public final TextInputLayout answerInputLayout;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnTutorial;

  @NonNull
  public final TextInputEditText etAnswer;

  /**
   * The root view itself, the same object getRoot returns; bind sets it by casting, so it can
   * never be missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialCardView noGameCard;

  @NonNull
  public final MaterialCardView noticeCard;

  @NonNull
  public final MaterialCardView questionCard;

  /**
   * Typed as a Material Chip; a view of another class under this id makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Chip questionChip;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvMathCount;

  @NonNull
  public final TextView tvMathIncome;

  @NonNull
  public final TextView tvNoGameMessage;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so only bind builds instances, and only after each lookup has returned a non-null
   * view.
   */
  private ActivityMathGameBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextInputLayout answerInputLayout,
      @NonNull MaterialButton btnPolicy, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialButton btnTutorial, @NonNull TextInputEditText etAnswer,
      @NonNull LinearLayout main, @NonNull MaterialCardView noGameCard,
      @NonNull MaterialCardView noticeCard, @NonNull MaterialCardView questionCard,
      @NonNull Chip questionChip, @NonNull Toolbar toolBar, @NonNull TextView tvMathCount,
      @NonNull TextView tvMathIncome, @NonNull TextView tvNoGameMessage,
      @NonNull TextView tvNotice, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.answerInputLayout = answerInputLayout;
    this.btnPolicy = btnPolicy;
    this.btnSubmit = btnSubmit;
    this.btnTutorial = btnTutorial;
    this.etAnswer = etAnswer;
    this.main = main;
    this.noGameCard = noGameCard;
    this.noticeCard = noticeCard;
    this.questionCard = questionCard;
    this.questionChip = questionChip;
    this.toolBar = toolBar;
    this.tvMathCount = tvMathCount;
    this.tvMathIncome = tvMathIncome;
    this.tvNoGameMessage = tvNoGameMessage;
    this.tvNotice = tvNotice;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMathGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a container and nothing is attached; the
    // caller places the returned root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root; parent, when given, supplies
    // layout params, and attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_math_game, parent, false);
    // True with a null parent makes addView throw NullPointerException, so callers should attach
    // only with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout; each lookup searches below the root, so ids are
   * matched among its descendants, not on the root itself.
   */
  @NonNull
  public static ActivityMathGameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the return inside can complete the block normally; every break lands on the throw after
    // it, with id still set to the failed lookup.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.answerInputLayout;
      TextInputLayout answerInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerInputLayout == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      MaterialButton btnPolicy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      TextInputEditText etAnswer = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException here, after the first six lookups have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noGameCard;
      MaterialCardView noGameCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (noGameCard == null) {
        break missingId;
      }

      id = R.id.noticeCard;
      MaterialCardView noticeCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.questionCard;
      MaterialCardView questionCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.questionChip;
      Chip questionChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (questionChip == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvMathCount;
      TextView tvMathCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMathCount == null) {
        break missingId;
      }

      id = R.id.tvMathIncome;
      TextView tvMathIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMathIncome == null) {
        break missingId;
      }

      id = R.id.tvNoGameMessage;
      TextView tvNoGameMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoGameMessage == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Sixteen lookups have succeeded by this point; rootView is cast again to fill the private
      // root field alongside main.
      return new ActivityMathGameBinding((LinearLayout) rootView, animationView,
          answerInputLayout, btnPolicy, btnSubmit, btnTutorial, etAnswer, main, noGameCard,
          noticeCard, questionCard, questionChip, toolBar, tvMathCount, tvMathIncome,
          tvNoGameMessage, tvNotice, tvQuestion);
    }
    // Turns the numeric id into its full resource name; a layout without tvQuestion, the last
    // lookup, yields a message ending in id/tvQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
