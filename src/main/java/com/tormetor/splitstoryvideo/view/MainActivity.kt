/*
 * Runs the home screen: it starts video selection and shows ads. onCreate binds the layout and
 * calls setupViews. setupViews first decides on the in-house ads dialog from JSON cached in Prefs,
 * then starts network fetches that refresh that cache. Tapping the image or the add-video text
 * asks for permissions. It may then block with an update dialog; otherwise it loads an
 * interstitial and runs the chained selection calls. onActivityResult checks the returned path and
 * opens VideoTrimmerActivity. A back press may show an interstitial once before the screen exits.
 */
package com.tormetor.splitstoryvideo.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.RemoteRepository
import com.tormetor.splitstoryvideo.ads.AdsManager
import com.tormetor.splitstoryvideo.ads.GlideImageLoader
import com.tormetor.splitstoryvideo.ads.NativeAdLoader
import com.tormetor.splitstoryvideo.ads.ResourceUtils
import com.tormetor.splitstoryvideo.databinding.ActivityMainBinding
import com.tormetor.splitstoryvideo.databinding.DialogAppUpdateBinding
import com.tormetor.splitstoryvideo.listener.ProgressListener
import com.tormetor.splitstoryvideo.model.AdsResponse
import com.tormetor.splitstoryvideo.model.AppSettings
import com.tormetor.splitstoryvideo.model.HomeAd
import com.tormetor.splitstoryvideo.permission.PermissionList
import com.tormetor.splitstoryvideo.permission.PermissionListener
import com.tormetor.splitstoryvideo.permission.PermissionRequest
import com.tormetor.splitstoryvideo.util.Analytics
import com.tormetor.splitstoryvideo.util.NetworkUtil
import com.tormetor.splitstoryvideo.util.Prefs
import com.tormetor.splitstoryvideo.util.VideoValidator

import retrofit2.Response

/**
 * The activity registers itself as the ads dialog's ProgressListener, and only onProgressStart
 * acts on it.
 */
class MainActivity : BaseActivity(), ProgressListener {

    private lateinit var binding: ActivityMainBinding
    private lateinit var adsDialog: AdsDialog
    /**
     * This flag is set when the first back press shows an interstitial, so the next press exits
     * without checking for an ad again.
     */
    private var backPressedOnce = false
    private val gson = Gson()

    /**
     * Does nothing when offline. When online, it caches the fetched AdsResponse as JSON under
     * "ads_list", and showAdsIfNeeded and filterAds read that key on later launches.
     */
    private fun loadAdsList() {
        if (NetworkUtil.isOnline(this)) {
            RemoteRepository.fetchConfig().observe(this, Observer<Response<AdsResponse>> { response ->
                response?.let {
                    try {
                        // A failed fetch has no body and keeps the earlier cached list.
                        val adsResponse = it.body() ?: return@let
                        val json = gson.toJson(adsResponse, AdsResponse::class.java)
                        // Each successful fetch replaces the whole cached list; nothing is merged.
                        Prefs.putString("ads_list", json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Works like loadAdsList for AppSettings, cached under "app_setting". Both showAdsIfNeeded and
     * the permission-granted path parse this key.
     */
    private fun loadSettings() {
        if (NetworkUtil.isOnline(this)) {
            RemoteRepository.fetchAdList().observe(this, Observer<Response<AppSettings>> { response ->
                response?.let {
                    try {
                        val appSettings = it.body() ?: return@let
                        val json = gson.toJson(appSettings, AppSettings::class.java)
                        Prefs.putString("app_setting", json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * showAdsIfNeeded runs before loadSettings and loadAdsList start their fetches, so it works
     * from values cached earlier.
     */
    private fun setupViews() {
        AdsManager.initAds(this)

        // The image and the add-video text start the same permission flow.
        binding.imageView.setOnClickListener {
            startPermissionFlow()
        }

        binding.txtAddVideo.setOnClickListener {
            startPermissionFlow()
        }

        showAdsIfNeeded()
        loadNativeAd()
        loadSettings()
        loadAdsList()
    }

    /**
     * Loads the app-open ad and the banner through AdsManager, and a native ad into flNativeAd
     * using the native_ad string resource.
     */
    private fun loadNativeAd() {
        AdsManager.loadAppOpenAd(this)
        AdsManager.loadBanner(this)
        NativeAdLoader.load(this, binding.flNativeAd, getString(R.string.native_ad))
    }

    // Shows the in-house ads dialog each time the open count reaches the configured interval
    private fun showAdsIfNeeded() {
        val settingsJson = Prefs.getString("app_setting", "")
        // An empty settings cache, as on a first launch, skips in-house ads completely.
        if (!settingsJson.isNullOrEmpty()) {
            val settings = gson.fromJson(settingsJson, AppSettings::class.java)
            // Settings or ads cached as the text "null" by an earlier failed fetch count as none.
            if (settings?.isAdsEnabled() == true) {
                val adsJson = Prefs.getString("ads_list", "")
                // Ads also need a non-empty list and a network connection. If either is missing,
                // the open counter stays as it is.
                if (!adsJson.isNullOrEmpty() && adsJson != "null" && NetworkUtil.isOnline(this)) {
                    // The home list is filled on every launch that gets this far, whether or not
                    // the dialog is shown.
                    filterAds(adsJson)
                    // Example with adInterval 3: launches that read 0, 1 and 2 only add one. The
                    // launch that reads 3 shows the dialog and resets the counter to 0, so the
                    // dialog appears on every fourth launch that gets this far.
                    var count = Prefs.getInt("app_open_count", 0)
                    if (count >= settings.adInterval()) {
                        showAdsDialog(adsJson)
                        count = 0
                    } else {
                        count++
                    }
                    Prefs.putInt("app_open_count", count)
                }
            }
        }
    }

    /**
     * Any exception from building or sending the permission request is only printed, which leaves
     * the screen unchanged.
     */
    private fun startPermissionFlow() {
        try {
            PermissionRequest.Builder(this).apply {
                permissions(PermissionList.required())
                listener(object : PermissionListener {
                    override fun onGranted() {
                        val settingsJson = Prefs.getString("app_setting", "")
                        if (!settingsJson.isNullOrEmpty()) {
                            val settings = gson.fromJson(settingsJson, AppSettings::class.java)
                            // A required update blocks only when the cached minVersion is above
                            // 4.3. For example, 4.4 shows the dialog and skips everything below,
                            // while 4.3 continues.
                            if (settings?.isUpdateRequired() == true && settings.minVersion() > 4.3) {
                                showUpdateDialog()
                                return
                            }
                        }

                        AdsManager.loadInterstitial()

                        val selection = b.f.a.a_2.a(this@MainActivity).a(b.f.a.b_2.c(), true)
                        selection.c(true)
                        selection.a(false)
                        selection.c(1)
                        selection.d(1)
                        selection.a(0.85f)
                        selection.b(false)
                        selection.b(10)
                        selection.a(GlideImageLoader())
                        selection.a(100)
                    }

                    // Only a toast is shown. The flow starts again only when the user taps again.
                    override fun onDenied(permission: String) {
                        Toast.makeText(this@MainActivity, getString(R.string.grant_permission), Toast.LENGTH_LONG).show()
                    }
                })
            }.build().request()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the version text opens the store. The dialog has no buttons, stays open after that tap,
     * and stays cancelable, since the builder's default is not changed.
     */
    private fun showUpdateDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogAppUpdateBinding.inflate(LayoutInflater.from(this), null, false)
        builder.setView(dialogBinding.root)

        dialogBinding.tvVersion.setOnClickListener {
            openPlayStore(packageName)
        }

        builder.show()
    }

    /**
     * Tries the market: scheme first and falls back to the web listing when no app handles it. An
     * ActivityNotFoundException from the fallback is not caught.
     */
    private fun openPlayStore(packageName: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * binding must be assigned before setupViews, which reads views and sets click listeners
     * through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled, so a cancelled pick does nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Takes the first element of the list returned for the result data. VideoValidator
            // decides whether it goes to VideoTrimmerActivity under the extra "selected_video".
            val videoPath = b.f.a.a_2.a(data)[0]
            if (VideoValidator.isValidVideo(this, videoPath)) {
                val intent = Intent(this, VideoTrimmerActivity::class.java)
                    .putExtra("selected_video", videoPath)
                startActivity(intent)
            } else {
                Toast.makeText(this, getString(R.string.video_select_error), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * If an interstitial is ready, the first press shows it and stays on the screen, and the
     * second press exits. With no ad ready, any press exits at once.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed()
        } else if (AdsManager.isInterstitialReady()) {
            backPressedOnce = true
            AdsManager.showInterstitial()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * adsDialog is lateinit and is set only in showAdsDialog, so this check avoids
     * UninitializedPropertyAccessException on launches that did not show it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::adsDialog.isInitialized) {
            adsDialog.release()
        }
    }

    /**
     * Back can cancel the dialog, but a touch outside cannot, and no close button is shown.
     */
    private fun showAdsDialog(adsJson: String) {
        adsDialog = AdsDialog(this, adsJson)
        adsDialog.apply {
            setListener(this@MainActivity)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setShowCloseButton(false)
            show()
        }
    }

    /**
     * Keeps the ads whose link ResourceUtils.isPackageInstalled reports as not installed, then
     * shows them in recyclerView. For example, three ads with one installed app give two rows.
     * Gson returns null for the text "null", so the check for that value in showAdsIfNeeded keeps
     * ads() from being called on null.
     */
    private fun filterAds(adsJson: String) {
        val allAds = gson.fromJson(adsJson, AdsResponse::class.java).ads()
        val filteredAds = ArrayList<HomeAd>()

        for (ad in allAds) {
            if (!ResourceUtils.isPackageInstalled(this, ad.link())) {
                filteredAds.add(ad)
            }
        }

        binding.recyclerView.visibility = View.VISIBLE
        binding.setItems(filteredAds)
    }

    /**
     * Called through the listener set in showAdsDialog, and it dismisses that dialog.
     */
    override fun onProgressStart() {
        adsDialog.dismiss()
    }

    /**
     * A link that starts with http after trimming opens directly. Any other link goes to
     * openPlayStore as a package name, and only that case logs in_house_ad_click with the ad's
     * name.
     */
    fun onHomeAdClick(ad: HomeAd) {
        val link = ad.link()
        if (link.trim().startsWith("http")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } else {
            openPlayStore(link)

            val bundle = Bundle()
            bundle.putString("ad_click_type", "home_ad_click")
            bundle.putString("ad_name", ad.name())
            Analytics.logEvent("in_house_ad_click", bundle)
        }
    }

    /**
     * The other ProgressListener callbacks need no action on this screen.
     */
    override fun onProgressStop() {}
    override fun onCancel() {}
    override fun onFinish() {}
    override fun onError(exception: Exception?) {}
}
