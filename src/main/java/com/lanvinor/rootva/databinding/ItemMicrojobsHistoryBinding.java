/*
 * Provides typed fields for the item_microjobs_history layout, a CardView root holding a Chip, a
 * nested MaterialCardView and six TextViews. The inflate overloads create the tree and call bind.
 * bind casts the root, finds each child by id and builds the holder, throwing on the first child
 * that is absent. The root is also exposed as card, so rootView and card always refer to the same
 * CardView.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMicrojobsHistoryBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so changes made through card and
   * through getRoot() affect one view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialCardView cardRejectReason;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPerWorker;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMicrojobTitle;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvTarget;

  private ItemMicrojobsHistoryBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull MaterialCardView cardRejectReason, @NonNull Chip chipStatus,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountPerWorker, @NonNull TextView tvDate,
      @NonNull TextView tvMicrojobTitle, @NonNull TextView tvRejectReason,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.card = card;
    this.cardRejectReason = cardRejectReason;
    this.chipStatus = chipStatus;
    this.tvAmount = tvAmount;
    this.tvAmountPerWorker = tvAmountPerWorker;
    this.tvDate = tvDate;
    this.tvMicrojobTitle = tvMicrojobTitle;
    this.tvRejectReason = tvRejectReason;
    this.tvTarget = tvTarget;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicrojobsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicrojobsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here. The addView call below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_microjobs_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicrojobsHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    CardView card = (CardView) rootView;

    // The root was cast to CardView just above, before any lookup. A root of another class
    // therefore fails with ClassCastException rather than with the missing-view message.
    int id;
    missingId: {
      id = R.id.cardRejectReason;
      // The nested MaterialCardView is found like any other child and is required: bind throws if
      // the layout lacks it, whatever its visibility.
      MaterialCardView cardRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (cardRejectReason == null) {
        break missingId;
      }

      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountPerWorker;
      TextView tvAmountPerWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPerWorker == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMicrojobTitle;
      TextView tvMicrojobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrojobTitle == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // The root is cast once more and passed as both rootView and card, so the two fields point
      // to one object.
      return new ItemMicrojobsHistoryBinding((CardView) rootView, card, cardRejectReason, chipStatus,
          tvAmount, tvAmountPerWorker, tvDate, tvMicrojobTitle, tvRejectReason, tvTarget);
    }
    // id holds the last id assigned. For example, a layout that has the four earlier views but
    // lacks tvDate gives a message naming tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
