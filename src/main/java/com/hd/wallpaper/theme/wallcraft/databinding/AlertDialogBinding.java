/*
 * Binds the views of an alert dialog layout: a header image, a favourites row and four text
 * entries. inflate builds R.layout.alert_dialog and hands the root to bind. bind looks up all six
 * children in a fixed order and builds the instance only when each one exists. A missing view
 * stops it with a NullPointerException whose message carries that view's resource name.
 */
package com.hd.wallpaper.theme.wallcraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.wallpaper.theme.wallcraft.R;

public final class AlertDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A LinearLayout rather than a TextView like the other nav entries, so code that sets text on
     * it needs a child view instead.
     */
    @NonNull
    public final LinearLayout navFavorite;

    @NonNull
    public final ImageView navHeader;

    @NonNull
    public final TextView navMore;

    @NonNull
    public final TextView navPrivacyPolicy;

    @NonNull
    public final TextView navRating;

    @NonNull
    public final TextView navSupports;

    private AlertDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout navFavorite,
            @NonNull ImageView navHeader,
            @NonNull TextView navMore,
            @NonNull TextView navPrivacyPolicy,
            @NonNull TextView navRating,
            @NonNull TextView navSupports) {
        this.rootView = rootView;
        this.navFavorite = navFavorite;
        this.navHeader = navHeader;
        this.navMore = navMore;
        this.navPrivacyPolicy = navPrivacyPolicy;
        this.navRating = navRating;
        this.navSupports = navSupports;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that addView below decides attachment, and attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out here with id still set to that lookup, so only the first
        // missing view in this order is reported.
        missingId: {
            id = R.id.nav_favorite;
            LinearLayout navFavorite = ViewBindings.findChildViewById(rootView, id);
            if (navFavorite == null) {
                break missingId;
            }

            id = R.id.nav_header;
            ImageView navHeader = ViewBindings.findChildViewById(rootView, id);
            if (navHeader == null) {
                break missingId;
            }

            id = R.id.nav_more;
            TextView navMore = ViewBindings.findChildViewById(rootView, id);
            if (navMore == null) {
                break missingId;
            }

            id = R.id.nav_privacy_policy;
            TextView navPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (navPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.nav_rating;
            TextView navRating = ViewBindings.findChildViewById(rootView, id);
            if (navRating == null) {
                break missingId;
            }

            id = R.id.nav_supports;
            TextView navSupports = ViewBindings.findChildViewById(rootView, id);
            if (navSupports == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout and throws ClassCastException if the layout's
            // top element is of another type.
            return new AlertDialogBinding((ConstraintLayout) rootView, navFavorite, navHeader,
                    navMore, navPrivacyPolicy, navRating, navSupports);
        }
        // getResourceName gives the package:type/name form of the failed id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
