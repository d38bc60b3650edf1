package com.tormetor.splitstoryvideo.model

/**
 * Remote settings: adInterval is the number of qualifying opens between two ads dialogs, and
 * minVersion the lowest app version still allowed when an update is required.
 */
class AppSettings(
    private val adsEnabled: Boolean,
    private val adInterval: Int,
    private val updateRequired: Boolean,
    private val minVersion: Double
) {
    fun isAdsEnabled() = adsEnabled

    fun adInterval() = adInterval

    fun isUpdateRequired() = updateRequired

    /**
     * A Double, so versions compare numerically: 1.1 < 1.2, but 1.10 equals 1.1.
     */
    fun minVersion() = minVersion
}
