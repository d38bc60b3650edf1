package com.tormetor.splitstoryvideo

import android.app.Application
import com.tormetor.splitstoryvideo.util.Analytics
import com.tormetor.splitstoryvideo.util.Prefs

/**
 * Opens the preferences and analytics before any screen reads them.
 */
class SplitStoryApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity, so both are ready first.
        Prefs.init(this)
        Analytics.init(this)
    }
}
