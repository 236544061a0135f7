/*
 * Gives typed, non-null access to the views of the activity_sim_offer layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree and hands its root to bind. bind looks up
 * the required children one by one by id and builds the instance only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The fields include four
 * image, container and label triples, two buttons, a toolbar, a progress bar, a RecyclerView and a
 * notice text.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/** Auto-generated binding for Sim offer activity. */
public final class ActivitySimOfferBinding {
    /**
     * Private root reference exposed through getRoot. bind stores the same LinearLayout in main.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The image fields starting here come in groups of three with the LinearLayout and TextView
     * fields named after them. bind looks up each of the three by its own id, so their nesting in
     * the layout is not relied on here.
     */
    @NonNull
    public final ImageView airtel;

    @NonNull
    public final LinearLayout airtelLayout;

    @NonNull
    public final TextView airtelText;

    @NonNull
    public final ImageView banglalink;

    @NonNull
    public final LinearLayout banglalinkLayout;

    @NonNull
    public final TextView banglalinkText;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final MaterialButton btnPolicy;

    @NonNull
    public final MaterialButton btnTutorial;

    @NonNull
    public final ImageView grameen;

    @NonNull
    public final LinearLayout grameenLayout;

    @NonNull
    public final TextView grameenText;

    /**
     * Filled by casting the root view, not by an id lookup.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final LinearLayout operatorLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only the RecyclerView itself is bound. Its adapter and layout manager are not set by this
     * class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView robi;

    @NonNull
    public final LinearLayout robiLayout;

    @NonNull
    public final TextView robiText;

    @NonNull
    public final ImageView telegramButton;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvNotice;

    /**
     * Private, so an instance exists only after bind has found all twenty-two children and cast
     * the root.
     */
    private ActivitySimOfferBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView airtel,
            @NonNull LinearLayout airtelLayout,
            @NonNull TextView airtelText,
            @NonNull ImageView banglalink,
            @NonNull LinearLayout banglalinkLayout,
            @NonNull TextView banglalinkText,
            @NonNull ImageView banner,
            @NonNull MaterialButton btnPolicy,
            @NonNull MaterialButton btnTutorial,
            @NonNull ImageView grameen,
            @NonNull LinearLayout grameenLayout,
            @NonNull TextView grameenText,
            @NonNull LinearLayout main,
            @NonNull LinearLayout operatorLayout,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView robi,
            @NonNull LinearLayout robiLayout,
            @NonNull TextView robiText,
            @NonNull ImageView telegramButton,
            @NonNull Toolbar toolBar,
            @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.airtel = airtel;
        this.airtelLayout = airtelLayout;
        this.airtelText = airtelText;
        this.banglalink = banglalink;
        this.banglalinkLayout = banglalinkLayout;
        this.banglalinkText = banglalinkText;
        this.banner = banner;
        this.btnPolicy = btnPolicy;
        this.btnTutorial = btnTutorial;
        this.grameen = grameen;
        this.grameenLayout = grameenLayout;
        this.grameenText = grameenText;
        this.main = main;
        this.operatorLayout = operatorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.robi = robi;
        this.robiLayout = robiLayout;
        this.robiText = robiText;
        this.telegramButton = telegramButton;
        this.toolBar = toolBar;
        this.tvNotice = tvNotice;
    }

    /**
     * Returns the LinearLayout at the top of the tree, the same object as main.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. The root then has no layout params
     * from a container until the caller places it.
     */
    @NonNull
    public static ActivitySimOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, since addView is called on it
     * without a check.
     */
    @NonNull
    public static ActivitySimOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given for layout params, while attachToRoot stays false so the root is
        // added at most once, by the branch below.
        View root = inflater.inflate(R.layout.activity_sim_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing tree. The root must be a LinearLayout, and every required id must sit
     * somewhere below it.
     */
    public static ActivitySimOfferBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null breaks to the throw after this block. The return at the
        // block's end is the only successful exit.
        missingId: {
            // Setting id before each lookup keeps the last attempted id available for the error
            // message after a break.
            id = R.id.airtel;
            ImageView airtel = ViewBindings.findChildViewById(rootView, id);
            if (airtel == null) {
                break missingId;
            }

            id = R.id.airtelLayout;
            LinearLayout airtelLayout = ViewBindings.findChildViewById(rootView, id);
            if (airtelLayout == null) {
                break missingId;
            }

            id = R.id.airtelText;
            TextView airtelText = ViewBindings.findChildViewById(rootView, id);
            if (airtelText == null) {
                break missingId;
            }

            id = R.id.banglalink;
            ImageView banglalink = ViewBindings.findChildViewById(rootView, id);
            if (banglalink == null) {
                break missingId;
            }

            id = R.id.banglalinkLayout;
            LinearLayout banglalinkLayout = ViewBindings.findChildViewById(rootView, id);
            if (banglalinkLayout == null) {
                break missingId;
            }

            id = R.id.banglalinkText;
            TextView banglalinkText = ViewBindings.findChildViewById(rootView, id);
            if (banglalinkText == null) {
                break missingId;
            }

            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btnPolicy;
            MaterialButton btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.btnTutorial;
            MaterialButton btnTutorial = ViewBindings.findChildViewById(rootView, id);
            if (btnTutorial == null) {
                break missingId;
            }

            id = R.id.grameen;
            ImageView grameen = ViewBindings.findChildViewById(rootView, id);
            if (grameen == null) {
                break missingId;
            }

            id = R.id.grameenLayout;
            LinearLayout grameenLayout = ViewBindings.findChildViewById(rootView, id);
            if (grameenLayout == null) {
                break missingId;
            }

            id = R.id.grameenText;
            TextView grameenText = ViewBindings.findChildViewById(rootView, id);
            if (grameenText == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById does not match the view it is given, so the root is
            // cast here instead of searched for. The cast throws ClassCastException if the root is
            // not a LinearLayout.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.operatorLayout;
            LinearLayout operatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (operatorLayout == null) {
                break missingId;
            }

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

            id = R.id.robi;
            ImageView robi = ViewBindings.findChildViewById(rootView, id);
            if (robi == null) {
                break missingId;
            }

            id = R.id.robiLayout;
            LinearLayout robiLayout = ViewBindings.findChildViewById(rootView, id);
            if (robiLayout == null) {
                break missingId;
            }

            id = R.id.robiText;
            TextView robiText = ViewBindings.findChildViewById(rootView, id);
            if (robiText == null) {
                break missingId;
            }

            id = R.id.telegramButton;
            ImageView telegramButton = ViewBindings.findChildViewById(rootView, id);
            if (telegramButton == null) {
                break missingId;
            }

            // The Toolbar type here is the AppCompat one, so the view with this id must be an
            // instance of that class or its subclass.
            id = R.id.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            // rootView is cast for the private root field and is also passed again as main, so
            // both refer to one object.
            return new ActivitySimOfferBinding((LinearLayout) rootView, airtel, airtelLayout,
                    airtelText, banglalink, banglalinkLayout, banglalinkText, banner, btnPolicy,
                    btnTutorial, grameen, grameenLayout, grameenText, main, operatorLayout,
                    progressBar, recyclerView, robi, robiLayout, robiText, telegramButton, toolBar,
                    tvNotice);
        }
        // For example, if every view up to grameenText is present but operatorLayout is missing,
        // id still holds R.id.operatorLayout, and getResourceName renders it as
        // package:id/operatorLayout in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
