/*
 * Helpers shared by the app's screens: hiding the soft keyboard, reading a video's length in whole
 * seconds, checking whether a package is installed, and showing a long toast. None of them keeps
 * state between calls.
 */
package com.tormetor.splitstoryvideo.view

import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            findViewById<View>(android.R.id.content)!!
                .windowToken, 0
        )
    }

    /**
     * Reads the duration metadata in milliseconds and truncates it to whole seconds, so 59,999 ms
     * gives 59. Any failure returns 0, including metadata that is absent and trips the !!.
     */
    protected fun getVideoDurationSeconds(selectedVideoUri: Uri): Int {
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(this, selectedVideoUri)
            val durationMs = mmr.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
            )!!.toLong()
            // ms → सेकंड
            (durationMs / 1000).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0 // अगर कुछ गलत हुआ तो fallback
        } finally {
            // Runs on both the success and the failure path, so the retriever is released either
            // way.
            mmr.release()
        }
    }

    /**
     * getPackageInfo throws when the package is not found, and that exception maps to false.
     */
    protected fun isPackageInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }
    fun showToast(message: String){
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
