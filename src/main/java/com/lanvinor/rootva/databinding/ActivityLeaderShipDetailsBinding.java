/*
 * Wraps the inflated leadership details layout, a LinearLayout root holding an info text view, a
 * toolbar and a cover image, in typed fields. Callers either use inflate, which inflates the
 * layout and passes its root to bind, or call bind on a root they already have. bind looks up each
 * child by ID and throws on the first one missing, so any instance it returns holds every view.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLeaderShipDetailsBinding {

    /**
     * Same object as main: bind passes the cast root view for both constructor parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView leadershipInfo;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final ImageView topCover;

    private ActivityLeaderShipDetailsBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull Toolbar toolbar, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.leadershipInfo = textView;
        this.main = linearLayout2;
        this.toolBar = toolbar;
        this.topCover = imageView;
    }

    @NonNull
    public static ActivityLeaderShipDetailsBinding bind(@NonNull View view) {
        // id is set again before each lookup, so if a lookup returns null the exception below
        // names that view's resource.
        int id = R.id.leadership_info;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root itself is cast rather than looked up, since findChildViewById only searches
            // below it; a root that is not a LinearLayout fails here with a ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.toolBar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = R.id.topCover;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    return new ActivityLeaderShipDetailsBinding(linearLayout, textView, linearLayout, toolbar, imageView);
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityLeaderShipDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLeaderShipDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters.
        // Attaching is done by addView below, so attachToParent true needs a non-null parent.
        View viewInflate = layoutInflater.inflate(R.layout.activity_leader_ship_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
