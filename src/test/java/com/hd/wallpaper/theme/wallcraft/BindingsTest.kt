/*
 * Checks under Robolectric that the generated view bindings match their layouts. One test inflates
 * thirteen bindings and needs only that each returns a root. The other inflates the see-all
 * screen's binding and compares each field with the id it should hold, including that the root
 * itself is rootView1.
 */
package com.hd.wallpaper.theme.wallcraft

import android.view.ContextThemeWrapper
import android.view.LayoutInflater

import com.hd.wallpaper.theme.wallcraft.databinding.ActivitySeeAllWallpaperBinding
import com.hd.wallpaper.theme.wallcraft.databinding.ActivitySelectAnyoneBinding
import com.hd.wallpaper.theme.wallcraft.databinding.ActivitySplashBinding
import com.hd.wallpaper.theme.wallcraft.databinding.AlertDialogBinding
import com.hd.wallpaper.theme.wallcraft.databinding.AppBarHomeBinding
import com.hd.wallpaper.theme.wallcraft.databinding.CatRecyclerItemBinding
import com.hd.wallpaper.theme.wallcraft.databinding.ClearFavouriteDialogBinding
import com.hd.wallpaper.theme.wallcraft.databinding.ColorRecyclerItemBinding
import com.hd.wallpaper.theme.wallcraft.databinding.FavItemBinding
import com.hd.wallpaper.theme.wallcraft.databinding.ImgRecyclerItemBinding
import com.hd.wallpaper.theme.wallcraft.databinding.ProgressDialogBinding
import com.hd.wallpaper.theme.wallcraft.databinding.RateUsDialgueBinding
import com.hd.wallpaper.theme.wallcraft.databinding.SelectRecyclerItemBinding
import com.hd.wallpaper.theme.wallcraft.databinding.SetWallpaperDialogBinding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Wrapping the application in R.style.AppTheme lets the layouts resolve theme attributes as
     * they would inside an activity.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        val roots = listOf(
            ActivitySelectAnyoneBinding.inflate(inflater).root,
            ActivitySplashBinding.inflate(inflater).root,
            AlertDialogBinding.inflate(inflater).root,
            AppBarHomeBinding.inflate(inflater).root,
            CatRecyclerItemBinding.inflate(inflater).root,
            ClearFavouriteDialogBinding.inflate(inflater).root,
            ColorRecyclerItemBinding.inflate(inflater).root,
            FavItemBinding.inflate(inflater).root,
            ImgRecyclerItemBinding.inflate(inflater).root,
            ProgressDialogBinding.inflate(inflater).root,
            RateUsDialgueBinding.inflate(inflater).root,
            SelectRecyclerItemBinding.inflate(inflater).root,
            SetWallpaperDialogBinding.inflate(inflater).root)
        // The real check is that inflate did not throw, since generated bind code throws when a
        // view the binding requires is missing from its layout. The not-null assertion only
        // records that each root came back.
        roots.forEach { assertNotNull(it) }
    }

    @Test
    fun seeAllWallpaperBindingFindsItsViewsByTheirLiteralIds() {
        val binding = ActivitySeeAllWallpaperBinding.inflate(inflater)
        // assertSame rather than assertEquals: rootView1 must be the very root view, so the
        // layout's root carries that id.
        assertSame(binding.root, binding.rootView1)
        // Each field is compared with the R.id it should have, so a field bound to another view of
        // the same type fails here.
        assertEquals(R.id.btn_back_to_free1, binding.btnBackToFree1.id)
        assertEquals(R.id.btn_refresh1, binding.btnRefresh1.id)
        assertEquals(R.id.cat_recycler_view1, binding.catRecyclerView1.id)
        assertEquals(R.id.edt_search_view1, binding.edtSearchView1.id)
        assertEquals(R.id.img_pending1, binding.imgPending1.id)
        assertEquals(R.id.img_recycler_view1, binding.imgRecyclerView1.id)
        assertEquals(R.id.premium1, binding.premium1.id)
        assertEquals(R.id.progressBar1, binding.progressBar1.id)
        assertEquals(R.id.tv_cat_item_name1, binding.tvCatItemName1.id)
    }
}
