/*
 * Keeps one SharedPreferences file and one shared editor, both set by the first init; later init
 * calls are ignored. Each put applies at once. Before init, puts do nothing, getString returns
 * null and getInt throws NullPointerException.
 */
package com.tormetor.splitstoryvideo.util

import android.content.Context
import android.content.SharedPreferences

object Prefs {

    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private var prefsName = "app_data"

    fun init(context: Context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            editor = preferences?.edit()
        }
    }

    /**
     * apply writes to disk in the background, but reads through preferences see the new value
     * right away.
     */
    fun putString(key: String, value: String) {
        editor?.putString(key, value)
        editor?.apply()
    }

    fun putInt(key: String, value: Int) {
        editor?.putInt(key, value)
        editor?.apply()
    }

    fun getString(key: String, defValue: String): String? {
        return preferences?.getString(key, defValue)
    }

    // Requires init() to have been called before
    fun getInt(key: String, defValue: Int): Int {
        preferences?.let {
            return it.getInt(key, defValue)
        } ?: throw NullPointerException()
    }
}
