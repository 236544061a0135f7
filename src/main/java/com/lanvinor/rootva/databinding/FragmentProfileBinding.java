/*
 * Binds the fragment_profile layout, whose root is a MaterialCardView, to eleven typed final
 * fields for its child views. inflate creates the hierarchy and delegates to bind. bind finds each
 * child by id, stops at the first one that is missing and throws NullPointerException naming it. A
 * built object never holds null fields, because the private constructor is reached only after
 * every lookup succeeds.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding {
    /**
     * The view that bind was given, typed as the card; getRoot returns it unchanged.
     */
    private final MaterialCardView rootView;

    public final TextView businessBadge;

    /**
     * Bound from the id profile_image, so the field name differs from the id.
     */
    public final CircleImageView profileImage;

    public final MaterialButton profileUpdateButton;

    public final TextView tvAddress;

    public final TextView tvEmail;

    public final TextView tvGender;

    public final TextView tvJoinDate;

    public final TextView tvName;

    public final TextView tvName2;

    public final TextView tvNumber;

    public final TextView tvRefer;

    private FragmentProfileBinding(MaterialCardView rootView, TextView businessBadge,
            CircleImageView profileImage, MaterialButton profileUpdateButton, TextView tvAddress,
            TextView tvEmail, TextView tvGender, TextView tvJoinDate, TextView tvName,
            TextView tvName2, TextView tvNumber, TextView tvRefer) {
        this.rootView = rootView;
        this.businessBadge = businessBadge;
        this.profileImage = profileImage;
        this.profileUpdateButton = profileUpdateButton;
        this.tvAddress = tvAddress;
        this.tvEmail = tvEmail;
        this.tvGender = tvGender;
        this.tvJoinDate = tvJoinDate;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvNumber = tvNumber;
        this.tvRefer = tvRefer;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Always passes false to the inflater and attaches by hand afterwards, so bind runs on the
     * layout's own root rather than on parent. parent must be non-null when attachToParent is
     * true.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfileBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before every lookup so that, on break, it names the view that was not
        // found. The lookups run in field-name order, which fixes which id is reported when more
        // than one view is absent.
        missingId: {
            id = R.id.businessBadge;
            TextView businessBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (businessBadge == null) {
                break missingId;
            }

            id = R.id.profile_image;
            CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profileUpdateButton;
            MaterialButton profileUpdateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (profileUpdateButton == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvJoinDate;
            TextView tvJoinDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJoinDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvRefer;
            TextView tvRefer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRefer == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views. The cast to MaterialCardView
            // throws ClassCastException if rootView is another type.
            return new FragmentProfileBinding((MaterialCardView) rootView, businessBadge,
                    profileImage, profileUpdateButton, tvAddress, tvEmail, tvGender, tvJoinDate,
                    tvName, tvName2, tvNumber, tvRefer);
        }
        // getResourceName turns the numeric id into its package:id/entry name for the message; for
        // example, a missing tvEmail is reported by its tvEmail entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
