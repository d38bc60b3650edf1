/*
 * Wraps one FirebaseAnalytics instance. init must run before logEvent; otherwise the unset
 * lateinit field throws UninitializedPropertyAccessException.
 */
package com.tormetor.splitstoryvideo.util

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun logEvent(eventName: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
