/*
 * Binds the item_refer card layout: a circular profile image, two copy buttons, a verify icon, and
 * text views for name, number, level, refer code, join date and verify date. inflate produces the
 * view tree and passes its root to bind. bind resolves the ten children one by one and either
 * returns a full binding or throws with the first absent id. The fields are final, so each binding
 * stays tied to the one card it was built from.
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
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemReferBinding implements ViewBinding {
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Parameter order must match the argument order in bind's final call. Several consecutive
     * parameters share the type TextView or ImageView, so a swap would still compile but would
     * wire the wrong views.
     */
    private ItemReferBinding(
        @NonNull MaterialCardView rootView,
        @NonNull ImageView copyButton,
        @NonNull ImageView copyNumberButton,
        @NonNull CircleImageView profileImage,
        @NonNull TextView tvJoinDate,
        @NonNull TextView tvLevel,
        @NonNull TextView tvName,
        @NonNull TextView tvNumber,
        @NonNull TextView tvReferCode,
        @NonNull TextView tvVerifyDate,
        @NonNull ImageView verifyIcon) {
        this.rootView = rootView;
        this.copyButton = copyButton;
        this.copyNumberButton = copyNumberButton;
        this.profileImage = profileImage;
        this.tvJoinDate = tvJoinDate;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvReferCode = tvReferCode;
        this.tvVerifyDate = tvVerifyDate;
        this.verifyIcon = verifyIcon;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the card root are ignored because there is
     * no container to build params from.
     */
    @NonNull
    public static ItemReferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for it even though attachToRoot is
     * false. If attachToParent is true, the view is then added, which requires a non-null parent.
     */
    @NonNull
    public static ItemReferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_refer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReferBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups share this block. The first null breaks out with id set to the failing
        // entry, and the views after it are not searched.
        missingId: {
            id = R.id.copyButton;
            ImageView copyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }
            id = R.id.copyNumberButton;
            ImageView copyNumberButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (copyNumberButton == null) {
                break missingId;
            }
            // The XML id is profile_image, while the local and the field are named profileImage.
            // The lookup depends only on R.id.profile_image.
            id = R.id.profile_image;
            CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.tvJoinDate;
            TextView tvJoinDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJoinDate == null) {
                break missingId;
            }
            id = R.id.tvLevel;
            TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNumber;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tvReferCode;
            TextView tvReferCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReferCode == null) {
                break missingId;
            }
            id = R.id.tvVerifyDate;
            TextView tvVerifyDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyDate == null) {
                break missingId;
            }
            id = R.id.verifyIcon;
            ImageView verifyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (verifyIcon == null) {
                break missingId;
            }

            // This is the only place the root is cast to MaterialCardView. A different root type
            // throws ClassCastException here, after all child lookups succeeded.
            return new ItemReferBinding((MaterialCardView) rootView, copyButton, copyNumberButton,
                profileImage, tvJoinDate, tvLevel, tvName, tvNumber, tvReferCode, tvVerifyDate,
                verifyIcon);
        }
        // Example: a layout missing verifyIcon but containing the other nine views reaches this
        // line with id equal to R.id.verifyIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The same object that getRoot returns.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView copyButton;

    @NonNull
    public final ImageView copyNumberButton;

    /**
     * Typed as CircleImageView from the de.hdodenhof library, so callers get that class's API
     * without a cast.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final TextView tvJoinDate;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvReferCode;

    @NonNull
    public final TextView tvVerifyDate;

    @NonNull
    public final ImageView verifyIcon;

}
