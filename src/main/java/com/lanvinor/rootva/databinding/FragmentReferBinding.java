/*
 * Binds the fragment_refer layout, rooted at a LinearLayout, to eleven typed fields for views
 * inside it. inflate creates the views and passes the root to bind. bind finds each child by id in
 * field-name order and throws NullPointerException with the resource name of the first one that is
 * absent. bind calls the private constructor only after all lookups succeed, so a binding's fields
 * are never null. Here swipeRefreshLayout is a child found by id, and teamDetails, totalTeam and
 * upLine are bound as ImageView.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReferBinding {
    /**
     * The layout's root as handed to bind; it is not searched for by id.
     */
    private final LinearLayout rootView;

    public final LottieAnimationView animationView;

    public final MaterialButton btnSearch;

    public final TextInputEditText edSearch;

    public final TextView historyText;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView retryText;

    /**
     * Looked up by id under the root, so the layout must contain a descendant carrying the
     * swipeRefreshLayout id.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The cast in bind requires the view with this id to be an ImageView. A view that is not an
     * ImageView throws ClassCastException rather than the missing-view error.
     */
    public final ImageView teamDetails;

    public final ImageView totalTeam;

    public final ImageView upLine;

    private FragmentReferBinding(LinearLayout rootView, LottieAnimationView animationView,
            MaterialButton btnSearch, TextInputEditText edSearch, TextView historyText,
            ProgressBar progressBar, RecyclerView recyclerView, TextView retryText,
            SwipeRefreshLayout swipeRefreshLayout, ImageView teamDetails, ImageView totalTeam,
            ImageView upLine) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnSearch = btnSearch;
        this.edSearch = edSearch;
        this.historyText = historyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.retryText = retryText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.teamDetails = teamDetails;
        this.totalTeam = totalTeam;
        this.upLine = upLine;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the inflater with attachToRoot false so the returned view is the layout root that bind
     * expects, then attaches it by hand. With attachToParent true, a null parent makes the addView
     * call throw NullPointerException.
     */
    public static FragmentReferBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_refer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a detached hierarchy with no container layout params.
     */
    public static FragmentReferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReferBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup leaves id equal to the missing view's id and jumps past the return to
        // the throw below.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            MaterialButton btnSearch = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.edSearch;
            TextInputEditText edSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.historyText;
            TextView historyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (historyText == null) {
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

            id = R.id.retryText;
            TextView retryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (retryText == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // If this id is absent, the error names swipeRefreshLayout even when teamDetails,
            // totalTeam or upLine are also missing, since those are looked up later.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.teamDetails;
            ImageView teamDetails = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teamDetails == null) {
                break missingId;
            }

            id = R.id.totalTeam;
            ImageView totalTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (totalTeam == null) {
                break missingId;
            }

            id = R.id.upLine;
            ImageView upLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (upLine == null) {
                break missingId;
            }

            // Reached only with all eleven views found. rootView is cast to LinearLayout, so a
            // root of another type throws ClassCastException here.
            return new FragmentReferBinding((LinearLayout) rootView, animationView, btnSearch,
                    edSearch, historyText, progressBar, recyclerView, retryText, swipeRefreshLayout,
                    teamDetails, totalTeam, upLine);
        }
        // Example: a layout lacking only upLine passes ten checks and breaks with id equal to
        // R.id.upLine, so the message ends with that id's resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
