/*
 * Opens the home screen, taps add video and checks every ad slot in two cases. With no fill, the
 * native frame and banners stay empty, no interstitial is ready and the back key leaves. With test
 * fill, each slot shows an ad and the first back shows the interstitial instead of leaving.
 */
package com.tormetor.splitstoryvideo.view

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.ads.AdsManager
import com.tormetor.splitstoryvideo.util.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {

    @Before
    fun setUp() {
        // Clears the cached settings so each test starts from the same state.
        Prefs.putString("app_setting", "")
        // Granted ahead of time so that tapping add video goes past the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO")
    }

    @After
    fun tearDown() = MobileAds.setFillForTests(false)

    /** Opens the home screen and taps add video, which loads the interstitial before the picker. */
    private fun openHomeAndPick(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.imageView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Counts only the AdView views that are direct children of the content frame.
     */
    private fun banners(activity: MainActivity) =
        (activity.findViewById<ViewGroup>(android.R.id.content)).let { content ->
            (0 until content.childCount).count { content.getChildAt(it) is AdView }
        }

    @Test
    fun withNoAdEverySlotStaysEmptyAndBackLeaves() {
        val activity = openHomeAndPick()

        assertEquals(0, activity.findViewById<FrameLayout>(R.id.fl_native_ad).childCount)
        assertEquals(0, banners(activity))
        assertFalse(AdsManager.isInterstitialReady())
        // With no fill, nothing is logged under the app-open ad tag.
        assertTrue(ShadowLog.getLogsForTag("AppOpenAd").isEmpty())

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun filledSlotsShowAndTheFirstBackShowsTheInterstitial() {
        MobileAds.setFillForTests(true)
        val activity = openHomeAndPick()

        val native = activity.findViewById<FrameLayout>(R.id.fl_native_ad)
        assertEquals("Ad " + activity.getString(R.string.native_ad), (native.getChildAt(0) as TextView).text)
        assertEquals(1, banners(activity))
        assertFalse(ShadowLog.getLogsForTag("AppOpenAd").isEmpty())
        assertTrue(AdsManager.isInterstitialReady())

        // The first back is spent on the interstitial: the screen stays and the ad is no longer
        // ready. The second back finishes the activity.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertFalse(AdsManager.isInterstitialReady())

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
