/*
 * Wraps the item_products layout, a card holding a product image, a name, prices, a discount chip
 * and discount text, and gives callers typed references to those views. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child by id and stops at
 * the first one that is absent. bind can also be called directly on a card that was inflated
 * elsewhere. Once built, the binding keeps the same view objects and never searches the tree
 * again.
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
import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProductsBinding implements ViewBinding {
    /**
     * Returns the card that bind received, already typed as MaterialCardView, so callers can add
     * it to a parent or set card properties without a cast.
     */
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Private so that bind is the only way to build an instance. This is what lets every field be
     * non-null, because bind reaches this call only after all seven lookups succeeded.
     */
    private ItemProductsBinding(
        @NonNull MaterialCardView rootView,
        @NonNull Chip discountBadge,
        @NonNull TextView discountText,
        @NonNull TextView originalPrice,
        @NonNull ImageView productImage,
        @NonNull TextView productName,
        @NonNull TextView productPrice,
        @NonNull TextView productResellingPrice) {
        this.rootView = rootView;
        this.discountBadge = discountBadge;
        this.discountText = discountText;
        this.originalPrice = originalPrice;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productResellingPrice = productResellingPrice;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the card root are ignored because there is
     * no container to build params from. Use the three-argument overload when a parent is
     * available.
     */
    @NonNull
    public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, and the view is then added by hand, so the root
     * passed to bind is the card and not the parent. When attachToParent is true, parent must be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search, so it still
        // names the failing view when control breaks out of the block below.
        int id;
        // Each missing view breaks out of this labeled block to the shared error code, and the
        // return inside is reached only when every lookup found a view. Lookups run in a fixed
        // order, so if several ids are absent only the first one is reported.
        missingId: {
            id = R.id.discountBadge;
            // findChildViewById searches below rootView for this id. The cast then throws
            // ClassCastException if the view found is not a Chip, which is a separate failure from
            // the null check.
            Chip discountBadge = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (discountBadge == null) {
                break missingId;
            }
            id = R.id.discountText;
            TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.originalPrice;
            TextView originalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }
            id = R.id.productImage;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.productName;
            TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }
            id = R.id.productPrice;
            TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }
            id = R.id.productResellingPrice;
            TextView productResellingPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productResellingPrice == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top element is not a
            // MaterialCardView.
            return new ItemProductsBinding((MaterialCardView) rootView, discountBadge, discountText,
                originalPrice, productImage, productName, productPrice, productResellingPrice);
        }
        // getResourceName turns the numeric id into a readable "package:id/name" string. For
        // example, the message ends in id/originalPrice when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, and exposed only through getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Final and non-null, set once by the constructor from a lookup that bind already checked. The
     * same holds for every public field below.
     */
    @NonNull
    public final Chip discountBadge;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productResellingPrice;

}
