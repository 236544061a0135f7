/*
 * Binds an offer history item rooted in a MaterialCardView to ten child views: a confirm button, a
 * nested card, a status chip and seven text views. The inflate overloads create the layout
 * detached, optionally add it to a parent, then call bind; bind can also be used on a view
 * inflated elsewhere. bind checks the ten ids one after another and builds the binding only when
 * all are found, so no field of a returned binding is null.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOfferHistoryBinding {
    public final Button btnConfirm;
    public final MaterialCardView cardRejectReason;
    public final Chip chipStatus;
    public final TextView tvDate;
    public final TextView tvOperator;
    public final TextView tvPhone;
    public final TextView tvPrice;
    public final TextView tvRejectReason;
    public final TextView tvTitle;
    public final TextView tvWarning;
    /**
     * Returned by getRoot; distinct from cardRejectReason, which is a child card found by id below
     * the root.
     */
    private final MaterialCardView rootView;

    /**
     * Private: the only constructor call is in bind, after all ten lookups succeeded.
     */
    private ItemOfferHistoryBinding(MaterialCardView rootView, Button btnConfirm, MaterialCardView cardRejectReason, Chip chipStatus, TextView tvDate, TextView tvOperator, TextView tvPhone, TextView tvPrice, TextView tvRejectReason, TextView tvTitle, TextView tvWarning) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cardRejectReason = cardRejectReason;
        this.chipStatus = chipStatus;
        this.tvDate = tvDate;
        this.tvOperator = tvOperator;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvRejectReason = tvRejectReason;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and false, so the root stays unattached and gets no parent
     * layout params.
     */
    public static ItemOfferHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOfferHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root; adding it to viewGroup by hand
        // afterwards keeps bind working on that root. A true attachToParent with a null viewGroup
        // throws at addView.
        View root = layoutInflater.inflate(R.layout.item_offer_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemOfferHistoryBinding bind(View view) {
        // id tracks the current lookup; if tvPhone is missing, the chain stops at the sixth lookup
        // with id equal to R.id.tvPhone, and the four lookups after it never run.
        int id = R.id.btnConfirm;
        Button btnConfirm = (Button) ViewBindings.findChildViewById(view, id);
        if (btnConfirm != null) {
            id = R.id.cardRejectReason;
            MaterialCardView cardRejectReason = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardRejectReason != null) {
                id = R.id.chipStatus;
                Chip chipStatus = (Chip) ViewBindings.findChildViewById(view, id);
                if (chipStatus != null) {
                    id = R.id.tvDate;
                    TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDate != null) {
                        id = R.id.tvOperator;
                        TextView tvOperator = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvOperator != null) {
                            id = R.id.tvPhone;
                            TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvPhone != null) {
                                id = R.id.tvPrice;
                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvPrice != null) {
                                    id = R.id.tvRejectReason;
                                    TextView tvRejectReason = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvRejectReason != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTitle != null) {
                                            id = R.id.tvWarning;
                                            TextView tvWarning = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvWarning != null) {
                                                // The root cast throws ClassCastException if the
                                                // inflated root is another view type.
                                                return new ItemOfferHistoryBinding((MaterialCardView) view, btnConfirm, cardRejectReason, chipStatus, tvDate, tvOperator, tvPhone, tvPrice, tvRejectReason, tvTitle, tvWarning);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last tried id into a resource name for the message, so the error points at the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
