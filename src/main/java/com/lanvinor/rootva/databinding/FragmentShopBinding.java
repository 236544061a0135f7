/*
 * Binds the fragment_shop layout, rooted at a LinearLayout, to seven typed fields for its child
 * views. inflate creates the hierarchy and calls bind. bind looks up each child by id in
 * field-name order and, at the first one that is absent, throws NullPointerException with its
 * resource name. The private constructor runs only after every lookup has returned a view.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentShopBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView banner;

    public final MaterialButton orderHistory;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView resellingPolicy;

    public final ImageView telegramButton;

    public final TextView tvTutorial;

    private FragmentShopBinding(LinearLayout rootView, ImageView banner,
            MaterialButton orderHistory, ProgressBar progressBar, RecyclerView recyclerView,
            TextView resellingPolicy, ImageView telegramButton, TextView tvTutorial) {
        this.rootView = rootView;
        this.banner = banner;
        this.orderHistory = orderHistory;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.resellingPolicy = resellingPolicy;
        this.telegramButton = telegramButton;
        this.tvTutorial = tvTutorial;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated detached so bind receives the layout root. It is added to parent only
     * when attachToParent is true, which requires parent to be non-null.
     */
    public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Equivalent to inflating with a null parent and no attaching.
     */
    public static FragmentShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShopBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every lookup assigns id first, so break exits with the id of the first child that is
        // missing.
        missingId: {
            id = R.id.banner;
            ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.orderHistory;
            MaterialButton orderHistory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (orderHistory == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.resellingPolicy;
            TextView resellingPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resellingPolicy == null) {
                break missingId;
            }

            id = R.id.telegramButton;
            ImageView telegramButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (telegramButton == null) {
                break missingId;
            }

            id = R.id.tvTutorial;
            TextView tvTutorial = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTutorial == null) {
                break missingId;
            }

            // All seven lookups succeeded. A root that is not a LinearLayout fails the cast with
            // ClassCastException.
            return new FragmentShopBinding((LinearLayout) rootView, banner, orderHistory,
                    progressBar, recyclerView, resellingPolicy, telegramButton, tvTutorial);
        }
        // Example: with banner and orderHistory present but progressBar absent, id is
        // R.id.progressBar, and the message names it in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
