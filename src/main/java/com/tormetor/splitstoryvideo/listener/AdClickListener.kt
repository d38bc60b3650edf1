/*
 * Callback that receives the ad the user tapped in the ad list.
 */
package com.tormetor.splitstoryvideo.listener

import com.tormetor.splitstoryvideo.model.HomeAd

/**
 * 描述：广告点击监听器类
 */
interface AdClickListener {

    fun onAdClick(homeAd: HomeAd)

}
