package com.tormetor.splitstoryvideo.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.ads.ResourceUtils
import com.tormetor.splitstoryvideo.databinding.ItemAdBinding
import com.tormetor.splitstoryvideo.hasDrawableSign
import com.tormetor.splitstoryvideo.listener.AdClickListener
import com.tormetor.splitstoryvideo.listener.ProgressListener
import com.tormetor.splitstoryvideo.model.AdsResponse
import com.tormetor.splitstoryvideo.model.HomeAd

/**
 * Shows the cached in-house ads. Tapping one opens it as the home list does and tells the listener,
 * whose start method closes the dialog.
 */
class AdsDialog(activity: MainActivity, adsJson: String) : AppCompatDialog(activity) {

    /**
     * Nullable so release can drop the reference; a click after release reaches no activity.
     */
    private var activity: MainActivity? = activity

    private var listener: ProgressListener? = null
    private val closeButton: View

    init {
        setContentView(R.layout.dialog_ads)
        // The layout must contain btnClose and llAds; a missing one throws here.
        closeButton = findViewById(R.id.btnClose)!!
        closeButton.setOnClickListener { dismiss() }
        val container = findViewById<LinearLayout>(R.id.llAds)!!
        val clickHandler = object : AdClickListener {
            override fun onAdClick(homeAd: HomeAd) {
                this@AdsDialog.activity?.onHomeAdClick(homeAd)
                listener?.onProgressStart()
            }
        }
        // The JSON is parsed in the constructor, so malformed JSON throws from Gson before the
        // dialog shows; each ad adds one item to llAds, in list order.
        for (ad in Gson().fromJson(adsJson, AdsResponse::class.java).ads()) {
            // Attaching to the parent adds the item to the container right away.
            val item = ItemAdBinding.inflate(LayoutInflater.from(context), container, true)
            // A "@drawable/" image names a bundled drawable; anything else is a URL.
            val image = if (ad.image.hasDrawableSign()) {
                ResourceUtils.getDrawableUri(context, ad.image)
            } else {
                ad.image
            }
            Picasso.get().load(image).into(item.ivAd)
            item.tvTitle.text = ad.title
            item.homeAd = ad
            item.clickHandler = clickHandler
            // Binds homeAd and clickHandler now rather than at the next frame.
            item.executePendingBindings()
        }
    }

    fun setListener(listener: ProgressListener) {
        this.listener = listener
    }

    fun setShowCloseButton(show: Boolean) {
        closeButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Closes the dialog and lets go of the activity and the listener.
     */
    fun release() {
        dismiss()
        listener = null
        activity = null
    }
}
