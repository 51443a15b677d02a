/*
 * Gives the see-all wallpaper screen one object that holds typed references to every widget in its
 * layout, so callers avoid repeated view lookups. A caller either uses inflate, which builds
 * R.layout.activity_see_all_wallpaper and passes its root to bind, or calls bind on a view that is
 * already inflated. bind looks up each required child in a fixed order, and binds the included app
 * bar through AppBarHomeBinding. It builds the instance only when every view is found. Otherwise
 * it throws a NullPointerException that names the id that failed, and after construction the
 * fields never change.
 */
package com.hd.wallpaper.theme.wallcraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.wallpaper.theme.wallcraft.R;

public final class ActivitySeeAllWallpaperBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind hands the same object in as rootView1 too.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final LinearLayout admobBannerLinear;

    /**
     * Nested binding for the included bar with id appbar_home, so its toolbar views are reached as
     * appbarHome.toolbarTitle and the like rather than as fields of this class.
     */
    @NonNull
    public final AppBarHomeBinding appbarHome;

    @NonNull
    public final TextView btnBackToFree1;

    @NonNull
    public final ImageView btnRefresh1;

    @NonNull
    public final RecyclerView catRecyclerView1;

    @NonNull
    public final SearchView edtSearchView1;

    @NonNull
    public final ImageView imgPending1;

    @NonNull
    public final RecyclerView imgRecyclerView1;

    @NonNull
    public final ConstraintLayout linearLayoutComp;

    @NonNull
    public final LinearLayout premium1;

    @NonNull
    public final ProgressBar progressBar1;

    /**
     * Refers to the same ConstraintLayout as the private rootView field, because bind casts the
     * one root view for both.
     */
    @NonNull
    public final ConstraintLayout rootView1;

    @NonNull
    public final TextView tvAnimatedWallpapers1;

    @NonNull
    public final TextView tvCatItemName1;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor just stores the references.
     */
    private ActivitySeeAllWallpaperBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adView,
            @NonNull LinearLayout admobBannerLinear,
            @NonNull AppBarHomeBinding appbarHome,
            @NonNull TextView btnBackToFree1,
            @NonNull ImageView btnRefresh1,
            @NonNull RecyclerView catRecyclerView1,
            @NonNull SearchView edtSearchView1,
            @NonNull ImageView imgPending1,
            @NonNull RecyclerView imgRecyclerView1,
            @NonNull ConstraintLayout linearLayoutComp,
            @NonNull LinearLayout premium1,
            @NonNull ProgressBar progressBar1,
            @NonNull ConstraintLayout rootView1,
            @NonNull TextView tvAnimatedWallpapers1,
            @NonNull TextView tvCatItemName1) {
        this.rootView = rootView;
        this.adView = adView;
        this.admobBannerLinear = admobBannerLinear;
        this.appbarHome = appbarHome;
        this.btnBackToFree1 = btnBackToFree1;
        this.btnRefresh1 = btnRefresh1;
        this.catRecyclerView1 = catRecyclerView1;
        this.edtSearchView1 = edtSearchView1;
        this.imgPending1 = imgPending1;
        this.imgRecyclerView1 = imgRecyclerView1;
        this.linearLayoutComp = linearLayoutComp;
        this.premium1 = premium1;
        this.progressBar1 = progressBar1;
        this.rootView1 = rootView1;
        this.tvAnimatedWallpapers1 = tvAnimatedWallpapers1;
        this.tvCatItemName1 = tvCatItemName1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeeAllWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToParent false lets the inflater use parent to build the root's
     * layout params without adding it, and the root is then added by hand only on request.
     * attachToParent true with a null parent fails at parent.addView with a NullPointerException.
     */
    @NonNull
    public static ActivitySeeAllWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_see_all_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when a child is missing the root may already sit in
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivitySeeAllWallpaperBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Labeled block: every failed lookup breaks out to the error code below it, and only a
        // full pass reaches the return.
        missingId: {
            id = R.id.ad_view;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.admobBannerLinear;
            LinearLayout admobBannerLinear = ViewBindings.findChildViewById(rootView, id);
            if (admobBannerLinear == null) {
                break missingId;
            }

            id = R.id.appbar_home;
            View appbarHome = ViewBindings.findChildViewById(rootView, id);
            if (appbarHome == null) {
                break missingId;
            }
            // AppBarHomeBinding.bind checks the bar's own children at this point, so a gap inside
            // the bar throws from there before any later lookup in this method runs.
            AppBarHomeBinding binding_appbarHome = AppBarHomeBinding.bind(appbarHome);

            // Some ids appear as integer literals rather than R.id constants, and the lookup and
            // the error message handle them the same way.
            id = 2131296358;
            TextView btnBackToFree1 = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToFree1 == null) {
                break missingId;
            }

            id = 2131296362;
            ImageView btnRefresh1 = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh1 == null) {
                break missingId;
            }

            id = 2131296371;
            RecyclerView catRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (catRecyclerView1 == null) {
                break missingId;
            }

            id = 2131296440;
            SearchView edtSearchView1 = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchView1 == null) {
                break missingId;
            }

            id = 2131296496;
            ImageView imgPending1 = ViewBindings.findChildViewById(rootView, id);
            if (imgPending1 == null) {
                break missingId;
            }

            id = 2131296498;
            RecyclerView imgRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (imgRecyclerView1 == null) {
                break missingId;
            }

            id = R.id.linearLayoutComp;
            ConstraintLayout linearLayoutComp = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutComp == null) {
                break missingId;
            }

            id = 2131296616;
            LinearLayout premium1 = ViewBindings.findChildViewById(rootView, id);
            if (premium1 == null) {
                break missingId;
            }

            id = 2131296618;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            // The root needs no lookup. This cast and the one in the return throw
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.tv_animated_wallpapers1;
            TextView tvAnimatedWallpapers1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimatedWallpapers1 == null) {
                break missingId;
            }

            id = 2131296755;
            TextView tvCatItemName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCatItemName1 == null) {
                break missingId;
            }

            return new ActivitySeeAllWallpaperBinding((ConstraintLayout) rootView, adView,
                    admobBannerLinear, binding_appbarHome, btnBackToFree1, btnRefresh1,
                    catRecyclerView1, edtSearchView1, imgPending1, imgRecyclerView1,
                    linearLayoutComp, premium1, progressBar1, rootView1, tvAnimatedWallpapers1,
                    tvCatItemName1);
        }
        // getResourceName turns the integer id into its package:type/name form for the message.
        // The lookup order above decides which view is reported when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
