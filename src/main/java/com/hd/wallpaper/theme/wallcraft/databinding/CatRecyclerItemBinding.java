/*
 * Binds one category row of a RecyclerView: a LinearLayout root holding the cat_name text. inflate
 * builds R.layout.cat_recycler_item and passes it to bind. bind throws a NullPointerException
 * naming cat_name if that child is absent.
 */
package com.hd.wallpaper.theme.wallcraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.wallpaper.theme.wallcraft.R;

public final class CatRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView catName;

    /**
     * Root is a LinearLayout here, unlike the ConstraintLayout roots of the screen bindings, and
     * getRoot returns that type.
     */
    private CatRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView catName) {
        this.rootView = rootView;
        this.catName = catName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToParent false gives the row its layout params
        // without adding it. addView runs only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.cat_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cat_name;
            TextView catName = ViewBindings.findChildViewById(rootView, id);
            if (catName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new CatRecyclerItemBinding((LinearLayout) rootView, catName);
        }
        // id still equals R.id.cat_name here, the only id this method looks up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
