/*
 * Drives SelectAnyoneActivity, the wallpaper slider, under Robolectric against the local API
 * server that TestApi starts, opening it as a user would: from the home screen's see-all grid or
 * by tapping a colour swatch. Each step builds the next activity from the intent the previous one
 * started, then idles the main looper so posted work has run before views are read. Network
 * results are awaited with TestApi.waitUntil, which idles the looper while polling. The tests then
 * check the title, start position, download, favourite storage and the three ways of setting the
 * wallpaper.
 */
package com.hd.wallpaper.theme.wallcraft

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hd.wallpaper.theme.wallcraft.activities.MainActivity
import com.hd.wallpaper.theme.wallcraft.activities.SeeAllWallpaperActivity
import com.hd.wallpaper.theme.wallcraft.activities.SelectAnyoneActivity
import com.hd.wallpaper.theme.wallcraft.adapters.CateImgAdapter
import com.hd.wallpaper.theme.wallcraft.adapters.SelectAnyoneAdapter
import com.hd.wallpaper.theme.wallcraft.helpers.FavDB
import com.hd.wallpaper.theme.wallcraft.models.WallTypeModel

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ViewerTest {
    /**
     * Set by started and by the failure test; slider, item, heart and favourites all read it, so a
     * test must open a viewer first.
     */
    private lateinit var viewer: SelectAnyoneActivity

    @Before
    fun setUp() {
        // TestApi.start does nothing while its server is running, so every test shares one server
        // and one API address.
        TestApi.start()
        // Glide outlives a test; a bitmap another test left in its memory would load at once.
        Glide.tearDown()
    }

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so each call consumes the one
     * start the tapped activity made.
     */
    private fun started(from: Activity): SelectAnyoneActivity {
        viewer = Robolectric.buildActivity(SelectAnyoneActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Runs tasks the viewer posted during setup before a test inspects its views.
        ShadowLooper.idleMainLooper()
        return viewer
    }

    /** Home, all wallpapers, then the second "General" wallpaper in the grid. */
    private fun openFromGrid(): SelectAnyoneActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btn_see_all).performClick()
        val seeAll = Robolectric.buildActivity(SeeAllWallpaperActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val grid = seeAll.findViewById<RecyclerView>(R.id.img_recycler_view1)
        // The adapter may still be unset until the API answers, hence the nullable cast; two items
        // means the General list has arrived.
        TestApi.waitUntil { (grid.adapter as CateImgAdapter?)?.itemCount == 2 }
        // One more idle lets the grid lay out its rows; without it
        // findViewHolderForAdapterPosition can return null.
        ShadowLooper.idleMainLooper()
        // Position 1 is the second wallpaper, so the viewer should open at index 1, as the first
        // test checks.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        return started(seeAll)
    }

    /**
     * list is the id of a colour RecyclerView on the home screen and position the swatch to tap;
     * no API wait comes first, so these rows are bound as soon as setup ends.
     */
    private fun openColour(list: Int, position: Int): SelectAnyoneActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return started(home)
    }

    private fun slider() = viewer.findViewById<RecyclerView>(R.id.selectAnyoneRecycler)

    private fun item(position: Int) = slider().findViewHolderForAdapterPosition(position)!!.itemView

    private fun heart(position: Int) = item(position).findViewById<ImageView>(R.id.btn_add_to_favorite)

    /**
     * use closes the cursor FavDB returns once its row count is read.
     */
    private fun favourites(): Int = FavDB(viewer).select_all_favorite_list().use { it.count }

    /**
     * Taps the image to open the option dialog, taps the option, then waits for that option's
     * toast. The map ties each of the three option ids to its string, so any other id throws on
     * the !!.
     */
    private fun setWallpaper(image: View, option: Int): WallpaperManager {
        image.performClick()
        ShadowLooper.idleMainLooper()
        // The latest dialog is the one the tap opened, so this must follow the idle that lets it
        // show.
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        val text = mapOf(R.id.tv_set_home_screen to R.string.set_home, R.id.tv_set_lock_screen to R.string.set_lock,
            R.id.tv_set_both to R.string.set_both)[option]!!
        TestApi.waitUntil { ShadowToast.getTextOfLatestToast() == image.context.getString(text) }
        // Returned so the caller can read through its shadow which bitmaps were set.
        return WallpaperManager.getInstance(image.context)
    }

    @Test
    fun showsTheListAtThePositionWithTheSlugAndABackArrow() {
        openFromGrid()
        assertEquals("General", viewer.findViewById<TextView>(R.id.toolbar_title).text)
        assertTrue(slider().layoutManager is SliderLayoutManager)
        assertEquals(2, slider().adapter!!.itemCount)
        // The tapped grid item was position 1, so the slider must start there.
        assertEquals(1, (slider().layoutManager as SliderLayoutManager).findFirstVisibleItemPosition())
        // This toolbar view acts as the back arrow: tapping it finishes the viewer.
        viewer.findViewById<View>(R.id.toolbar_options).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun downloadSavesTheWallpaperTheSliderReportsAsCentred() {
        openFromGrid()
        slider().scrollToPosition(0)
        ShadowLooper.idleMainLooper()
        // The slider reports the centred item when scrolling stops.
        slider().layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        // The server numbers wallpapers (category index + 1) × 100 + file index + 1, so General's
        // first file is 101. That id names the saved file.
        viewer.findViewById<View>(R.id.btn_download).performClick()
        // The progress bar shows at once and must be gone once the file exists.
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.progress_bar2).visibility)
        val saved = File(viewer.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wallpaper_101.png")
        TestApi.waitUntil { saved.isFile }
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.progress_bar2).visibility)
        assertEquals(viewer.getString(R.string.downloaded), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theHeartStoresAndRemovesTheFavouriteAndTheStoredStateShowsAgain() {
        openFromGrid()
        heart(1).performClick()
        assertEquals(R.drawable.ic_baseline_favorite_24, shadowOf(heart(1).drawable).createdFromResId)
        assertEquals(1, favourites())
        // Storing a favourite also clears the firstStart flag in the "prefs" file.
        assertFalse(viewer.getSharedPreferences("prefs", 0).getBoolean("firstStart", true))
        // The row recycled for an item with no stored row shows an empty heart again.
        val row = slider().findViewHolderForAdapterPosition(1) as SelectAnyoneAdapter.ViewHolder
        (slider().adapter as SelectAnyoneAdapter).bindViewHolder(row, 0)
        assertEquals(R.drawable.ic_baseline_favorite_null_24, shadowOf(row.btnFav.drawable).createdFromResId)

        // A second viewer reads the stored row back, so the heart starts filled; a second tap
        // removes the row and toasts.
        openFromGrid()
        assertEquals(R.drawable.ic_baseline_favorite_24, shadowOf(heart(1).drawable).createdFromResId)
        heart(1).performClick()
        assertEquals(R.drawable.ic_baseline_favorite_null_24, shadowOf(heart(1).drawable).createdFromResId)
        assertEquals(viewer.getString(R.string.removed_fav), ShadowToast.getTextOfLatestToast())
        assertEquals(0, favourites())
    }

    @Test
    fun setsTheWallpaperOnTheHomeScreen() {
        openFromGrid()
        val home = shadowOf(setWallpaper(item(1).findViewById(R.id.select_wallpaper), R.id.tv_set_home_screen))
        // A home-only set fills the system bitmap; the lock test below checks the opposite split.
        assertNotNull(home.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun setsTheWallpaperOnTheLockScreenAlone() {
        openFromGrid()
        val lock = shadowOf(setWallpaper(item(1).findViewById(R.id.select_wallpaper), R.id.tv_set_lock_screen))
        // Lock alone must leave FLAG_SYSTEM unset.
        assertNull(lock.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(lock.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun aWallpaperThatFailsToLoadClosesTheProgressAndSaysSo() {
        // Built directly rather than from the grid. Its full image points at Lost.png under the
        // General image path, which this test expects to fail to load.
        val lost = WallTypeModel(0, false, 103, "Lost", System.getProperty("wallcraft.api.url")!!.replace("/api/", "/images/general/Lost.png"), "", "0")
        // The viewer takes its title, start index and items from these three extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectAnyoneActivity::class.java)
            .putExtra("slug", "General").putExtra("position", 0).putExtra("list", arrayListOf(lost))
        viewer = Robolectric.buildActivity(SelectAnyoneActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        item(0).findViewById<View>(R.id.select_wallpaper).performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_set_home_screen).performClick()
        // Read right after the option tap, the latest dialog is the progress dialog, so waiting
        // for it to close waits for the failed load.
        val progress = ShadowDialog.getLatestDialog()
        TestApi.waitUntil { !progress.isShowing }
        assertEquals(viewer.getString(R.string.not_set), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aColourSwatchIsRenderedIntoAOneItemListThatCanBeSetOnBoth() {
        // Tapping gradient swatch 1 renders it to gradient_1.png in the cache and opens a one-item
        // list titled Colour.
        openColour(R.id.gradient_color_recycler, 1)
        assertEquals("Colour", viewer.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals(1, slider().adapter!!.itemCount)
        assertTrue(File(viewer.cacheDir, "gradient_1.png").isFile)
        val both = shadowOf(setWallpaper(item(0).findViewById(R.id.select_wallpaper), R.id.tv_set_both))
        assertNotNull(both.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(both.getBitmap(WallpaperManager.FLAG_LOCK))

        // The plain list names its file after the tapped position too, here plain_3.png.
        openColour(R.id.plain_color_recycler, 3)
        assertTrue(File(viewer.cacheDir, "plain_3.png").isFile)
    }
}
