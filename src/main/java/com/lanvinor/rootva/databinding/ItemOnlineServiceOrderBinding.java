/*
 * Binds an online service order item whose root is a CardView to its child views: a nested card, a
 * status chip and six text views. The inflate overloads create the layout and pass the root to
 * bind, which looks up the children by id in a fixed order. The root card is stored twice, as
 * rootView and as card, so getRoot() and card return the same object. A binding is built only when
 * every child lookup succeeds.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOnlineServiceOrderBinding {

    /**
     * No lookup by id fills this field; bind assigns the root view itself.
     */
    public final CardView card;
    public final MaterialCardView cardRejectReason;
    public final Chip chipStatus;
    public final TextView tvDate;
    public final TextView tvPrice;
    public final TextView tvRejectReason;
    public final TextView tvServiceName;
    public final TextView txtTelegram;
    public final TextView txtWhatsapp;
    private final CardView rootView;

    /**
     * Called only from bind, which passes the same CardView for rootView and card.
     */
    private ItemOnlineServiceOrderBinding(CardView rootView, CardView card, MaterialCardView cardRejectReason, Chip chipStatus, TextView tvDate, TextView tvPrice, TextView tvRejectReason, TextView tvServiceName, TextView txtTelegram, TextView txtWhatsapp) {
        this.rootView = rootView;
        this.card = card;
        this.cardRejectReason = cardRejectReason;
        this.chipStatus = chipStatus;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvRejectReason = tvRejectReason;
        this.tvServiceName = tvServiceName;
        this.txtTelegram = txtTelegram;
        this.txtWhatsapp = txtWhatsapp;
    }

    public CardView getRoot() {
        return this.rootView;
    }

    public static ItemOnlineServiceOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOnlineServiceOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false and added to viewGroup afterwards, so bind gets the
        // item root; attachToParent true requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_online_service_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to CardView before any lookup, so a root of another type fails with
     * ClassCastException before a missing child could be reported.
     */
    public static ItemOnlineServiceOrderBinding bind(View view) {
        // The root card doubles as the "card" view
        CardView card = (CardView) view;
        // id keeps the id of the latest lookup; a missing txtTelegram, for example, stops the
        // chain with id at R.id.txtTelegram, and txtWhatsapp is never looked up.
        int id = R.id.cardRejectReason;
        MaterialCardView cardRejectReason = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cardRejectReason != null) {
            id = R.id.chipStatus;
            Chip chipStatus = (Chip) ViewBindings.findChildViewById(view, id);
            if (chipStatus != null) {
                id = R.id.tvDate;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvDate != null) {
                    id = R.id.tvPrice;
                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvPrice != null) {
                        id = R.id.tvRejectReason;
                        TextView tvRejectReason = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvRejectReason != null) {
                            id = R.id.tvServiceName;
                            TextView tvServiceName = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvServiceName != null) {
                                id = R.id.txtTelegram;
                                TextView txtTelegram = (TextView) ViewBindings.findChildViewById(view, id);
                                if (txtTelegram != null) {
                                    id = R.id.txtWhatsapp;
                                    TextView txtWhatsapp = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtWhatsapp != null) {
                                        return new ItemOnlineServiceOrderBinding(card, card, cardRejectReason, chipStatus, tvDate, tvPrice, tvRejectReason, tvServiceName, txtTelegram, txtWhatsapp);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the message carries the resource name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
