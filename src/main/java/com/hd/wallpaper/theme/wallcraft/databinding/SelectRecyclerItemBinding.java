/*
 * Wraps the select_recycler_item layout, a CardView root holding two image views: the wallpaper
 * image and the one exposed as btnAddToFavorite. The inflate overloads build the tree and pass it
 * to bind. bind finds both children before building the holder and throws, naming the first
 * missing one, if either is absent.
 */
package com.hd.wallpaper.theme.wallcraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.wallpaper.theme.wallcraft.R;

public final class SelectRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView btnAddToFavorite;

    @NonNull
    public final ImageView selectWallpaper;

    /**
     * Both children are ImageView, so swapping the two arguments compiles but binds each field to
     * the other's view.
     */
    private SelectRecyclerItemBinding(@NonNull CardView rootView,
                                      @NonNull ImageView btnAddToFavorite, @NonNull ImageView selectWallpaper) {
        this.rootView = rootView;
        this.btnAddToFavorite = btnAddToFavorite;
        this.selectWallpaper = selectWallpaper;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent for layout params, and attaching is left to the check
        // below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.select_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static SelectRecyclerItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be reported by resource name.
        int id;
        missingId: {
            // btn_add_to_favorite is checked first, so if both views are missing the error names
            // only this one.
            id = R.id.btn_add_to_favorite;
            ImageView btnAddToFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToFavorite == null) {
                break missingId;
            }

            id = R.id.select_wallpaper;
            ImageView selectWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (selectWallpaper == null) {
                break missingId;
            }

            // The root must be a CardView or the cast throws ClassCastException.
            return new SelectRecyclerItemBinding((CardView) rootView, btnAddToFavorite, selectWallpaper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
