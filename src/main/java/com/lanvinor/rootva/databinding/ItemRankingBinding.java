/*
 * Gives typed access to the views of the item_ranking layout: a circular profile image, a progress
 * bar and two text views inside a CardView. inflate creates the layout and hands it to bind, which
 * checks that every view exists before building the binding. A caller therefore gets either all
 * four references or an exception that names the first absent one.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemRankingBinding implements ViewBinding {
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Reached only from bind, after all four lookups returned a view.
     */
    private ItemRankingBinding(
        @NonNull CardView rootView,
        @NonNull CircleImageView imgProfile,
        @NonNull ProgressBar progressBar,
        @NonNull TextView tvCount,
        @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgProfile = imgProfile;
        this.progressBar = progressBar;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated against parent only so that its layout params are built. It is then
     * added by hand when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it, with
        // id still holding the id that failed. Lookups run in the order imgProfile, progressBar,
        // tvCount, tvName.
        missingId: {
            id = R.id.imgProfile;
            // CircleImageView comes from the de.hdodenhof library. The cast throws
            // ClassCastException if the view with this id is some other ImageView type.
            CircleImageView imgProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvCount;
            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // CardView.
            return new ItemRankingBinding((CardView) rootView, imgProfile, progressBar, tvCount,
                tvName);
        }
        // Example: if tvCount is absent, id holds R.id.tvCount here and the message ends in
        // id/tvCount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returned by getRoot; every other field is a view found inside it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

}
