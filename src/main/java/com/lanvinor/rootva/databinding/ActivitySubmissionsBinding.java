/*
 * Gives typed, non-null access to the views of the activity_submissions layout: the root
 * LinearLayout, a progress bar, a RecyclerView, a SwipeRefreshLayout and a toolbar. inflate builds
 * the tree and passes its root to bind. bind casts the root, finds the four children by id and
 * creates the instance only when all are present. Otherwise it throws a NullPointerException with
 * the first missing id's name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/** Auto-generated binding for Submissions activity. */
public final class ActivitySubmissionsBinding {
    /**
     * Private root reference, the same object later stored in main.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewSubmissions;

    /**
     * Looked up by its own id, separately from the RecyclerView. Refresh listeners are not set by
     * this class.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Private; bind calls it only with every argument non-null.
     */
    private ActivitySubmissionsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout main,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerViewSubmissions,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.main = main;
        this.progressBar = progressBar;
        this.recyclerViewSubmissions = recyclerViewSubmissions;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolBar = toolBar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. attachToRoot is false, so the branch below is
        // what attaches the root, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_submissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySubmissionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than searched for, since ViewBindings.findChildViewById
            // skips the view it is given. A non-LinearLayout root throws ClassCastException here,
            // before any id is set.
            LinearLayout main = (LinearLayout) rootView;

            // id is updated before each lookup so that a break leaves it naming the missing view.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewSubmissions;
            RecyclerView recyclerViewSubmissions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSubmissions == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // rootView and main are the same object, passed twice.
            return new ActivitySubmissionsBinding((LinearLayout) rootView, main, progressBar,
                    recyclerViewSubmissions, swipeRefreshLayout, toolBar);
        }
        // If, for instance, swipeRefreshLayout is absent after the first two views were found, the
        // message ends with package:id/swipeRefreshLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
