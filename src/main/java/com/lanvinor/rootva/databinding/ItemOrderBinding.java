/*
 * Binds an order item layout rooted in a MaterialCardView to eighteen child views: a status chip,
 * five image views, eight text views and four plain views. The inflate overloads create the layout
 * detached, optionally add it to a parent, and pass the root to bind; bind may also be called on a
 * view inflated elsewhere. bind checks every id in a fixed order and constructs the binding only
 * when all eighteen children are found, so callers can use each field without a null check. The
 * first missing child ends the lookup chain with a NullPointerException naming it.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderBinding {
    /**
     * Every public field is final and set once in the constructor to a view found in the inflated
     * tree, so changes made through a field show in the layout.
     */
    public final Chip chipStatus;
    /**
     * In bind the five image views are looked up right after chipStatus, in the order cancelled,
     * confirmed, delivered, pending, shipped.
     */
    public final ImageView ivCancelled;
    public final ImageView ivConfirmed;
    public final ImageView ivDelivered;
    public final ImageView ivPending;
    public final ImageView ivShipped;
    /**
     * In bind the eight text views follow the image views, in the order they are declared here.
     */
    public final TextView tvConfirmed;
    public final TextView tvDate;
    public final TextView tvDelivered;
    public final TextView tvPending;
    public final TextView tvPrice;
    public final TextView tvProductName;
    public final TextView tvRejectReason;
    public final TextView tvShipped;
    /**
     * Typed as plain View, so bind needs no cast for these four, unlike the other fields.
     */
    public final View viewConfirm;
    public final View viewDelivered;
    public final View viewPending;
    public final View viewShipped;
    /**
     * Exposed only through getRoot, typed as MaterialCardView.
     */
    private final MaterialCardView rootView;

    /**
     * Private: the single caller is bind, which reaches this only after all eighteen lookups
     * returned non-null views.
     */
    private ItemOrderBinding(MaterialCardView rootView, Chip chipStatus, ImageView ivCancelled, ImageView ivConfirmed, ImageView ivDelivered, ImageView ivPending, ImageView ivShipped, TextView tvConfirmed, TextView tvDate, TextView tvDelivered, TextView tvPending, TextView tvPrice, TextView tvProductName, TextView tvRejectReason, TextView tvShipped, View viewConfirm, View viewDelivered, View viewPending, View viewShipped) {
        this.rootView = rootView;
        this.chipStatus = chipStatus;
        this.ivCancelled = ivCancelled;
        this.ivConfirmed = ivConfirmed;
        this.ivDelivered = ivDelivered;
        this.ivPending = ivPending;
        this.ivShipped = ivShipped;
        this.tvConfirmed = tvConfirmed;
        this.tvDate = tvDate;
        this.tvDelivered = tvDelivered;
        this.tvPending = tvPending;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvRejectReason = tvRejectReason;
        this.tvShipped = tvShipped;
        this.viewConfirm = viewConfirm;
        this.viewDelivered = viewDelivered;
        this.viewPending = viewPending;
        this.viewShipped = viewShipped;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflate(layoutInflater, null, false): there is no parent, so no parent layout
     * params are created for the root and the view stays detached.
     */
    public static ItemOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root rather than the parent; the
        // parent, when given, still supplies layout params.
        View root = layoutInflater.inflate(R.layout.item_order, viewGroup, false);
        // Adding by hand after inflating keeps the returned binding rooted at the item; a true
        // flag with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderBinding bind(View view) {
        // id always holds the id of the lookup in progress; when one returns null, the nested ifs
        // fall through to the throw with that id still set.
        int id = R.id.chipStatus;
        Chip chipStatus = (Chip) ViewBindings.findChildViewById(view, id);
        if (chipStatus != null) {
            id = R.id.ivCancelled;
            ImageView ivCancelled = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivCancelled != null) {
                id = R.id.ivConfirmed;
                ImageView ivConfirmed = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivConfirmed != null) {
                    id = R.id.ivDelivered;
                    ImageView ivDelivered = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivDelivered != null) {
                        id = R.id.ivPending;
                        ImageView ivPending = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivPending != null) {
                            id = R.id.ivShipped;
                            ImageView ivShipped = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivShipped != null) {
                                id = R.id.tvConfirmed;
                                TextView tvConfirmed = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvConfirmed != null) {
                                    id = R.id.tvDate;
                                    TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvDate != null) {
                                        id = R.id.tvDelivered;
                                        TextView tvDelivered = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvDelivered != null) {
                                            id = R.id.tvPending;
                                            TextView tvPending = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvPending != null) {
                                                // Example: if tvPrice is missing, this is the
                                                // eleventh lookup, id equals R.id.tvPrice, the seven
                                                // lookups after it are skipped and the exception
                                                // names the tvPrice resource.
                                                id = R.id.tvPrice;
                                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvPrice != null) {
                                                    id = R.id.tvProductName;
                                                    TextView tvProductName = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvProductName != null) {
                                                        id = R.id.tvRejectReason;
                                                        TextView tvRejectReason = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvRejectReason != null) {
                                                            id = R.id.tvShipped;
                                                            TextView tvShipped = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvShipped != null) {
                                                                id = R.id.viewConfirm;
                                                                // From here the results are not cast, since the four
                                                                // remaining fields are typed View.
                                                                View viewConfirm = ViewBindings.findChildViewById(view, id);
                                                                if (viewConfirm != null) {
                                                                    id = R.id.viewDelivered;
                                                                    View viewDelivered = ViewBindings.findChildViewById(view, id);
                                                                    if (viewDelivered != null) {
                                                                        id = R.id.viewPending;
                                                                        View viewPending = ViewBindings.findChildViewById(view, id);
                                                                        if (viewPending != null) {
                                                                            id = R.id.viewShipped;
                                                                            View viewShipped = ViewBindings.findChildViewById(view, id);
                                                                            if (viewShipped != null) {
                                                                                // The root cast throws ClassCastException if the
                                                                                // layout root is not a MaterialCardView, even though
                                                                                // every child was found.
                                                                                return new ItemOrderBinding((MaterialCardView) view, chipStatus, ivCancelled, ivConfirmed, ivDelivered, ivPending, ivShipped, tvConfirmed, tvDate, tvDelivered, tvPending, tvPrice, tvProductName, tvRejectReason, tvShipped, viewConfirm, viewDelivered, viewPending, viewShipped);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the saved numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
