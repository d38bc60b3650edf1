package com.tormetor.splitstoryvideo.view

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.ads.AdsManager
import com.tormetor.splitstoryvideo.databinding.ActivityShareVideoBinding

class ShareVideoActivity : BaseActivity() {

    private lateinit var binding: ActivityShareVideoBinding

    private fun showBannerAd() {
        // It must run after setContentView, because it uses binding.
        AdsManager.showBanner(binding.bannerAd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before showBannerAd reads binding.bannerAd.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_share_video)

        showBannerAd()
    }
}
