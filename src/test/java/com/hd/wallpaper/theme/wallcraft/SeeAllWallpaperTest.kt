/*
 * Drives SeeAllWallpaperActivity under Robolectric against TestApi, which is started before and
 * after each test. Loads are asynchronous, so tests wait with TestApi.waitUntil for a condition,
 * then idle the main looper so views for the new data are laid out. The tests cover the four
 * categories with their labels and highlight, the general wallpapers loaded on open, and the
 * banner online and offline. They also cover search, scrolling after a tap, premium mode, error
 * and failure handling, and the Intent that opens the viewer.
 */
package com.hd.wallpaper.theme.wallcraft

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdView
import com.hd.wallpaper.theme.wallcraft.activities.MainActivity
import com.hd.wallpaper.theme.wallcraft.activities.SeeAllWallpaperActivity
import com.hd.wallpaper.theme.wallcraft.activities.SelectAnyoneActivity
import com.hd.wallpaper.theme.wallcraft.adapters.CateImgAdapter
import com.hd.wallpaper.theme.wallcraft.models.WallTypeModel

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * A large screen lets all four category rows and the grid items be laid out.
 * findViewHolderForAdapterPosition returns null for a position that has no laid-out view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h900dp")
class SeeAllWallpaperTest {
    private lateinit var activity: SeeAllWallpaperActivity

    @Before
    fun setUp() {
        TestApi.start()
    }

    @After
    fun tearDown() {
        // start() is called again after each test, including those that call TestApi.stop.
        TestApi.start()
    }

    private fun open(): SeeAllWallpaperActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btn_see_all).performClick()
        // The screen is built from the Intent the home actually started, so it gets exactly what
        // the see-all button sends.
        activity = Robolectric.buildActivity(SeeAllWallpaperActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        return activity
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun categories() = view<RecyclerView>(R.id.cat_recycler_view1)

    private fun grid(): RecyclerView = view(R.id.img_recycler_view1)

    /**
     * Reads the adapter's mList directly, so it reflects what the grid holds even before rows are
     * laid out.
     */
    private fun gridTitles() = (grid().adapter as CateImgAdapter).mList.map { it.title }

    private fun categoryRow(position: Int) = categories().findViewHolderForAdapterPosition(position)!!.itemView

    private fun categoryLabels() = (0 until categories().adapter!!.itemCount)
        .map { categoryRow(it).findViewById<TextView>(R.id.cat_name) }

    /**
     * A label counts as highlighted when its background was created from R.drawable.ic_rectangle.
     */
    private fun highlighted() = categoryLabels()
        .map { shadowOf(it.background).createdFromResId == R.drawable.ic_rectangle }

    private fun loadedWith(vararg titles: String) {
        // Waits for the adapter and the exact titles in order, then idles so the new rows exist
        // before the test taps them.
        TestApi.waitUntil { grid().adapter != null && gridTitles() == titles.toList() }
        ShadowLooper.idleMainLooper()
    }

    /** Opens the screen and waits for the categories and the general wallpapers, in either order. */
    private fun openLoaded() {
        open()
        // Four categories come back: General, Cityscape, Engine and Super Hero.
        TestApi.waitUntil { categories().adapter?.itemCount == 4 }
        loadedWith("Aurora", "Dunes")
    }

    private fun goOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is what the screen reads as being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    @Test
    fun loadsCategoriesWithTheirLabelsAndTheGeneralWallpapersWithABanner() {
        openLoaded()
        assertEquals(View.GONE, view<View>(R.id.progressBar1).visibility)
        assertEquals(listOf("General", "Cityscape", "Engine", "Super Hero"), categoryLabels().map { it.text.toString() })
        assertEquals(View.VISIBLE, view<View>(R.id.linearLayoutComp).visibility)
        // The banner is added as the first child of the ad_view container.
        assertTrue(view<RelativeLayout>(R.id.ad_view).getChildAt(0) is AdView)
    }

    @Test
    fun offlineTheBannerContainerIsHidden() {
        goOffline()
        open()
        assertEquals(View.GONE, view<View>(R.id.linearLayoutComp).visibility)
    }

    @Test
    fun choosingACategoryHighlightsItAndLoadsItsWallpapers() {
        openLoaded()
        // On opening, the first category, General, is highlighted.
        assertEquals(listOf(true, false, false, false), highlighted())
        categoryRow(2).performClick()
        // The spinner shows as soon as the tap starts a load, before any answer arrives.
        assertEquals(View.VISIBLE, view<View>(R.id.progressBar1).visibility)
        loadedWith("Piston", "Turbo")
        assertEquals(View.GONE, view<View>(R.id.progressBar1).visibility)
        assertEquals("engine", view<TextView>(R.id.tv_cat_item_name1).text)
        assertEquals(listOf(false, false, true, false), highlighted())
    }

    @Test
    fun aTappedCategoryScrollsOneBackOrStaysWhenItIsTheLast() {
        open()
        TestApi.waitUntil { categories().adapter?.itemCount == 4 }
        val targets = ArrayList<Int>()
        // The replacement records target positions instead of scrolling. Tapping 3, the last of
        // four, targets 3; tapping 2 targets 1; tapping 0 targets 0.
        categories().layoutManager = object : LinearLayoutManager(activity, HORIZONTAL, false) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                targets.add(position)
            }
        }
        // Idling lets the new layout manager attach before the taps.
        ShadowLooper.idleMainLooper()
        activity.onClickedItem(3)
        activity.onClickedItem(2)
        activity.onClickedItem(0)
        assertEquals(listOf(3, 1, 0), targets)
    }

    @Test
    fun searchFiltersCategoriesCaseInsensitivelyWithNoneHighlighted() {
        open()
        TestApi.waitUntil { categories().adapter?.itemCount == 4 }
        // "ER" matches General and Super Hero regardless of case, but not Cityscape or Engine.
        // submit is false, so only the text change does the filtering.
        view<SearchView>(R.id.edt_search_view1).setQuery("ER", false)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("General", "Super Hero"), categoryLabels().map { it.text.toString() })
        // The filtered rows show no highlight, though General was highlighted before the search.
        assertEquals(listOf(false, false), highlighted())
    }

    @Test
    fun premiumShowsTheEmptyPremiumListAndBackToFreeReloadsGeneral() {
        open()
        loadedWith("Aurora", "Dunes")
        view<View>(R.id.premium1).performClick()
        // Premium mode shows an empty grid with the pending image, and a back-to-free button in
        // place of the premium button.
        assertEquals(0, grid().adapter!!.itemCount)
        assertEquals(View.VISIBLE, view<View>(R.id.img_pending1).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.btn_back_to_free1).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.premium1).visibility)
        // In premium mode a category tap loads nothing.
        activity.onCategorySelected(2, "engine", "engine")
        ShadowLooper.idleMainLooper()
        assertEquals(0, grid().adapter!!.itemCount)

        view<View>(R.id.btn_back_to_free1).performClick()
        loadedWith("Aurora", "Dunes")
        // Back to free reloads General and restores its title and the premium button.
        assertEquals("General", view<TextView>(R.id.tv_cat_item_name1).text)
        assertEquals(View.INVISIBLE, view<View>(R.id.img_pending1).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.premium1).visibility)
    }

    @Test
    fun anErrorResponseShowsRefreshWhichLoadsAgain() {
        open()
        loadedWith("Aurora", "Dunes")
        // The unknown slug gets an error response, after which the spinner hides and refresh
        // shows.
        activity.onCategorySelected(9, "Unknown", "unknown")
        TestApi.waitUntil { view<View>(R.id.btn_refresh1).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.progressBar1).visibility)
        view<View>(R.id.btn_refresh1).performClick()
        // Refresh hides itself at once and reloads the General wallpapers, not the unknown slug
        // that failed.
        assertEquals(View.GONE, view<View>(R.id.btn_refresh1).visibility)
        loadedWith("Aurora", "Dunes")
    }

    @Test
    fun aFailureWhileConnectedHidesTheSpinnerAndShowsRefresh() {
        openLoaded()
        // After stop, the tap's request fails while the device still reports a network.
        TestApi.stop()
        categoryRow(2).performClick()
        TestApi.waitUntil { view<View>(R.id.btn_refresh1).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.progressBar1).visibility)
    }

    @Test
    fun aFailureWhileOfflineEmptiesTheGridAndToasts() {
        openLoaded()
        TestApi.stop()
        goOffline()
        categoryRow(1).performClick()
        TestApi.waitUntil { view<View>(R.id.btn_refresh1).visibility == View.VISIBLE }
        // Offline, a failure also clears the grid and shows the no-internet toast, besides showing
        // refresh.
        assertEquals(0, grid().adapter!!.itemCount)
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWallpaperTapOpensTheViewerWithSlugPositionAndList() {
        open()
        loadedWith("Aurora", "Dunes")
        grid().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SelectAnyoneActivity::class.java.name, intent.component!!.className)
        assertEquals("General", intent.getStringExtra("slug"))
        // These extras are what SelectAnyoneActivity reads: slug as the title, position as the
        // start index, and list as the wallpapers it slides through.
        assertEquals(1, intent.getIntExtra("position", -1))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val list = intent.getSerializableExtra("list") as ArrayList<WallTypeModel>
        assertEquals(listOf("Aurora", "Dunes"), list.map { it.title })
    }
}
