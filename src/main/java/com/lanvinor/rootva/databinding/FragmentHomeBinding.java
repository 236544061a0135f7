/*
 * Binds the views of the fragment_home layout to typed final fields, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up twelve required child views by id in a fixed order and fails on the first one that is
 * absent. The private constructor sets each reference once, so a binding is built only through
 * bind, either directly or via inflate. getRoot exposes the view that bind received, cast to
 * RelativeLayout.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
    /**
     * Root of the inflated hierarchy, kept private and exposed through getRoot, while each child
     * view below it has its own public field.
     */
    private final RelativeLayout rootView;

    /**
     * FAB button
     */
    public final FloatingActionButton fab;

    public final ImageSlider imageSlider;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerView2;

    public final ImageSlider reviewSlider;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView textView;

    public final TextView textView2;

    public final AppCompatButton verifyButton;

    public final ImageView verifyIcon;

    public final LinearLayout verifyLayout;

    public final TextView verifyText;

    /**
     * Only bind calls this, and only after every argument has been checked non-null, so each
     * public field of a built binding refers to a view that exists.
     */
    private FragmentHomeBinding(RelativeLayout rootView, FloatingActionButton fab,
            ImageSlider imageSlider, RecyclerView recyclerView, RecyclerView recyclerView2,
            ImageSlider reviewSlider, SwipeRefreshLayout swipeRefreshLayout, TextView textView,
            TextView textView2, AppCompatButton verifyButton, ImageView verifyIcon,
            LinearLayout verifyLayout, TextView verifyText) {
        this.rootView = rootView;
        this.fab = fab;
        this.imageSlider = imageSlider;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.reviewSlider = reviewSlider;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.verifyButton = verifyButton;
        this.verifyIcon = verifyIcon;
        this.verifyLayout = verifyLayout;
        this.verifyText = verifyText;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and then, if asked, adds the root with parent.addView. Passing
     * parent still lets the inflater build layout params for the root from it. When attachToParent
     * is true, parent must not be null, because addView is called on it directly.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts rootView to RelativeLayout at the end, so a root of another type fails with
     * ClassCastException even when all children are found.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id before the null test, so a break leaves id set to the first
        // absent view in this order. When several views are missing, only the earliest one here is
        // reported.
        missingId: {
            id = R.id.fab;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // nothing matches, which is what the check after each lookup tests.
            FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.image_slider;
            ImageSlider imageSlider = (ImageSlider) ViewBindings.findChildViewById(rootView, id);
            if (imageSlider == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.reviewSlider;
            ImageSlider reviewSlider = (ImageSlider) ViewBindings.findChildViewById(rootView, id);
            if (reviewSlider == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.verifyButton;
            AppCompatButton verifyButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (verifyButton == null) {
                break missingId;
            }

            id = R.id.verifyIcon;
            ImageView verifyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (verifyIcon == null) {
                break missingId;
            }

            id = R.id.verifyLayout;
            LinearLayout verifyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (verifyLayout == null) {
                break missingId;
            }

            id = R.id.verifyText;
            TextView verifyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (verifyText == null) {
                break missingId;
            }

            return new FragmentHomeBinding((RelativeLayout) rootView, fab, imageSlider,
                    recyclerView, recyclerView2, reviewSlider, swipeRefreshLayout, textView,
                    textView2, verifyButton, verifyIcon, verifyLayout, verifyText);
        }
        // Example: with fab and image_slider found but recyclerView absent, id holds
        // R.id.recyclerView here, and the message ends with its full resource name in
        // package:id/entry form. The label and this local share a name, which Java allows because
        // labels live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
