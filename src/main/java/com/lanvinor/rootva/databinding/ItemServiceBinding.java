/*
 * Binds item_service, a card with an image, an order button, and text for title, price and resell
 * price. inflate builds the view tree, then bind looks up the five children in order and keeps
 * them in final fields. If any lookup fails, bind throws with the first missing id. Callers can
 * also call bind on an existing card root to reuse a view inflated elsewhere.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemServiceBinding implements ViewBinding {
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Private: instances exist only after bind has found all five views.
     */
    private ItemServiceBinding(
        @NonNull MaterialCardView rootView,
        @NonNull ImageView image,
        @NonNull MaterialButton orderButton,
        @NonNull TextView servicePrice,
        @NonNull TextView serviceResellPrice,
        @NonNull TextView serviceTitle) {
        this.rootView = rootView;
        this.image = image;
        this.orderButton = orderButton;
        this.servicePrice = servicePrice;
        this.serviceResellPrice = serviceResellPrice;
        this.serviceTitle = serviceTitle;
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call. Attaching happens through addView when
     * requested, which needs parent to be non-null.
     */
    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceBinding bind(@NonNull View rootView) {
        int id;
        // A break exits this block and runs the error code below, with id naming the view that
        // could not be found. The lookups run image, orderButton, servicePrice,
        // serviceResellPrice, serviceTitle.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.orderButton;
            // The cast throws ClassCastException if the view under orderButton is a plain Button
            // and not a MaterialButton.
            MaterialButton orderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (orderButton == null) {
                break missingId;
            }
            id = R.id.servicePrice;
            TextView servicePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (servicePrice == null) {
                break missingId;
            }
            id = R.id.serviceResellPrice;
            TextView serviceResellPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (serviceResellPrice == null) {
                break missingId;
            }
            id = R.id.serviceTitle;
            TextView serviceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (serviceTitle == null) {
                break missingId;
            }

            // Casting the root to MaterialCardView throws ClassCastException if the card is not
            // the layout's top element.
            return new ItemServiceBinding((MaterialCardView) rootView, image, orderButton,
                servicePrice, serviceResellPrice, serviceTitle);
        }
        // Example: if servicePrice is missing from the layout, the image and orderButton lookups
        // pass and the message names servicePrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView image;

    /**
     * Fixed at construction, so it is the same button instance for as long as the binding exists.
     */
    @NonNull
    public final MaterialButton orderButton;

    @NonNull
    public final TextView servicePrice;

    @NonNull
    public final TextView serviceResellPrice;

    @NonNull
    public final TextView serviceTitle;

}
