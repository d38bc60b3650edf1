/*
 * Wraps a list of HomeAd entries, and ads() returns that same list.
 */
package com.tormetor.splitstoryvideo.model

class AdsResponse(private val ads: List<HomeAd>) {
    fun ads() = ads
}
