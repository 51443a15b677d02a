/*
 * Wraps the rate_us_dialgue layout, a RelativeLayout root holding thirteen named views: eight
 * image views (five of them stars), two text views, two LinearLayouts and a nested RelativeLayout.
 * Either inflate overload builds the tree and passes it to bind. bind finds every child by ID in a
 * fixed order and only then constructs the holder, so a holder never exists with a missing field.
 * Callers get the root through getRoot and each child through its public final field.
 */
package com.hd.wallpaper.theme.wallcraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.wallpaper.theme.wallcraft.R;

public final class RateUsDialgueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout arrowll;

    @NonNull
    public final ImageView cancelDialougeiV;

    @NonNull
    public final ImageView changeEmojiIv;

    @NonNull
    public final TextView changeTextView;

    @NonNull
    public final ImageView dialougeImageV;

    /**
     * Fields are in alphabetical order, so the star fields do not run first to fifth, and they
     * must be matched by name, not by position.
     */
    @NonNull
    public final ImageView fifthStar;

    @NonNull
    public final ImageView firstStar;

    @NonNull
    public final ImageView fourthStar;

    @NonNull
    public final LinearLayout linarlayoutvertical;

    @NonNull
    public final TextView rateUsOnGoogletv;

    /**
     * A RelativeLayout nested inside the root and separate from rootView, which is what getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rllll;

    @NonNull
    public final ImageView secondStar;

    @NonNull
    public final ImageView thirdStar;

    /**
     * Parameters follow the alphabetical field order, not star order, and eight of them are
     * ImageView. Swapping two of them compiles without error but binds the wrong view, so this
     * order must stay in step with the argument list in bind.
     */
    private RateUsDialgueBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout arrowll,
            @NonNull ImageView cancelDialougeiV, @NonNull ImageView changeEmojiIv,
            @NonNull TextView changeTextView, @NonNull ImageView dialougeImageV,
            @NonNull ImageView fifthStar, @NonNull ImageView firstStar, @NonNull ImageView fourthStar,
            @NonNull LinearLayout linarlayoutvertical, @NonNull TextView rateUsOnGoogletv,
            @NonNull RelativeLayout rllll, @NonNull ImageView secondStar, @NonNull ImageView thirdStar) {
        this.rootView = rootView;
        this.arrowll = arrowll;
        this.cancelDialougeiV = cancelDialougeiV;
        this.changeEmojiIv = changeEmojiIv;
        this.changeTextView = changeTextView;
        this.dialougeImageV = dialougeImageV;
        this.fifthStar = fifthStar;
        this.firstStar = firstStar;
        this.fourthStar = fourthStar;
        this.linarlayoutvertical = linarlayoutvertical;
        this.rateUsOnGoogletv = rateUsOnGoogletv;
        this.rllll = rllll;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RateUsDialgueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent from which to derive layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateUsDialgueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, so attachToParent decides this
        // and needs a non-null parent when it is true.
        View root = inflater.inflate(R.layout.rate_us_dialgue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static RateUsDialgueBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be reported by resource name.
        int id;
        // Lookups run in the order below and stop at the first missing view, so only that one ID
        // is reported even if several are absent. For example, if changeEmojiIv and thirdStar are
        // both missing, id holds R.id.changeEmojiIv at the break and the message names it.
        missingId: {
            id = R.id.arrowll;
            LinearLayout arrowll = ViewBindings.findChildViewById(rootView, id);
            if (arrowll == null) {
                break missingId;
            }

            id = R.id.cancelDialougeiV;
            ImageView cancelDialougeiV = ViewBindings.findChildViewById(rootView, id);
            if (cancelDialougeiV == null) {
                break missingId;
            }

            id = R.id.changeEmojiIv;
            ImageView changeEmojiIv = ViewBindings.findChildViewById(rootView, id);
            if (changeEmojiIv == null) {
                break missingId;
            }

            id = R.id.changeTextView;
            TextView changeTextView = ViewBindings.findChildViewById(rootView, id);
            if (changeTextView == null) {
                break missingId;
            }

            id = R.id.dialougeImageV;
            ImageView dialougeImageV = ViewBindings.findChildViewById(rootView, id);
            if (dialougeImageV == null) {
                break missingId;
            }

            id = R.id.fifthStar;
            ImageView fifthStar = ViewBindings.findChildViewById(rootView, id);
            if (fifthStar == null) {
                break missingId;
            }

            id = R.id.firstStar;
            ImageView firstStar = ViewBindings.findChildViewById(rootView, id);
            if (firstStar == null) {
                break missingId;
            }

            id = R.id.fourthStar;
            ImageView fourthStar = ViewBindings.findChildViewById(rootView, id);
            if (fourthStar == null) {
                break missingId;
            }

            id = R.id.linarlayoutvertical;
            LinearLayout linarlayoutvertical = ViewBindings.findChildViewById(rootView, id);
            if (linarlayoutvertical == null) {
                break missingId;
            }

            // The field rateUsOnGoogletv maps to the underscored resource ID rate_us_on_googletv,
            // so a search for one name will not find the other.
            id = R.id.rate_us_on_googletv;
            TextView rateUsOnGoogletv = ViewBindings.findChildViewById(rootView, id);
            if (rateUsOnGoogletv == null) {
                break missingId;
            }

            id = R.id.rllll;
            RelativeLayout rllll = ViewBindings.findChildViewById(rootView, id);
            if (rllll == null) {
                break missingId;
            }

            id = R.id.secondStar;
            ImageView secondStar = ViewBindings.findChildViewById(rootView, id);
            if (secondStar == null) {
                break missingId;
            }

            id = R.id.thirdStar;
            ImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
            if (thirdStar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded, and the cast requires the inflated
            // root to be a RelativeLayout.
            return new RateUsDialgueBinding((RelativeLayout) rootView, arrowll, cancelDialougeiV,
                    changeEmojiIv, changeTextView, dialougeImageV, fifthStar, firstStar, fourthStar,
                    linarlayoutvertical, rateUsOnGoogletv, rllll, secondStar, thirdStar);
        }
        // Turns the saved int into its package:type/entry resource name, so the message identifies
        // which view in the layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
