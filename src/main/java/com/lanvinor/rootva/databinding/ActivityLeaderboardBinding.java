/*
 * Wraps the inflated leaderboard layout in typed fields. The layout has a LinearLayout root, four
 * period buttons in a toggle group, a search field, a progress bar, a ranking list and three
 * podium slots, each with a count, image, name and "you" label. inflate inflates the layout and
 * hands the root to bind, or callers pass an existing root to bind directly. bind resolves
 * twenty-four children by ID in a fixed order, nesting one null check per view, and throws on the
 * first one that is missing. An instance it returns therefore holds all twenty-four children plus
 * the root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLeaderboardBinding {

    /**
     * The four period buttons are looked up independently of filterToggleGroup. bind only requires
     * that each ID exists somewhere below the root.
     */
    @NonNull
    public final MaterialButton btnAllTime;

    @NonNull
    public final MaterialButton btnMonthly;

    @NonNull
    public final MaterialButton btnToday;

    @NonNull
    public final MaterialButton btnWeekly;

    /**
     * countRank1 to countRank3, imgRank1 to imgRank3, nameRank1 to nameRank3 and tvYouRank1 to
     * tvYouRank3 form parallel sets. The digit selects the podium slot, so slot 2 uses countRank2,
     * imgRank2, nameRank2 and tvYouRank2.
     */
    @NonNull
    public final TextView countRank1;

    @NonNull
    public final TextView countRank2;

    @NonNull
    public final TextView countRank3;

    @NonNull
    public final MaterialButtonToggleGroup filterToggleGroup;

    @NonNull
    public final CircleImageView imgRank1;

    @NonNull
    public final CircleImageView imgRank2;

    @NonNull
    public final CircleImageView imgRank3;

    /**
     * Same object as the private root: bind passes the cast root view for both the root and main
     * parameters.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView nameRank1;

    @NonNull
    public final TextView nameRank2;

    @NonNull
    public final TextView nameRank3;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Slot containers are not named alike (rank1Container but rank2Layout and rank3Layout), so any
     * code that picks one by slot number has to handle slot 1 separately.
     */
    @NonNull
    public final LinearLayout rank1Container;

    @NonNull
    public final LinearLayout rank2Layout;

    @NonNull
    public final LinearLayout rank3Layout;

    @NonNull
    public final RecyclerView recyclerViewRanking;

    @NonNull
    public final TextInputEditText searchEditText;

    /**
     * Returned by getRoot and getRootLayout. It is always the view given to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvYouRank1;

    @NonNull
    public final TextView tvYouRank2;

    @NonNull
    public final TextView tvYouRank3;

    /**
     * Parameters are positional and many share a type, so a swapped argument still compiles. Each
     * view reaches its field only by position, for example the fifth TextView goes to nameRank2
     * and the seventh to tvYouRank1.
     */
    private ActivityLeaderboardBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull MaterialButton materialButton3, @NonNull MaterialButton materialButton4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull MaterialButtonToggleGroup materialButtonToggleGroup, @NonNull CircleImageView circleImageView, @NonNull CircleImageView circleImageView2, @NonNull CircleImageView circleImageView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ProgressBar progressBar, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull RecyclerView recyclerView, @NonNull TextInputEditText textInputEditText, @NonNull Toolbar toolbar, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = linearLayout;
        this.btnAllTime = materialButton;
        this.btnMonthly = materialButton2;
        this.btnToday = materialButton3;
        this.btnWeekly = materialButton4;
        this.countRank1 = textView;
        this.countRank2 = textView2;
        this.countRank3 = textView3;
        this.filterToggleGroup = materialButtonToggleGroup;
        this.imgRank1 = circleImageView;
        this.imgRank2 = circleImageView2;
        this.imgRank3 = circleImageView3;
        this.main = linearLayout2;
        this.nameRank1 = textView4;
        this.nameRank2 = textView5;
        this.nameRank3 = textView6;
        this.progressBar = progressBar;
        this.rank1Container = linearLayout3;
        this.rank2Layout = linearLayout4;
        this.rank3Layout = linearLayout5;
        this.recyclerViewRanking = recyclerView;
        this.searchEditText = textInputEditText;
        this.toolBar = toolbar;
        this.tvYouRank1 = textView7;
        this.tvYouRank2 = textView8;
        this.tvYouRank3 = textView9;
    }

    @NonNull
    public static ActivityLeaderboardBinding bind(@NonNull View view) {
        // id is set again before each lookup, so when a lookup returns null the exception at the
        // end reports that view's resource name. Lookups run in the order listed, so with several
        // views missing only the first one checked is reported.
        int id = R.id.btnAllTime;
        // findChildViewById returns null when the ID is not found below the root. The cast assumes
        // that whatever carries the ID is of this type, and a view of another type fails with a
        // ClassCastException instead of the missing-view exception.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.btnMonthly;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton2 != null) {
                id = R.id.btnToday;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (materialButton3 != null) {
                    id = R.id.btnWeekly;
                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (materialButton4 != null) {
                        id = R.id.countRank1;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.countRank2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.countRank3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.filterToggleGroup;
                                    MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view, id);
                                    if (materialButtonToggleGroup != null) {
                                        id = R.id.imgRank1;
                                        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, id);
                                        if (circleImageView != null) {
                                            id = R.id.imgRank2;
                                            CircleImageView circleImageView2 = (CircleImageView) ViewBindings.findChildViewById(view, id);
                                            if (circleImageView2 != null) {
                                                id = R.id.imgRank3;
                                                CircleImageView circleImageView3 = (CircleImageView) ViewBindings.findChildViewById(view, id);
                                                if (circleImageView3 != null) {
                                                    // The root is cast only after the first eleven
                                                    // lookups succeed. A root that is not a LinearLayout
                                                    // is reported as a ClassCastException here, unless
                                                    // an earlier view is missing and the exception below
                                                    // is thrown first.
                                                    LinearLayout linearLayout = (LinearLayout) view;
                                                    id = R.id.nameRank1;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView4 != null) {
                                                        id = R.id.nameRank2;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView5 != null) {
                                                            id = R.id.nameRank3;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView6 != null) {
                                                                id = R.id.progressBar;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                if (progressBar != null) {
                                                                    id = R.id.rank1Container;
                                                                    // Local names run one behind the fields here: local
                                                                    // linearLayout2 becomes rank1Container,
                                                                    // linearLayout3 becomes rank2Layout and
                                                                    // linearLayout4 becomes rank3Layout. The name
                                                                    // linearLayout is taken by the root.
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (linearLayout2 != null) {
                                                                        id = R.id.rank2Layout;
                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (linearLayout3 != null) {
                                                                            id = R.id.rank3Layout;
                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (linearLayout4 != null) {
                                                                                id = R.id.recyclerViewRanking;
                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                if (recyclerView != null) {
                                                                                    id = R.id.searchEditText;
                                                                                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                    if (textInputEditText != null) {
                                                                                        id = R.id.toolBar;
                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                                                        if (toolbar != null) {
                                                                                            id = R.id.tvYouRank1;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (textView7 != null) {
                                                                                                id = R.id.tvYouRank2;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textView8 != null) {
                                                                                                    id = R.id.tvYouRank3;
                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView9 != null) {
                                                                                                        // The root linearLayout is passed twice, first and
                                                                                                        // thirteenth, filling both rootView and main. The
                                                                                                        // three slot layouts follow the progress bar as the
                                                                                                        // eighteenth to twentieth arguments.
                                                                                                        return new ActivityLeaderboardBinding(linearLayout, materialButton, materialButton2, materialButton3, materialButton4, textView, textView2, textView3, materialButtonToggleGroup, circleImageView, circleImageView2, circleImageView3, linearLayout, textView4, textView5, textView6, progressBar, linearLayout2, linearLayout3, linearLayout4, recyclerView, textInputEditText, toolbar, textView7, textView8, textView9);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the twenty-four lookups returned null. getResourceName turns
        // the saved integer ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent means the root gets no layout parameters from one and is never attached, which
        // suits an activity that sets the root as its content view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters.
        // Attaching is left to addView below, which also keeps the return value the inflated root
        // rather than the parent.
        View viewInflate = layoutInflater.inflate(R.layout.activity_leaderboard, viewGroup, false);
        // Calling with attachToParent true and a null viewGroup fails with a NullPointerException,
        // so a parent is required whenever attaching is requested.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after any attach, so a missing view throws after the root is already in the
        // parent.
        return bind(viewInflate);
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as a plain View for callers that only
        // need that.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
