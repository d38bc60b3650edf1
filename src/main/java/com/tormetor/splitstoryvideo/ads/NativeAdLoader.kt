package com.tormetor.splitstoryvideo.ads

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

object NativeAdLoader {

    /**
     * A loaded native ad replaces the frame's content with its headline; with no ad the frame stays
     * empty.
     */
    fun load(activity: Activity, frameLayout: FrameLayout, adUnitId: String) {
        // The callback can arrive after the activity is destroyed; then nothing is added to the
        // frame.
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                if (!activity.isDestroyed) {
                    val headline = TextView(activity)
                    headline.text = nativeAd.headline
                    frameLayout.removeAllViews()
                    frameLayout.addView(headline)
                }
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
