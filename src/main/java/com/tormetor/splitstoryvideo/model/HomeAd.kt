package com.tormetor.splitstoryvideo.model

/**
 * One in-house ad: link is an http address or the package name of the advertised app.
 */
class HomeAd(
    private val link: String,
    private val name: String,
    val image: String,
    val title: String
) {
    /**
     * A non-null Kotlin String, so callers need no null check.
     */
    fun link() = link

    fun name() = name
}
