/*
 * Works with the app's folder on external storage, plus a few helpers. getAppFolder builds that
 * folder's path from AppName and creates the folder when it is missing, and getVideoUris lists the
 * folder's top-level files. The other file functions take their folder from the caller. The rest
 * format durations, round a division up and pass a file to another app.
 */
package com.tormetor.splitstoryvideo.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import java.io.File

object FileHelper {

    /**
     * Subdirectories are skipped, not searched. listFiles returns null when the folder cannot be
     * listed, and that case ends in NullPointerException.
     */
    fun getVideoUris(): ArrayList<Uri> {
        val files = File(getAppFolder()).listFiles()
        files?.let {
            val videoUris = ArrayList<Uri>()
            val videoFiles = ArrayList<File>()

            for (file in it) {
                if (!file.isDirectory) {
                    videoFiles.add(file)
                }
            }

            for (file in videoFiles) {
                val uri = Uri.parse(file.path)
                videoUris.add(uri)
            }
            return videoUris
        } ?: throw NullPointerException()
    }

    /**
     * The returned path keeps a trailing separator, and it is returned even if mkdirs fails.
     */
    fun getAppFolder(): String {
        val path = Environment
            .getExternalStorageDirectory().toString() + File.separator + AppName.getAppName() + File.separator
        val folder = File(path)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        return path
    }

    /**
     * folderName is relative to the external storage root. The contents of each direct subfolder
     * are deleted first, because File.delete does not remove a directory that is not empty.
     */
    fun deleteFolderContents(folderName: String) {
        val folder = File(Environment.getExternalStorageDirectory(), folderName)
        if (folder.exists()) {
            for (file in folder.listFiles()) {
                if (file.isDirectory) {
                    for (content in file.listFiles()) {
                        content.delete()
                    }
                }
                file.delete()
            }
        }
    }

    /**
     * File.path drops a trailing separator, so getFile(getAppFolder(), name) puts exactly one
     * separator before name.
     */
    fun getFile(folder: String, fileName: String): File {
        val folderFile = File(folder)
        if (!folderFile.exists()) {
            folderFile.mkdirs()
        }
        return File(folderFile.path + File.separator + fileName)
    }

    /**
     * For example, 3725 seconds gives "01:02:05". Hours are not wrapped, so 90000 gives
     * "25:00:00".
     */
    fun formatTime(totalSeconds: Long): String {
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return String.format(
            "%02d:%02d:%02d",
            hours,
            minutes,
            seconds
        )
    }

    /**
     * Example: divideCeil(10, 3) is ceil(3.33), which gives 4. A zero divisor with a positive
     * dividend gives Int.MAX_VALUE, because positive infinity converts to that Int.
     */
    fun divideCeil(dividend: Long, divisor: Long): Int {
        return Math.ceil(dividend / divisor.toDouble()).toInt()
    }

    fun shareFile(context: Context, file: File) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "video/*"
        // The intent is started without a chooser.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        context.startActivity(shareIntent)
    }

}
