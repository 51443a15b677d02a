/*
 * Wraps the img_recycler_item layout, a CardView root holding one ImageView that callers reach
 * through imgWall. Either inflate overload builds the view tree and passes it to bind. bind finds
 * the image view and builds the holder, and it can also be called on a tree inflated elsewhere.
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

public final class ImgRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgWall;

    private ImgRecyclerItemBinding(@NonNull CardView rootView, @NonNull ImageView imgWall) {
        this.rootView = rootView;
        this.imgWall = imgWall;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImgRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent, when given, only supplies layout params here, and attaching happens on the
        // next step, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.img_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static ImgRecyclerItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.img_Wall;
            ImageView imgWall = ViewBindings.findChildViewById(rootView, id);
            if (imgWall == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CardView, and any other root type throws
            // ClassCastException.
            return new ImgRecyclerItemBinding((CardView) rootView, imgWall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
