/*
 * Binds an offer item layout rooted in a MaterialCardView to its purchase button and three text
 * views. inflate creates the layout and hands it to bind, which looks up each child by id and
 * returns a binding only when all four exist.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOfferBinding {
    public final Button btnPurchase;
    public final TextView offerDuration;
    public final TextView offerPrice;
    public final TextView offerTitle;
    private final MaterialCardView rootView;

    private ItemOfferBinding(MaterialCardView rootView, Button btnPurchase, TextView offerDuration, TextView offerPrice, TextView offerTitle) {
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.offerDuration = offerDuration;
        this.offerPrice = offerPrice;
        this.offerTitle = offerTitle;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemOfferBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOfferBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added to the parent afterwards, so bind always
        // receives the item root itself; attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_offer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemOfferBinding bind(View view) {
        // Lookups run in a fixed order and stop at the first null; id then still names that view
        // for the exception below, e.g. R.id.offerPrice when the price view is missing.
        int id = R.id.btnPurchase;
        Button btnPurchase = (Button) ViewBindings.findChildViewById(view, id);
        if (btnPurchase != null) {
            id = R.id.offerDuration;
            TextView offerDuration = (TextView) ViewBindings.findChildViewById(view, id);
            if (offerDuration != null) {
                id = R.id.offerPrice;
                TextView offerPrice = (TextView) ViewBindings.findChildViewById(view, id);
                if (offerPrice != null) {
                    id = R.id.offerTitle;
                    TextView offerTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (offerTitle != null) {
                        // Casting the root fails with ClassCastException if the layout's root is
                        // not a MaterialCardView.
                        return new ItemOfferBinding((MaterialCardView) view, btnPurchase, offerDuration, offerPrice, offerTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
