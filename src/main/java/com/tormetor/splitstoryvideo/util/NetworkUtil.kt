/*
 * Reports whether the device's active network is connected.
 */
package com.tormetor.splitstoryvideo.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network, the null result compares unequal to true and gives
        // false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
