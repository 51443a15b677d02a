/*
 * Wraps the set_wallpaper_dialog layout, a ConstraintLayout root with three text views (home
 * screen, lock screen, both) and one plain View named view1. Inflation runs through bind, which
 * finds the four children in order. If one is absent, bind throws with the resource name of the
 * first missing view, and only a complete set yields a holder.
 */
package com.hd.wallpaper.theme.wallcraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.wallpaper.theme.wallcraft.R;

public final class SetWallpaperDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSetBoth;

    @NonNull
    public final TextView tvSetHomeScreen;

    @NonNull
    public final TextView tvSetLockScreen;

    /**
     * Typed as plain View, so any widget with this ID satisfies the lookup, and callers that need
     * a subclass must cast it themselves.
     */
    @NonNull
    public final View view1;

    /**
     * The three TextView parameters share a type, so their order must match the argument order in
     * bind or the fields silently swap.
     */
    private SetWallpaperDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSetBoth,
            @NonNull TextView tvSetHomeScreen, @NonNull TextView tvSetLockScreen,
            @NonNull View view1) {
        this.rootView = rootView;
        this.tvSetBoth = tvSetBoth;
        this.tvSetHomeScreen = tvSetHomeScreen;
        this.tvSetLockScreen = tvSetLockScreen;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SetWallpaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, and with no parent no layout params are derived for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetWallpaperDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent, not the inflater, controls attaching, and a true value with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.set_wallpaper_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetWallpaperDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.tv_set_both;
            TextView tvSetBoth = ViewBindings.findChildViewById(rootView, id);
            if (tvSetBoth == null) {
                break missingId;
            }

            id = R.id.tv_set_home_screen;
            TextView tvSetHomeScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvSetHomeScreen == null) {
                break missingId;
            }

            id = R.id.tv_set_lock_screen;
            TextView tvSetLockScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvSetLockScreen == null) {
                break missingId;
            }

            // view1 is looked up last, so if both it and tv_set_both are missing the message names
            // tv_set_both.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException rather than
            // the NullPointerException used for missing IDs.
            return new SetWallpaperDialogBinding((ConstraintLayout) rootView, tvSetBoth, tvSetHomeScreen,
                    tvSetLockScreen, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
