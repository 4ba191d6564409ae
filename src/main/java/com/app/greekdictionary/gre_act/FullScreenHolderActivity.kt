/*
 * Shows a native ad that another class stored in the companion field before starting this screen.
 * onCreate reads that field once, and it closes the screen at once when the field is still null,
 * so the field must be set before the start.
 */
package com.app.greekdictionary.gre_act

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.app.greekdictionary.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows the native ad held in gadnativeads full screen, with a close control.
 */
class FullScreenHolderActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var gadnativeads: NativeAd? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_holder)
        // Copying the mutable companion field into a local keeps the null check and its use on the
        // same value.
        val ad = gadnativeads
        if (ad == null) {
            finish()
            return
        }
        // The ad view is built in code instead of being inflated, and it goes into the
        // fullscreen_ad frame; close_img only finishes the screen.
        val adView = NativeAdView(this)
        adView.setNativeAd(ad)
        findViewById<FrameLayout>(R.id.fullscreen_ad).addView(adView)
        findViewById<View>(R.id.close_img).setOnClickListener { finish() }
    }
}
