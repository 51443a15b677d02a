/*
 * Binds one colour swatch item: a CardView root wrapping the color_img image. inflate builds
 * R.layout.color_recycler_item and passes the result to bind. bind throws a NullPointerException
 * naming color_img when that child is not found.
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

public final class ColorRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView colorImg;

    /**
     * Root typed as CardView, so getRoot returns a CardView without a cast by the caller.
     */
    private ColorRecyclerItemBinding(@NonNull CardView rootView, @NonNull ImageView colorImg) {
        this.rootView = rootView;
        this.colorImg = colorImg;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToParent stays false at this call, and
        // addView attaches by hand only on request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.color_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.color_img;
            ImageView colorImg = ViewBindings.findChildViewById(rootView, id);
            if (colorImg == null) {
                break missingId;
            }

            // Throws ClassCastException if the item layout's top element is not a CardView.
            return new ColorRecyclerItemBinding((CardView) rootView, colorImg);
        }
        // id can only be R.id.color_img here, so the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
