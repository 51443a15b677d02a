/*
 * Binds a yes/no dialog layout with a close icon, a message text and two answer texts. inflate
 * builds R.layout.clear_favourite_dialog and passes the root to bind. bind looks up the four
 * children in order and builds the instance only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ClearFavouriteDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Close icon, separate from the two answer texts tvNo and tvYes.
     */
    @NonNull
    public final ImageView cancelDialog;

    @NonNull
    public final TextView clearDialogTxt;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvYes;

    private ClearFavouriteDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cancelDialog,
            @NonNull TextView clearDialogTxt,
            @NonNull TextView tvNo,
            @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.cancelDialog = cancelDialog;
        this.clearDialogTxt = clearDialogTxt;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClearFavouriteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClearFavouriteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only, and addView attaches the root when attachToParent
        // is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.clear_favourite_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClearFavouriteDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is cancelDialog, clear_dialog_txt, tv_no, tv_yes. If both answer views were
        // missing, only tv_no would be named.
        missingId: {
            id = R.id.cancelDialog;
            ImageView cancelDialog = ViewBindings.findChildViewById(rootView, id);
            if (cancelDialog == null) {
                break missingId;
            }

            id = R.id.clear_dialog_txt;
            TextView clearDialogTxt = ViewBindings.findChildViewById(rootView, id);
            if (clearDialogTxt == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ClearFavouriteDialogBinding((ConstraintLayout) rootView, cancelDialog,
                    clearDialogTxt, tvNo, tvYes);
        }
        // Builds the message from the resource name of whichever id broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
