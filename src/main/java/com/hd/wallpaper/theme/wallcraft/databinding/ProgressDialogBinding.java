/*
 * Wraps the progress_dialog layout, whose ConstraintLayout root is the only view it exposes,
 * through getRoot. Inflation goes through bind, which looks up no children and only wraps the
 * root.
 */
package com.hd.wallpaper.theme.wallcraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hd.wallpaper.theme.wallcraft.R;

public final class ProgressDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ProgressDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false leaves attaching to the explicit addView below, so a null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        // Since no child views are looked up, a null root is the only failure checked before the
        // cast, and a root that is not a ConstraintLayout still throws at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ProgressDialogBinding((ConstraintLayout) rootView);
    }
}
