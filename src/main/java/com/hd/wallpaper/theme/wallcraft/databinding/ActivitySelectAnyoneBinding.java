/*
 * Builds a typed holder for the select-anyone screen: a download button, an included app bar, a
 * progress bar and a RecyclerView. inflate builds R.layout.activity_select_anyone and passes the
 * root to bind. bind checks each child in order and binds the included bar through
 * AppBarHomeBinding. The first view it cannot find stops the build with a NullPointerException
 * that names that id.
 */
package com.hd.wallpaper.theme.wallcraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.wallpaper.theme.wallcraft.R;

public final class ActivitySelectAnyoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnDownload;

    @NonNull
    public final AppBarHomeBinding include;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layoutSelectAnyone;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final RecyclerView selectAnyoneRecycler;

    private ActivitySelectAnyoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnDownload, @NonNull AppBarHomeBinding include,
            @NonNull ConstraintLayout layoutSelectAnyone, @NonNull ProgressBar progressBar2,
            @NonNull RecyclerView selectAnyoneRecycler) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.include = include;
        this.layoutSelectAnyone = layoutSelectAnyone;
        this.progressBar2 = progressBar2;
        this.selectAnyoneRecycler = selectAnyoneRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectAnyoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectAnyoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. It is joined by addView below, and only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_anyone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectAnyoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_download;
            TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Binding the included view checks the bar's own children at once, so a gap there
            // throws before progress_bar2 and selectAnyoneRecycler are looked up.
            AppBarHomeBinding binding_include = AppBarHomeBinding.bind(include);

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            ConstraintLayout layoutSelectAnyone = (ConstraintLayout) rootView;

            id = R.id.progress_bar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.selectAnyoneRecycler;
            RecyclerView selectAnyoneRecycler = ViewBindings.findChildViewById(rootView, id);
            if (selectAnyoneRecycler == null) {
                break missingId;
            }

            // The same cast root is passed twice, as the private root and as layoutSelectAnyone.
            return new ActivitySelectAnyoneBinding(layoutSelectAnyone, btnDownload,
                    binding_include, layoutSelectAnyone, progressBar2, selectAnyoneRecycler);
        }
        // id still holds the lookup that broke out of the block, so the message names the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
