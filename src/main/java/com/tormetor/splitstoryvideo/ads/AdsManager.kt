package com.tormetor.splitstoryvideo.ads

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tormetor.splitstoryvideo.R

/**
 * The app's ad slots. A slot whose load is answered with no ad stays empty and the app goes on.
 */
object AdsManager {

    private var interstitialAd: InterstitialAd? = null

    fun initAds(activity: Activity) {
        // Runs on every call. Only the interstitial object is created just once per process.
        MobileAds.initialize(activity)
        if (interstitialAd == null) {
            // Built on the application context, so this long-lived object does not hold the
            // activity.
            interstitialAd = InterstitialAd(activity.applicationContext).apply {
                setAdUnitId(activity.getString(R.string.interstitial_ad))
                setAdListener(object : AdListener() {
                    // A shown ad is used up, so the next one is fetched once it closes.
                    override fun onAdClosed() = loadInterstitial()
                })
            }
        }
    }

    fun loadAppOpenAd(activity: Activity) {
        AppOpenAd.load(
            activity, activity.getString(R.string.app_open_ad), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                    // The load can finish after the user has left, so nothing is shown on a
                    // finishing activity.
                    if (!activity.isFinishing) ad.show(activity)
                }
            })
    }

    /**
     * The home screen has no banner slot in its layout: a loaded banner is added at the bottom of
     * its content.
     */
    fun loadBanner(activity: Activity) {
        val adView = AdView(activity)
        adView.setAdUnitId(activity.getString(R.string.banner_ad))
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // Added only once loaded, so no empty space shows when no ad comes.
                activity.findViewById<ViewGroup>(android.R.id.content).addView(
                    adView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                )
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * The slot stays hidden until a banner has loaded into it.
     */
    fun loadBanner(adView: AdView) {
        adView.visibility = View.GONE
        adView.setAdUnitId(adView.context.getString(R.string.banner_ad))
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Same as loadBanner(adView): it hides the slot and loads again.
     */
    fun showBanner(adView: AdView) = loadBanner(adView)

    fun loadInterstitial() {
        // Does nothing before initAds or while an ad is already loaded.
        interstitialAd?.let { if (!it.isLoaded()) it.loadAd(AdRequest.Builder().build()) }
    }

    /**
     * False before initAds has created the ad.
     */
    fun isInterstitialReady() = interstitialAd?.isLoaded() == true

    fun showInterstitial() {
        interstitialAd?.show()
    }
}
