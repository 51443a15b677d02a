/*
 * Holds the three views of the app bar layout: options and premium icons and a title. inflate
 * builds R.layout.app_bar_home for standalone use, while ActivitySeeAllWallpaperBinding and
 * ActivitySelectAnyoneBinding call bind on the included bar's view. bind checks each child in
 * order and throws a NullPointerException naming the first one it cannot find, and that error
 * surfaces from the enclosing binding's bind.
 */
package com.hd.wallpaper.theme.wallcraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.wallpaper.theme.wallcraft.R;

public final class AppBarHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView toolbarOptions;

    @NonNull
    public final ImageView toolbarPremium;

    @NonNull
    public final TextView toolbarTitle;

    private AppBarHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView toolbarOptions, @NonNull ImageView toolbarPremium,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarOptions = toolbarOptions;
        this.toolbarPremium = toolbarPremium;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent is used only for layout params, and with true it
        // must not be null or addView throws.
        View root = inflater.inflate(R.layout.app_bar_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarHomeBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so that a break out of the block below leaves the failed id
        // in place.
        int id;
        missingId: {
            id = R.id.toolbar_options;
            ImageView toolbarOptions = ViewBindings.findChildViewById(rootView, id);
            if (toolbarOptions == null) {
                break missingId;
            }

            id = R.id.toolbar_premium;
            ImageView toolbarPremium = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPremium == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when all three children exist. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new AppBarHomeBinding((ConstraintLayout) rootView, toolbarOptions,
                    toolbarPremium, toolbarTitle);
        }
        // Converts the failed integer id to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
