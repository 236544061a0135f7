/*
 * Binds item_referral_header, whose root is itself a single TextView. No child lookups are needed,
 * and the binding stores that one view under two names.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvinor.rootva.R;


public final class ItemReferralHeaderBinding implements ViewBinding {
    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    private ItemReferralHeaderBinding(
        @NonNull TextView rootView,
        @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.tvLevel = tvLevel;
    }

    @NonNull
    public static ItemReferralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReferralHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_referral_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReferralHeaderBinding bind(@NonNull View rootView) {
        // A cast of null succeeds, so without this check a null view would produce a binding with
        // null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        TextView tvLevel = (TextView) rootView;

        // Both arguments are the same view, so tvLevel and getRoot refer to one TextView.
        return new ItemReferralHeaderBinding(tvLevel, tvLevel);
    }

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvLevel;

}
