/*
 * Binds the item_recharge_history card, whose views show a status chip, an operator icon, and text
 * for amount, date, number and operator. A binding is built through inflate or by calling bind
 * directly. bind looks up the six children in order and builds the binding only if all of them
 * exist; otherwise it throws with the first missing id. The fields are fixed references, so later
 * use of the binding never searches the tree again.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRechargeHistoryBinding implements ViewBinding {
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after confirming that each argument is non-null.
     */
    private ItemRechargeHistoryBinding(
        @NonNull MaterialCardView rootView,
        @NonNull Chip chipStatus,
        @NonNull ImageView iconOperator,
        @NonNull TextView txtAmount,
        @NonNull TextView txtDate,
        @NonNull TextView txtNumber,
        @NonNull TextView txtOperator) {
        this.rootView = rootView;
        this.chipStatus = chipStatus;
        this.iconOperator = iconOperator;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtNumber = txtNumber;
        this.txtOperator = txtOperator;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, and the card is added as its last child.
     */
    @NonNull
    public static ItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recharge_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block instead of returning inside it only happens when a lookup returned
        // null.
        missingId: {
            id = R.id.chipStatus;
            // The cast throws ClassCastException if the view found under chipStatus is not a Chip.
            // This is separate from the null check that follows.
            Chip chipStatus = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipStatus == null) {
                break missingId;
            }
            id = R.id.iconOperator;
            ImageView iconOperator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOperator == null) {
                break missingId;
            }
            id = R.id.txtAmount;
            TextView txtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }
            id = R.id.txtDate;
            TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }
            id = R.id.txtNumber;
            TextView txtNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNumber == null) {
                break missingId;
            }
            id = R.id.txtOperator;
            TextView txtOperator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOperator == null) {
                break missingId;
            }

            // The root is cast last, after all child lookups. A layout that lacks a child and also
            // has a non-card root therefore reports the missing child.
            return new ItemRechargeHistoryBinding((MaterialCardView) rootView, chipStatus,
                iconOperator, txtAmount, txtDate, txtNumber, txtOperator);
        }
        // The message carries the resource name of the id stored by the last assignment. For
        // example, it ends in id/txtDate when txtDate was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final MaterialCardView rootView;

    /**
     * Like the other public fields, fixed at construction and non-null for as long as the binding
     * exists.
     */
    @NonNull
    public final Chip chipStatus;

    @NonNull
    public final ImageView iconOperator;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtNumber;

    @NonNull
    public final TextView txtOperator;

}
