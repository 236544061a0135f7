/*
 * Binds the item_leadership_card layout, a CardView root, to ten named final TextView fields.
 * inflate creates the view tree from the layout resource, and bind resolves each TextView by id.
 * bind returns a holder only when all ten are present; otherwise it stops at the first gap and
 * throws. Callers keep the returned object and set text through its fields, while getRoot returns
 * the card for placing in a view hierarchy.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLeadershipCardBinding {
  /**
   * Kept private and exposed only through getRoot, so the root cannot be replaced after
   * construction.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final TextView gold;

  @NonNull
  public final TextView leadersCount;

  @NonNull
  public final TextView remainingCount;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView rootvaLeader;

  @NonNull
  public final TextView silver;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView totalReferred;

  @NonNull
  public final TextView verifiedCount;

  /**
   * Parameters follow the same alphabetical order as the field list. Swapping two TextView
   * arguments would still compile but would bind the wrong views.
   */
  private ItemLeadershipCardBinding(@NonNull CardView rootView, @NonNull TextView diamond,
      @NonNull TextView gold, @NonNull TextView leadersCount, @NonNull TextView remainingCount,
      @NonNull TextView rewardText, @NonNull TextView rootvaLeader, @NonNull TextView silver,
      @NonNull TextView top, @NonNull TextView totalReferred, @NonNull TextView verifiedCount) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.gold = gold;
    this.leadersCount = leadersCount;
    this.remainingCount = remainingCount;
    this.rewardText = rewardText;
    this.rootvaLeader = rootvaLeader;
    this.silver = silver;
    this.top = top;
    this.totalReferred = totalReferred;
    this.verifiedCount = verifiedCount;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The view is added to parent afterwards only when asked,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_leadership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadershipCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Every lookup reassigns id before searching, so at the break id names exactly the view that
      // was not found.
      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.leadersCount;
      TextView leadersCount = ViewBindings.findChildViewById(rootView, id);
      if (leadersCount == null) {
        break missingId;
      }

      id = R.id.remainingCount;
      TextView remainingCount = ViewBindings.findChildViewById(rootView, id);
      if (remainingCount == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.rootvaLeader;
      TextView rootvaLeader = ViewBindings.findChildViewById(rootView, id);
      if (rootvaLeader == null) {
        break missingId;
      }

      id = R.id.silver;
      TextView silver = ViewBindings.findChildViewById(rootView, id);
      if (silver == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.totalReferred;
      TextView totalReferred = ViewBindings.findChildViewById(rootView, id);
      if (totalReferred == null) {
        break missingId;
      }

      id = R.id.verifiedCount;
      TextView verifiedCount = ViewBindings.findChildViewById(rootView, id);
      if (verifiedCount == null) {
        break missingId;
      }

      return new ItemLeadershipCardBinding((CardView) rootView, diamond, gold, leadersCount,
          remainingCount, rewardText, rootvaLeader, silver, top, totalReferred, verifiedCount);
    }
    // getResourceName turns the int id into its package:type/name form for the message, for
    // example ending in id/silver when silver was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
