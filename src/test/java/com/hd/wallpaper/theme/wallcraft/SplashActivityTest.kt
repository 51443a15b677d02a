/*
 * Checks under Robolectric that the launch screen waits about three seconds, then starts
 * MainActivity and finishes itself, so the delay is pinned between 2.8 s and 3.1 s.
 */
package com.hd.wallpaper.theme.wallcraft

import com.hd.wallpaper.theme.wallcraft.activities.MainActivity
import com.hd.wallpaper.theme.wallcraft.activities.SplashActivity

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun opensMainActivityAfterThreeSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling 2.8 s runs only the main-looper tasks due by then, so the delayed hand-off must
        // not have fired yet.
        shadowOf(splash.mainLooper).idleFor(Duration.ofMillis(2800))
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // Another 300 ms brings the clock to 3.1 s, so the posted start and finish have now run.
        shadowOf(splash.mainLooper).idleFor(Duration.ofMillis(300))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
