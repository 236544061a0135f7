/*
 * Binds item_sim_offer, a card showing a SIM icon, a clickable image, buy-button text, and text
 * views for title, category, offer, discount, regular price and validity. bind looks up nine
 * children by id and fails with the first missing id. It takes the root card itself as the
 * background view, so itemLayoutBG and getRoot return one object. Changing the background through
 * itemLayoutBG therefore changes the root card.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSimOfferBinding implements ViewBinding {
    /**
     * Returns the same MaterialCardView instance that itemLayoutBG holds.
     */
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Both rootView and itemLayoutBG receive the root card. Argument order must match the call at
     * the end of bind, because most parameters share the type TextView.
     */
    private ItemSimOfferBinding(
        @NonNull MaterialCardView rootView,
        @NonNull TextView btnBuyText,
        @NonNull ImageView clickButton,
        @NonNull MaterialCardView itemLayoutBG,
        @NonNull ImageView simIcon,
        @NonNull TextView tvCategory,
        @NonNull TextView tvDiscount,
        @NonNull TextView tvOffer,
        @NonNull TextView tvRegularPrice,
        @NonNull TextView tvTitle,
        @NonNull TextView tvValidity) {
        this.rootView = rootView;
        this.btnBuyText = btnBuyText;
        this.clickButton = clickButton;
        this.itemLayoutBG = itemLayoutBG;
        this.simIcon = simIcon;
        this.tvCategory = tvCategory;
        this.tvDiscount = tvDiscount;
        this.tvOffer = tvOffer;
        this.tvRegularPrice = tvRegularPrice;
        this.tvTitle = tvTitle;
        this.tvValidity = tvValidity;
    }

    @NonNull
    public static ItemSimOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * inflater itself never attaches.
     */
    @NonNull
    public static ItemSimOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sim_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimOfferBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves this block with id naming that view, and the lookups after it do
        // not run.
        missingId: {
            id = R.id.btnBuyText;
            TextView btnBuyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBuyText == null) {
                break missingId;
            }
            id = R.id.clickButton;
            ImageView clickButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clickButton == null) {
                break missingId;
            }

            // The root card itself doubles as the item background view.
            MaterialCardView itemLayoutBG = (MaterialCardView) rootView;

            // The root cast above throws ClassCastException before the simIcon lookup if the root
            // is not a MaterialCardView. A missing btnBuyText or clickButton is still reported
            // first, because those lookups run earlier.
            id = R.id.simIcon;
            ImageView simIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (simIcon == null) {
                break missingId;
            }
            id = R.id.tvCategory;
            TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }
            id = R.id.tvDiscount;
            TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }
            id = R.id.tvOffer;
            TextView tvOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOffer == null) {
                break missingId;
            }
            id = R.id.tvRegularPrice;
            TextView tvRegularPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegularPrice == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvValidity;
            TextView tvValidity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            // The root is passed twice here: once as rootView and once already cast as
            // itemLayoutBG.
            return new ItemSimOfferBinding((MaterialCardView) rootView, btnBuyText, clickButton,
                itemLayoutBG, simIcon, tvCategory, tvDiscount, tvOffer, tvRegularPrice, tvTitle,
                tvValidity);
        }
        // Example: a layout with every view except tvValidity reaches this line with id equal to
        // R.id.tvValidity, and the message ends in id/tvValidity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView btnBuyText;

    @NonNull
    public final ImageView clickButton;

    /**
     * bind does not look up any itemLayoutBG id; this field holds the root card itself.
     */
    @NonNull
    public final MaterialCardView itemLayoutBG;

    @NonNull
    public final ImageView simIcon;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvOffer;

    @NonNull
    public final TextView tvRegularPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidity;

}
