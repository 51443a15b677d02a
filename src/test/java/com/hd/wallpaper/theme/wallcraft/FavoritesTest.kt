/*
 * Drives FavoriteActivity under Robolectric, with rows written straight into FavDB before the
 * screen opens, so each test starts from a known set of favourites. The tests cover the empty
 * state and the back button, and listing only status "1" rows. They also cover removal by the
 * heart, setting a favourite as wallpaper with both success and failure, and the two-step
 * clear-all dialog. TestApi.start runs before each test, and image builds addresses from the
 * wallcraft.api.url property.
 */
package com.hd.wallpaper.theme.wallcraft

import android.app.WallpaperManager
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hd.wallpaper.theme.wallcraft.activities.FavoriteActivity
import com.hd.wallpaper.theme.wallcraft.helpers.FavDB

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class FavoritesTest {
    /**
     * The rows written here are the ones the screen lists, as the count assertions show.
     */
    private val favDB = FavDB(RuntimeEnvironment.getApplication())
    private lateinit var screen: FavoriteActivity

    @Before
    fun setUp() {
        TestApi.start()
    }

    private fun open(): FavoriteActivity {
        // setup() takes the activity through create, start and resume, so the list is already
        // filled when it returns.
        screen = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        return screen
    }

    private fun grid() = screen.findViewById<RecyclerView>(R.id.fav_recycler)

    /**
     * Replaces "/api/" in the property with "/images/general/<name>.png". For a base ending in
     * /api/ and the name Aurora, the result ends in /images/general/Aurora.png. The property must
     * be set, or !! throws.
     */
    private fun image(name: String) = System.getProperty("wallcraft.api.url")!!.replace("/api/", "/images/general/$name.png")

    /**
     * generateSequence ends at the first null, which comes when moveToNext fails, and use closes
     * the cursor afterwards. Only status "1" rows are counted.
     */
    private fun storedIds() = favDB.select_all_favorite_list().use { c ->
        generateSequence { if (c.moveToNext()) c.getInt(c.getColumnIndexOrThrow(FavDB.KEY_ID)) else null }.toList()
    }

    private fun assertEmptyState() {
        assertEquals(screen.getString(R.string.fav3), screen.findViewById<TextView>(R.id.tv1).text)
        assertEquals(screen.getString(R.string.fav4), screen.findViewById<TextView>(R.id.tv2).text)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.img_empty).visibility)
        // INVISIBLE rather than GONE: the clear-all row keeps its space but cannot be seen.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.linearLayout7).visibility)
    }

    @Test
    fun withNoFavouritesShowsTheEmptyStateAndBackFinishes() {
        open()
        assertEmptyState()
        screen.findViewById<View>(R.id.toolbar_options).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun listsOnlyFavouritesAndTheHeartRemovesOne() {
        favDB.insertIntoTheDatabase("Aurora", image("Aurora"), 101, "1")
        favDB.insertIntoTheDatabase("Dunes", image("Dunes"), 102, "0")
        // Three rows are stored, two with status "1". Row 102 is left out and 301 shares Aurora's
        // image, so the grid shows 101 and 301. The heart on position 0 removes 101 and leaves
        // [301].
        favDB.insertIntoTheDatabase("Piston", image("Aurora"), 301, "1")
        open()
        assertEquals(2, grid().adapter!!.itemCount)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.img_empty).visibility)
        grid().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fav_btn).performClick()
        assertEquals(1, grid().adapter!!.itemCount)
        assertEquals(listOf(301), storedIds())
        assertEquals(screen.getString(R.string.removed_fav), ShadowToast.getTextOfLatestToast())
    }

    private fun setWallpaper(position: Int) {
        grid().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.fav_Wall).performClick()
        // Idling lets the dialog opened by the tap show before its tv_set_both button is looked
        // up.
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_set_both).performClick()
    }

    @Test
    fun tappingAFavouriteSetsItAsWallpaperOrSaysItCouldNot() {
        favDB.insertIntoTheDatabase("Aurora", image("Aurora"), 101, "1")
        favDB.insertIntoTheDatabase("Lost", image("Lost"), 103, "1")
        open()
        setWallpaper(0)
        TestApi.waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.set_both) }
        // A stored lock-screen bitmap shows that "both" reached the lock screen too.
        assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_LOCK))

        // An image that fails to load closes the progress dialog and says so.
        setWallpaper(1)
        // Taken right after the tap, the latest dialog is the progress dialog for that load.
        val progress = ShadowDialog.getLatestDialog()
        TestApi.waitUntil { !progress.isShowing }
        assertEquals(screen.getString(R.string.not_set), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearAllAsksFirstAndYesClearsEverything() {
        favDB.insertIntoTheDatabase("Aurora", image("Aurora"), 101, "1")
        favDB.insertIntoTheDatabase("Dunes", image("Dunes"), 102, "1")
        open()
        // Both tv_no and cancelDialog must close the dialog without deleting anything, so both
        // rows remain each time.
        for (close in listOf(R.id.tv_no, R.id.cancelDialog)) {
            screen.findViewById<View>(R.id.linearLayout7).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(close).performClick()
            assertFalse(dialog.isShowing)
            assertEquals(2, storedIds().size)
        }
        screen.findViewById<View>(R.id.linearLayout7).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_yes).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(emptyList<Int>(), storedIds())
        assertEquals(screen.getString(R.string.cleared), ShadowToast.getTextOfLatestToast())
        assertEmptyState()
    }
}
