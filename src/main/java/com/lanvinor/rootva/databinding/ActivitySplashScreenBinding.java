/*
 * Gives typed, non-null access to the views of the activity_splash_screen layout, whose root is a
 * ConstraintLayout. inflate builds the tree and calls bind, which looks up a background view, a
 * round image, a progress bar and a text view by id, and casts the root into main. Any missing
 * child makes bind throw, naming the first missing id.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/** Auto-generated binding for Splash screen activity. */
public final class ActivitySplashScreenBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View bgColorView;

    /**
     * CircleImageView comes from the de.hdodenhof library, so the view with this id must be of
     * that class for the assignment to hold.
     */
    @NonNull
    public final CircleImageView imageView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView;

    /**
     * Private, so instances come only from bind after all four lookups succeed.
     */
    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgColorView,
            @NonNull CircleImageView imageView,
            @NonNull ConstraintLayout main,
            @NonNull ProgressBar progressBar,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.bgColorView = bgColorView;
        this.imageView = imageView;
        this.main = main;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params. The branch below adds
        // the root itself and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the throw. The return at the end is the only other exit.
        missingId: {
            id = R.id.bgColorView;
            View bgColorView = ViewBindings.findChildViewById(rootView, id);
            if (bgColorView == null) {
                break missingId;
            }

            id = R.id.imageView;
            CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast sits after two lookups, so a missing bgColorView or imageView is reported
            // before a wrong root type would raise ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ActivitySplashScreenBinding((ConstraintLayout) rootView, bgColorView,
                    imageView, main, progressBar, textView);
        }
        // For example, with textView missing but the other three present, id holds R.id.textView,
        // and the message names it as package:id/textView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
