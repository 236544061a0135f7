/*
 * Builds a typed holder for the daily winners screen, whose root is a LinearLayout with a
 * countdown card, a progress bar, a live ranking list, a toolbar and a card of winner text and a
 * circular profile image. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which looks up every
 * required child once and stores it in a final field. Because bind fails on the first missing
 * view, any instance that exists holds all thirteen views non-null.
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

import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityDailyWinnersBinding {
    @NonNull
    public final MaterialCardView cardCountdown;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerLiveRanking;
    /**
     * Holds the same object as main, since both come from casting the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvYesterdayWinner;
    @NonNull
    public final MaterialCardView winnerCardView;
    @NonNull
    public final TextView winnerCount;
    @NonNull
    public final TextView winnerDate;
    @NonNull
    public final TextView winnerName;
    @NonNull
    public final CircleImageView winnerProfile;

    /**
     * Private so that bind is the only way to build an instance, which keeps every field non-null.
     */
    private ActivityDailyWinnersBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardCountdown,
            @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerLiveRanking, @NonNull Toolbar toolBar,
            @NonNull TextView tvCountdown, @NonNull TextView tvYesterdayWinner,
            @NonNull MaterialCardView winnerCardView, @NonNull TextView winnerCount,
            @NonNull TextView winnerDate, @NonNull TextView winnerName,
            @NonNull CircleImageView winnerProfile) {
        this.rootView = rootView;
        this.cardCountdown = cardCountdown;
        this.main = main;
        this.progressBar = progressBar;
        this.recyclerLiveRanking = recyclerLiveRanking;
        this.toolBar = toolBar;
        this.tvCountdown = tvCountdown;
        this.tvYesterdayWinner = tvYesterdayWinner;
        this.winnerCardView = winnerCardView;
        this.winnerCount = winnerCount;
        this.winnerDate = winnerDate;
        this.winnerName = winnerName;
        this.winnerProfile = winnerProfile;
    }

    /**
     * Returns the root widened to View by delegating to getRootLayout, so both getters always
     * return the same LinearLayout.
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
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityDailyWinnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater but with attachToRoot false, so the root gets layout params
     * generated from parent without being added yet. The root is then added by hand only when
     * attachToParent is true, and in that case parent must not be null because addView is called
     * on it.
     */
    @NonNull
    public static ActivityDailyWinnersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_daily_winners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order, and that order decides which ID is reported when
     * several are absent.
     */
    @NonNull
    public static ActivityDailyWinnersBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block, and id still holds the ID that
        // failed when control reaches the throw below.
        missingId:
        {
            id = R.id.cardCountdown;
            MaterialCardView cardCountdown = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardCountdown == null) {
                break missingId;
            }

            // main is the root itself rather than a child lookup, so no null check applies; a root
            // that is not a LinearLayout fails here with a ClassCastException instead.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerLiveRanking;
            RecyclerView recyclerLiveRanking = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerLiveRanking == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tvCountdown;
            TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tvYesterdayWinner;
            TextView tvYesterdayWinner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYesterdayWinner == null) {
                break missingId;
            }

            id = R.id.winnerCardView;
            MaterialCardView winnerCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (winnerCardView == null) {
                break missingId;
            }

            id = R.id.winnerCount;
            TextView winnerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (winnerCount == null) {
                break missingId;
            }

            id = R.id.winnerDate;
            TextView winnerDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (winnerDate == null) {
                break missingId;
            }

            id = R.id.winnerName;
            TextView winnerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (winnerName == null) {
                break missingId;
            }

            id = R.id.winnerProfile;
            CircleImageView winnerProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (winnerProfile == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups found a view.
            return new ActivityDailyWinnersBinding((LinearLayout) rootView, cardCountdown, main,
                    progressBar, recyclerLiveRanking, toolBar, tvCountdown, tvYesterdayWinner,
                    winnerCardView, winnerCount, winnerDate, winnerName, winnerProfile);
        }
        // For example, if cardCountdown is found but progressBar is not, id equals
        // R.id.progressBar here, and getResourceName turns it into the full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
