/*
 * Holds the fixed app name that FileHelper uses as its storage folder name.
 */
package com.tormetor.splitstoryvideo.util

object AppName {

    private var appName: String = "Story Splitter"

    fun getAppName(): String {
        return appName
    }
}
