/*
 * Binds the fragment_refer2 layout, whose root is itself a SwipeRefreshLayout, to typed fields for
 * its child views. inflate builds the hierarchy and calls bind. bind looks up ten children by id
 * and throws NullPointerException naming the first one that is absent. Unlike the other fields,
 * swipeRefreshLayout is not searched for: bind reuses the root, so that field and getRoot return
 * the same object. A binding is made only through bind, which calls the private constructor once
 * every lookup has succeeded.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRefer2Binding {
    /**
     * Same object as swipeRefreshLayout in every binding that bind builds.
     */
    private final SwipeRefreshLayout rootView;

    public final LottieAnimationView animationView;

    public final AppCompatButton btnSearch;

    public final TextInputEditText edSearch;

    public final TextView historyText;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView retryText;

    /**
     * Set from the root itself rather than from a child lookup, so acting on this field and acting
     * on the root affect one view.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final MaterialButton teamDetails;

    public final MaterialButton totalTeam;

    public final MaterialButton upLine;

    private FragmentRefer2Binding(SwipeRefreshLayout rootView, LottieAnimationView animationView,
            AppCompatButton btnSearch, TextInputEditText edSearch, TextView historyText,
            ProgressBar progressBar, RecyclerView recyclerView, TextView retryText,
            SwipeRefreshLayout swipeRefreshLayout, MaterialButton teamDetails,
            MaterialButton totalTeam, MaterialButton upLine) {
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

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToRoot false so that bind always gets the layout root.
     * When attachToParent is true, parent is required and receives the root via addView.
     */
    public static FragmentRefer2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_refer2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the root is left detached and gets no layout params from a container.
     */
    public static FragmentRefer2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRefer2Binding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes id before its lookup, so breaking out carries the id of the first child
        // not found, checked in field-name order.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            AppCompatButton btnSearch = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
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

            // There is no lookup and no id here, because the root view is cast directly. A root
            // that is not a SwipeRefreshLayout fails with ClassCastException at this cast, before
            // the remaining lookups run.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.teamDetails;
            MaterialButton teamDetails = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (teamDetails == null) {
                break missingId;
            }

            id = R.id.totalTeam;
            MaterialButton totalTeam = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (totalTeam == null) {
                break missingId;
            }

            id = R.id.upLine;
            MaterialButton upLine = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (upLine == null) {
                break missingId;
            }

            // All ten looked-up children are non-null at this point. rootView goes in twice in
            // effect, once as the root and once as swipeRefreshLayout.
            return new FragmentRefer2Binding((SwipeRefreshLayout) rootView, animationView, btnSearch,
                    edSearch, historyText, progressBar, recyclerView, retryText, swipeRefreshLayout, teamDetails, totalTeam,
                    upLine);
        }
        // Example: if edSearch is absent after animationView and btnSearch were found, id is
        // R.id.edSearch, and the exception message ends with its resource name in package:id/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
