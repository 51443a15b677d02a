package com.hd.wallpaper.theme.wallcraft.activities

import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Base of the screens that show a banner ad.
 */
open class ParentActivity : AppCompatActivity() {

    // Puts a banner into the container and requests its ad.
    fun loadBannerAds(container: RelativeLayout) {
        val adView = AdView(this)
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
