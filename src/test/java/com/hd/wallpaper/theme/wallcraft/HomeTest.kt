/*
 * Drives MainActivity and PremiumActivity under Robolectric and checks where each control leads.
 * Started activities are read from the shadow's queue of Intents, and dialogs from ShadowDialog's
 * latest one, so each step idles the main looper before looking. The tests cover the toolbar
 * targets and colour counts, and the extras a swatch sends. They also cover each menu entry, the
 * rate-us stars and store link, and the premium plan buttons.
 */
package com.hd.wallpaper.theme.wallcraft

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hd.wallpaper.theme.wallcraft.activities.FavoriteActivity
import com.hd.wallpaper.theme.wallcraft.activities.MainActivity
import com.hd.wallpaper.theme.wallcraft.activities.PremiumActivity
import com.hd.wallpaper.theme.wallcraft.activities.SeeAllWallpaperActivity
import com.hd.wallpaper.theme.wallcraft.activities.SelectAnyoneActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own home, already taken
     * through setup().
     */
    private val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun click(view: View) {
        view.performClick()
        // Idling runs work the click posted, such as showing a dialog, before the next lookup.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Each call removes the Intent it returns, so successive calls see the starts in the order
     * they happened.
     */
    private fun nextStarted(): Intent = shadowOf(home).nextStartedActivity

    private fun openMenu(): Dialog {
        click(home.findViewById(R.id.toolbar_options))
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun homeOpensPremiumAndAllWallpapersAndListsTheColours() {
        // "Wallcraft" is what R.string.app_name must read, since onCreate puts that string in the
        // title.
        assertEquals("Wallcraft", home.findViewById<TextView>(R.id.toolbar_title).text)
        click(home.findViewById(R.id.toolbar_premium))
        assertEquals(PremiumActivity::class.java.name, nextStarted().component!!.className)
        click(home.findViewById(R.id.btn_see_all))
        assertEquals(SeeAllWallpaperActivity::class.java.name, nextStarted().component!!.className)
        // Each list must hold one item per entry of its colour array.
        assertEquals(home.resources.getIntArray(R.array.plain_colors).size,
            home.findViewById<RecyclerView>(R.id.plain_color_recycler).adapter!!.itemCount)
        assertEquals(home.resources.getIntArray(R.array.gradient_start_colors).size,
            home.findViewById<RecyclerView>(R.id.gradient_color_recycler).adapter!!.itemCount)
    }

    @Test
    fun aPlainSwatchOpensTheViewerWithoutColorTypeAndAGradientWithIt() {
        click(home.findViewById<RecyclerView>(R.id.plain_color_recycler).findViewHolderForAdapterPosition(2)!!.itemView)
        val plain = nextStarted()
        assertEquals(SelectAnyoneActivity::class.java.name, plain.component!!.className)
        assertEquals(2, plain.getIntExtra("colorPosition", -1))
        // The plain swatch sends no colorType at all, so the viewer's default of false applies;
        // the gradient swatch sends true.
        assertFalse(plain.hasExtra("colorType"))
        click(home.findViewById<RecyclerView>(R.id.gradient_color_recycler).findViewHolderForAdapterPosition(1)!!.itemView)
        val gradient = nextStarted()
        assertEquals(1, gradient.getIntExtra("colorPosition", -1))
        assertTrue(gradient.getBooleanExtra("colorType", false))
    }

    @Test
    fun eachMenuItemClosesTheMenuAndOpensItsTarget() {
        val expected = mapOf(
            R.id.nav_privacy_policy to Pair(Intent.ACTION_VIEW, home.getString(R.string.privacy_policy_url)),
            R.id.nav_more to Pair(Intent.ACTION_VIEW, home.getString(R.string.more_apps_url)),
            R.id.nav_supports to Pair(Intent.ACTION_SENDTO, home.getString(R.string.support_mail)))
        // A fresh menu is opened each round, because each choice dismisses the menu it was in.
        for ((id, target) in expected) {
            val menu = openMenu()
            click(menu.findViewById(id))
            assertFalse(menu.isShowing)
            val intent = nextStarted()
            assertEquals(target.first, intent.action)
            // The data must equal the string resource exactly, since MainActivity.open parses it
            // unchanged.
            assertEquals(target.second, intent.data.toString())
        }
        val menu = openMenu()
        // Favourites is checked apart from the map because it starts an explicit activity, with no
        // action or data to compare.
        click(menu.findViewById(R.id.nav_favorite))
        assertFalse(menu.isShowing)
        assertEquals(FavoriteActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun rateUsFillsStarsUpToTheTappedOneAndOpensTheStorePage() {
        click(openMenu().findViewById(R.id.nav_rating))
        val rateUs = ShadowDialog.getLatestDialog()
        assertTrue(rateUs.isShowing)
        val stars = listOf(R.id.firstStar, R.id.secondStar, R.id.thirdStar, R.id.fourthStar, R.id.fifthStar)
            .map { rateUs.findViewById<ImageView>(it) }
        val filled = { stars.map { shadowOf(it.drawable).createdFromResId == R.drawable.ic_star_filled } }
        click(stars[3])
        // The fourth star (index 3) fills indices 0 to 3, and the second star afterwards empties 2
        // and 3 again.
        assertEquals(listOf(true, true, true, true, false), filled())
        click(stars[1])
        assertEquals(listOf(true, true, false, false, false), filled())

        click(rateUs.findViewById(R.id.rate_us_on_googletv))
        val store = nextStarted()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The id in the store link is the app's package name.
        assertEquals("market://details?id=com.hd.wallpaper.theme.wallcraft", store.data.toString())
        assertFalse(rateUs.isShowing)
    }

    @Test
    fun rateUsCancelClosesIt() {
        click(openMenu().findViewById(R.id.nav_rating))
        val rateUs = ShadowDialog.getLatestDialog()
        click(rateUs.findViewById(R.id.cancelDialougeiV))
        assertFalse(rateUs.isShowing)
    }

    @Test
    fun premiumPlansToastAndBackFinishes() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        for (id in listOf(R.id.btn_start_free_trial, R.id.monthly_plan, R.id.annual_plan)) {
            // Resetting judges each button's toast on its own, not a leftover from the button
            // before.
            ShadowToast.reset()
            premium.findViewById<View>(id).performClick()
            assertEquals("Will Be Right Back Soon", ShadowToast.getTextOfLatestToast())
        }
        premium.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(premium.isFinishing)
    }
}
