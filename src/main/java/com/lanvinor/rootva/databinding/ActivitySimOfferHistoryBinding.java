/*
 * Gives typed, non-null access to the four views of the activity_sim_offer_history layout: the
 * root LinearLayout, a progress bar, a RecyclerView and a toolbar. inflate builds the tree and
 * calls bind, which casts the root and looks up the other three by id before calling the private
 * constructor.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/** Auto-generated binding for Sim offer history activity. */
public final class ActivitySimOfferHistoryBinding {
    /**
     * Private root; the same object is stored in main.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Reached only from bind, after all three lookups succeed.
     */
    private ActivitySimOfferHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout main,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.main = main;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimOfferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimOfferHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false yields layout params from the parent without
        // attaching. Attachment then happens only through addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_sim_offer_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySimOfferHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any id is set. If the root is not a LinearLayout,
            // ClassCastException leaves the method and the throw below is never reached.
            LinearLayout main = (LinearLayout) rootView;

            // id is assigned before each lookup, so after a break it names the view that was not
            // found.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            return new ActivitySimOfferHistoryBinding((LinearLayout) rootView, main, progressBar,
                    recyclerView, toolBar);
        }
        // If, say, the toolbar id is absent, the message ends with package:id/toolBar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
