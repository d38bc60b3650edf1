/*
 * Runs MainActivity against a mock HTTP server that serves two JSON documents; RetrofitClient is
 * pointed at it through its system property. The tests check five things: that launch caches both
 * documents; that cached ads feed the home list and the ads dialog and open their links; that
 * documents cached as "null" after a failed fetch leave the screen open; that rebinding the ad
 * list keeps one indicator; and that a required update blocks the picker.
 */
package com.tormetor.splitstoryvideo.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.databinding.setupAdList
import com.tormetor.splitstoryvideo.model.HomeAd
import com.tormetor.splitstoryvideo.idleUntil
import com.tormetor.splitstoryvideo.network.RetrofitClient
import com.tormetor.splitstoryvideo.util.Prefs
import com.squareup.picasso.PicassoProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    private val server = MockWebServer()
    /**
     * Three ads: one with a web link and a bundled drawable image, one for an app that a test
     * registers as installed, and one for a store app.
     */
    private val adsJson = """{"ads":[
        {"link":"https://example.org/app","name":"web","image":"@drawable/ic_ad_placeholder","title":"Web ad"},
        {"link":"com.example.installed","name":"installed","image":"http://127.0.0.1/i.png","title":"Installed"},
        {"link":"com.example.store","name":"store","image":"http://127.0.0.1/s.png","title":"Store ad"}]}"""
    /**
     * A var so that a test can swap the settings the server serves before it launches.
     */
    private var settingsJson = """{"adsEnabled":true,"adInterval":0,"updateRequired":false,"minVersion":1.0}"""

    @Before
    fun setUp() {
        // A device creates the image loader's provider at start; Robolectric does it on request.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        server.dispatcher = object : Dispatcher() {
            // The ad list is served at /config.json and the settings at /ad_list.json; any other
            // path answers 404.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/config.json" -> MockResponse().setBody(adsJson)
                "/ad_list.json" -> MockResponse().setBody(settingsJson)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // server.url("/") ends in a slash, as Retrofit requires of a base URL.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.url("/").toString())
        Prefs.putString("app_setting", "")
        Prefs.putString("ads_list", "")
        Prefs.putInt("app_open_count", 0)
    }

    @After
    fun tearDown() {
        // Cleared so that later tests fall back to the default local server.
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
        server.shutdown()
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun launchFetchesAndCachesBothDocuments() {
        launch()
        // The fetches answer on background threads and their results land on the main looper, so
        // the test idles until both caches are filled.
        idleUntil { Prefs.getString("ads_list", "") != "" && Prefs.getString("app_setting", "") != "" }
        assertTrue(Prefs.getString("ads_list", "")!!.contains("Store ad"))
        assertTrue(Prefs.getString("app_setting", "")!!.contains("\"adsEnabled\":true"))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun cachedAdsAreListedWithoutInstalledAppsAndTheDialogOpensThem() {
        Prefs.putString("app_setting", settingsJson)
        Prefs.putString("ads_list", adsJson)
        // Registering the package makes com.example.installed count as installed, so the home list
        // keeps 2 of the 3 ads.
        val installed = PackageInfo().apply { packageName = "com.example.installed" }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(installed)

        val activity = launch()
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        assertEquals(2, adapter.itemCount)

        // The interval of 0 is reached on the first open: the dialog shows every cached ad.
        val dialog = ShadowDialog.getLatestDialog() as AdsDialog
        assertTrue(dialog.isShowing)
        val items = dialog.findViewById<LinearLayout>(R.id.llAds)!!
        // Unlike the list, the dialog keeps the installed app's ad, so it shows all 3 rows.
        assertEquals(3, items.childCount)

        // The first row has the https link, which opens as ACTION_VIEW, and the tap closes the
        // dialog through its listener.
        items.getChildAt(0).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://example.org/app"), browser.data)
        assertFalse(dialog.isShowing)

        // A package link for an app that is not installed opens its store page through a market
        // URI and logs in_house_ad_click.
        activity.onHomeAdClick(com.tormetor.splitstoryvideo.model.HomeAd("com.example.store", "store", "", ""))
        assertEquals("market://details?id=com.example.store", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("in_house_ad_click") })
    }

    @Test
    fun settingsOrAdsCachedAsNullByAFailedFetchLeaveTheHomeScreenOpen() {
        // The /missing/ base makes every fetch answer 404, so the cached "null" stays in place
        // while the activity starts.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.url("/missing/").toString())
        Prefs.putString("app_setting", "null")
        assertFalse(launch().isFinishing)

        Prefs.putString("app_setting", settingsJson)
        // With valid settings but an ad list of "null", the list is hidden and no dialog shows.
        Prefs.putString("ads_list", "null")
        val activity = launch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<RecyclerView>(R.id.recyclerView).visibility)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun reboundAdListKeepsOneIndicatorAndDrawsWithoutAnAdapter() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        // Binding null, then a list, then null again must leave one item decoration, not one per
        // binding.
        setupAdList(list, null)
        setupAdList(list, listOf(HomeAd("com.example.store", "store", "", "Store ad")))
        setupAdList(list, null)
        assertEquals(1, list.itemDecorationCount)

        list.layout(0, 0, 200, 100)
        // There is no assertion here: the draw passes if it does not throw after the last null
        // binding.
        list.draw(Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun requiredUpdateReplacesThePickerWithTheUpdateDialog() {
        // Settings that demand an update, set before launch so the server would serve them too.
        settingsJson = """{"adsEnabled":false,"adInterval":3,"updateRequired":true,"minVersion":4.5}"""
        Prefs.putString("app_setting", settingsJson)
        val app = RuntimeEnvironment.getApplication()
        // Both permissions are granted so that the missing picker cannot be put down to the
        // permission step.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = launch()

        activity.findViewById<android.view.View>(R.id.txt_add_video).performClick()

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's version view opens this app's own store page.
        dialog.findViewById<android.view.View>(R.id.tvVersion).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }
}
