/*
 * Shows a full-screen splash layout and gets the FirebaseAnalytics instance. After three seconds
 * it starts MainActivity and finishes itself, so pressing back does not return to the splash.
 */
package com.hd.wallpaper.theme.wallcraft.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.hd.wallpaper.theme.wallcraft.R

class SplashActivity : AppCompatActivity() {
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Created on the main thread during construction, so the delayed start runs on the UI thread.
     */
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        setContentView(R.layout.activity_splash)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        handler.postDelayed(
            {
                startActivity(
                    Intent(
                        this@SplashActivity,
                        MainActivity::class.java
                    )
                )
                finish()
            }, 3000
        )
    }

    // Leaving the splash early cancels the pending start of MainActivity.
    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed start.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
