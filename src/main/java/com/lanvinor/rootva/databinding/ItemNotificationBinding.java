/*
 * Wraps an inflated notification item layout whose root is a CardView and keeps direct references
 * to eight child views, so callers need no lookups of their own. Both inflate overloads end in
 * bind, and bind can also take a view inflated elsewhere. bind fills each field once, so a
 * finished binding never holds a null view; a missing child stops construction with an exception
 * instead.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNotificationBinding {
    private final CardView rootView;
    public final ConstraintLayout container;
    public final ImageView ivBanner;
    public final ImageView ivIcon;
    public final TextView tvLink;
    public final TextView tvMessage;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final View unreadDot;

    /**
     * Private, so instances come only from bind, after each view has been checked non-null.
     */
    private ItemNotificationBinding(CardView rootView, ConstraintLayout container, ImageView ivBanner, ImageView ivIcon, TextView tvLink, TextView tvMessage, TextView tvTime, TextView tvTitle, View unreadDot) {
        this.rootView = rootView;
        this.container = container;
        this.ivBanner = ivBanner;
        this.ivIcon = ivIcon;
        this.tvLink = tvLink;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.unreadDot = unreadDot;
    }

    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Same as passing a null parent and false, so the root gets no layout params from a parent and
     * stays detached.
     */
    public static ItemNotificationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the item root
        // rather than the parent; a non-null parent still supplies layout params for that root.
        View root = layoutInflater.inflate(R.layout.item_notification, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true, otherwise addView
            // throws a NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemNotificationBinding bind(View view) {
        // id always holds the id of the latest lookup, so when one returns null the exception
        // below names that view; a missing tvTime, for example, leaves id at R.id.tvTime.
        int id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.ivBanner;
            ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivBanner != null) {
                id = R.id.ivIcon;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivIcon != null) {
                    id = R.id.tvLink;
                    TextView tvLink = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvLink != null) {
                        id = R.id.tvMessage;
                        TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvMessage != null) {
                            id = R.id.tvTime;
                            TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvTime != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    id = R.id.unreadDot;
                                    View unreadDot = ViewBindings.findChildViewById(view, id);
                                    if (unreadDot != null) {
                                        // The root cast throws ClassCastException if the root is
                                        // not a CardView, even when every child was found.
                                        return new ItemNotificationBinding((CardView) view, container, ivBanner, ivIcon, tvLink, tvMessage, tvTime, tvTitle, unreadDot);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
