/*
 * Binds item_submission, a LinearLayout holding approve and reject buttons, a proof image, a
 * progress bar, and text views for worker name, status, timestamp and proof message. inflate
 * produces the layout and hands it to bind. bind checks the eight children in order and either
 * returns a binding whose fields are all non-null or throws with the first absent id. Because the
 * root is a LinearLayout, getRoot is typed to match.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSubmissionBinding implements ViewBinding {
    /**
     * Returns the LinearLayout root, which contains every bound view.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Called only from bind, which guarantees every argument is non-null. The two MaterialButton
     * parameters come first and must stay in the same order as in bind's call, or approve and
     * reject would be swapped.
     */
    private ItemSubmissionBinding(
        @NonNull LinearLayout rootView,
        @NonNull MaterialButton btnApprove,
        @NonNull MaterialButton btnReject,
        @NonNull ImageView imgProof,
        @NonNull ProgressBar progressBar,
        @NonNull TextView tvProofMessage,
        @NonNull TextView tvStatus,
        @NonNull TextView tvTimestamp,
        @NonNull TextView tvWorkerName) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.btnReject = btnReject;
        this.imgProof = imgProof;
        this.progressBar = progressBar;
        this.tvProofMessage = tvProofMessage;
        this.tvStatus = tvStatus;
        this.tvTimestamp = tvTimestamp;
        this.tvWorkerName = tvWorkerName;
    }

    @NonNull
    public static ItemSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it
     * after inflation.
     */
    @NonNull
    public static ItemSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_submission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubmissionBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup jumps past the return to the exception below, and id then holds
        // the id of that lookup.
        missingId: {
            id = R.id.btnApprove;
            MaterialButton btnApprove = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }
            // Approve and reject use separate ids, so a layout missing only btnReject fails on
            // this second lookup with id set to R.id.btnReject.
            id = R.id.btnReject;
            MaterialButton btnReject = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }
            id = R.id.imgProof;
            ImageView imgProof = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgProof == null) {
                break missingId;
            }
            id = R.id.progressBar;
            // The view is cast to ProgressBar, so a different widget under this id throws
            // ClassCastException before the null check is reached.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvProofMessage;
            TextView tvProofMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProofMessage == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tvTimestamp;
            TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimestamp == null) {
                break missingId;
            }
            id = R.id.tvWorkerName;
            TextView tvWorkerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWorkerName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ItemSubmissionBinding((LinearLayout) rootView, btnApprove, btnReject,
                imgProof, progressBar, tvProofMessage, tvStatus, tvTimestamp, tvWorkerName);
        }
        // Example: if tvTimestamp is absent, the first six lookups succeed, the seventh returns
        // null, and the message ends in id/tvTimestamp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnApprove;

    @NonNull
    public final MaterialButton btnReject;

    @NonNull
    public final ImageView imgProof;

    /**
     * Like each public field, assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvProofMessage;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTimestamp;

    @NonNull
    public final TextView tvWorkerName;

}
