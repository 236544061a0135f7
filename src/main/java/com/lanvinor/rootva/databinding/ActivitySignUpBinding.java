/*
 * Gives typed, non-null access to the views of the activity_sign_up layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by resource id, then passes all of them to the private constructor.
 * If any lookup fails, bind throws instead of returning a partly filled object, so code holding an
 * instance can read every field without null checks. The instance stores only references; the
 * views themselves are read and changed through the public fields.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

/** Auto-generated binding for SignUp activity. */
public final class ActivitySignUpBinding {
    /**
     * The inflated root, kept private and exposed through getRoot. bind stores the same object in
     * main, so both fields point at one RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout botLayout;

    @NonNull
    public final CheckBox cbPrivacy;

    /**
     * Each edit field here has a matching TextInputLayout field further down. bind looks up both
     * by their own ids, so neither is taken from the other.
     */
    @NonNull
    public final TextInputEditText edName;

    @NonNull
    public final TextInputEditText edPassword;

    @NonNull
    public final TextInputEditText edPassword2;

    @NonNull
    public final TextInputEditText edPhone;

    @NonNull
    public final TextInputEditText edRefer;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView imageView;

    /**
     * Not found by an id lookup: bind casts the root view itself into this field, so it exists
     * whenever the binding does.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final TextInputLayout password2InputLayout;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final TextInputLayout referInputLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Button signupButton;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivacy;

    private ActivitySignUpBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout botLayout,
            @NonNull CheckBox cbPrivacy,
            @NonNull TextInputEditText edName,
            @NonNull TextInputEditText edPassword,
            @NonNull TextInputEditText edPassword2,
            @NonNull TextInputEditText edPhone,
            @NonNull TextInputEditText edRefer,
            @NonNull FloatingActionButton fab,
            @NonNull ImageView imageView,
            @NonNull RelativeLayout main,
            @NonNull TextInputLayout nameInputLayout,
            @NonNull TextInputLayout password2InputLayout,
            @NonNull TextInputLayout passwordInputLayout,
            @NonNull TextInputLayout phoneInputLayout,
            @NonNull TextInputLayout referInputLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull Button signupButton,
            @NonNull TextView tvLogin,
            @NonNull TextView tvPrivacy) {
        this.rootView = rootView;
        this.botLayout = botLayout;
        this.cbPrivacy = cbPrivacy;
        this.edName = edName;
        this.edPassword = edPassword;
        this.edPassword2 = edPassword2;
        this.edPhone = edPhone;
        this.edRefer = edRefer;
        this.fab = fab;
        this.imageView = imageView;
        this.main = main;
        this.nameInputLayout = nameInputLayout;
        this.password2InputLayout = password2InputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.referInputLayout = referInputLayout;
        this.scrollView = scrollView;
        this.signupButton = signupButton;
        this.tvLogin = tvLogin;
        this.tvPrivacy = tvPrivacy;
    }

    /**
     * Returns the top of the inflated tree, the view that contains every other field.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container and the caller must place it.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params, but attachment is
        // left false here so that the attach step below is the only one.
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike inflate, this works on a view tree that already exists. That tree must be rooted at a
     * RelativeLayout and hold every required id, or the call throws.
     */
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw below. Success leaves
        // through the return at the end of the block, so control never falls through to the throw.
        missingId: {
            // id is set before each lookup, so on a break it still holds the id of the view that
            // was missing. Lookups run in the order written, and only the first gap is reported.
            id = R.id.botLayout;
            LinearLayout botLayout = ViewBindings.findChildViewById(rootView, id);
            if (botLayout == null) {
                break missingId;
            }

            id = R.id.cbPrivacy;
            CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacy == null) {
                break missingId;
            }

            id = R.id.edName;
            TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.edPassword;
            TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
            if (edPassword == null) {
                break missingId;
            }

            id = R.id.edPassword2;
            TextInputEditText edPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (edPassword2 == null) {
                break missingId;
            }

            id = R.id.edPhone;
            TextInputEditText edPhone = ViewBindings.findChildViewById(rootView, id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.edRefer;
            TextInputEditText edRefer = ViewBindings.findChildViewById(rootView, id);
            if (edRefer == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById skips the view it is given, so the root cannot be
            // found by its own id and is cast instead. The cast throws ClassCastException if the
            // root is not a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.nameInputLayout;
            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameInputLayout == null) {
                break missingId;
            }

            id = R.id.password2InputLayout;
            TextInputLayout password2InputLayout = ViewBindings.findChildViewById(rootView, id);
            if (password2InputLayout == null) {
                break missingId;
            }

            id = R.id.passwordInputLayout;
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.phoneInputLayout;
            TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.referInputLayout;
            TextInputLayout referInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (referInputLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.signupButton;
            Button signupButton = ViewBindings.findChildViewById(rootView, id);
            if (signupButton == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            // rootView is cast again for the private field; the same object also goes in as main.
            return new ActivitySignUpBinding((RelativeLayout) rootView, botLayout, cbPrivacy,
                    edName, edPassword, edPassword2, edPhone, edRefer, fab, imageView, main,
                    nameInputLayout, password2InputLayout, passwordInputLayout, phoneInputLayout,
                    referInputLayout, scrollView, signupButton, tvLogin, tvPrivacy);
        }
        // getResourceName turns the numeric id into a readable name. For example, if the tree
        // lacks edPhone but has the five views checked before it, the message ends with a name of
        // the form package:id/edPhone.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
