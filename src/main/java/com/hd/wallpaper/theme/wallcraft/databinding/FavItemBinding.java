/*
 * Binds one favourite item: a CardView root holding a button image and the wallpaper image.
 * inflate builds R.layout.fav_item and hands the root to bind. bind looks up fav_btn and then
 * fav_Wall, and throws a NullPointerException naming the first that is missing.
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

public final class FavItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Button image, kept distinct from favWall, which is the picture shown in the card.
     */
    @NonNull
    public final ImageView favBtn;

    @NonNull
    public final ImageView favWall;

    private FavItemBinding(@NonNull CardView rootView,
            @NonNull ImageView favBtn,
            @NonNull ImageView favWall) {
        this.rootView = rootView;
        this.favBtn = favBtn;
        this.favWall = favWall;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params only, and addView joins the card to it just
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fav_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fav_btn;
            ImageView favBtn = ViewBindings.findChildViewById(rootView, id);
            if (favBtn == null) {
                break missingId;
            }

            // The id keeps the mixed-case resource name fav_Wall, and the R.id constant must match
            // it exactly.
            id = R.id.fav_Wall;
            ImageView favWall = ViewBindings.findChildViewById(rootView, id);
            if (favWall == null) {
                break missingId;
            }

            // The root is cast to CardView and throws ClassCastException if the layout's top
            // element is another type.
            return new FavItemBinding((CardView) rootView, favBtn, favWall);
        }
        // If both images are missing, the message names fav_btn, because that lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
