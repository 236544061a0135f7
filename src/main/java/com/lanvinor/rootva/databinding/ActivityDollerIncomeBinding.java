/*
 * Builds a typed holder for the dollar income screen, whose root is a LinearLayout with three
 * buttons, order and target sections, a progress bar, a toolbar and several text views. The two
 * inflate overloads and a direct call to bind all end in bind, which finds each required child
 * once and stores it in a final field. bind stops at the first missing view by throwing, so every
 * instance it returns holds all fourteen views non-null. getRoot and getRootLayout hand back the
 * root that bind was given.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDollerIncomeBinding {
    @NonNull
    public final MaterialButton btnDetails;
    @NonNull
    public final MaterialButton btnPolicy;
    @NonNull
    public final MaterialButton btnTutorial;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final ProgressBar progress;
    /**
     * Refers to the same object as main, since both are the view passed to bind cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView target;
    @NonNull
    public final LinearLayout targetLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvAchievement;
    @NonNull
    public final TextView tvNeed;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvOrderNeed;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private ActivityDollerIncomeBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnDetails, @NonNull MaterialButton btnPolicy,
            @NonNull MaterialButton btnTutorial, @NonNull LinearLayout main,
            @NonNull LinearLayout orderLayout, @NonNull ProgressBar progress,
            @NonNull TextView target, @NonNull LinearLayout targetLayout,
            @NonNull Toolbar toolBar, @NonNull TextView tvAchievement, @NonNull TextView tvNeed,
            @NonNull TextView tvOrder, @NonNull TextView tvOrderNeed) {
        this.rootView = rootView;
        this.btnDetails = btnDetails;
        this.btnPolicy = btnPolicy;
        this.btnTutorial = btnTutorial;
        this.main = main;
        this.orderLayout = orderLayout;
        this.progress = progress;
        this.target = target;
        this.targetLayout = targetLayout;
        this.toolBar = toolBar;
        this.tvAchievement = tvAchievement;
        this.tvNeed = tvNeed;
        this.tvOrder = tvOrder;
        this.tvOrderNeed = tvOrderNeed;
    }

    /**
     * Widens the root to View through getRootLayout, so both getters return one object.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static ActivityDollerIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only to build layout params; attachToRoot stays false
     * and the root is added by hand when attachToParent is true, which then needs a non-null
     * parent.
     */
    @NonNull
    public static ActivityDollerIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_doller_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order fixes which ID appears in the error when more than one view is absent.
     */
    @NonNull
    public static ActivityDollerIncomeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past this block, leaving id set to the ID that was not found.
        missingId:
        {
            id = R.id.btnDetails;
            MaterialButton btnDetails = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }

            id = R.id.btnPolicy;
            MaterialButton btnPolicy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.btnTutorial;
            MaterialButton btnTutorial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnTutorial == null) {
                break missingId;
            }

            // Taken from the root itself, not from a lookup, so it cannot be null; a root of
            // another type fails here with a ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.orderLayout;
            LinearLayout orderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.target;
            TextView target = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            id = R.id.targetLayout;
            LinearLayout targetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (targetLayout == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tvAchievement;
            TextView tvAchievement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAchievement == null) {
                break missingId;
            }

            id = R.id.tvNeed;
            TextView tvNeed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNeed == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tvOrderNeed;
            TextView tvOrderNeed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNeed == null) {
                break missingId;
            }

            // Reached only when all twelve child lookups found a view.
            return new ActivityDollerIncomeBinding((LinearLayout) rootView, btnDetails, btnPolicy,
                    btnTutorial, main, orderLayout, progress, target, targetLayout, toolBar,
                    tvAchievement, tvNeed, tvOrder, tvOrderNeed);
        }
        // For example, with every button present but orderLayout missing, id equals
        // R.id.orderLayout, and getResourceName gives its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
