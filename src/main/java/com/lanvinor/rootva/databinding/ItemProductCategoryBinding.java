/*
 * Binds a product category item rooted in a LinearLayout to its icon image and name text. The
 * inflate overloads create the layout unattached, add it to a parent when asked, and pass it to
 * bind.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProductCategoryBinding {
    public final ImageView serviceIcon;
    public final TextView serviceName;
    private final LinearLayout rootView;

    private ItemProductCategoryBinding(LinearLayout rootView, ImageView serviceIcon, TextView serviceName) {
        this.rootView = rootView;
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemProductCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemProductCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true needs a non-null viewGroup, since addView is then called on it.
        View root = layoutInflater.inflate(R.layout.item_product_category, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemProductCategoryBinding bind(View view) {
        // Both children are required: a missing serviceIcon stops at the first check, a missing
        // serviceName at the second, and id names whichever failed in the exception below.
        int id = R.id.serviceIcon;
        ImageView serviceIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (serviceIcon != null) {
            id = R.id.serviceName;
            TextView serviceName = (TextView) ViewBindings.findChildViewById(view, id);
            if (serviceName != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // LinearLayout.
                return new ItemProductCategoryBinding((LinearLayout) view, serviceIcon, serviceName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
