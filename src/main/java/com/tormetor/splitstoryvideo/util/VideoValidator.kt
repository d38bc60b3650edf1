package com.tormetor.splitstoryvideo.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File

object VideoValidator {

    /**
     * A picked item is valid when it is an existing file that the media retriever reads as a video
     * with a duration.
     */
    fun isValidVideo(context: Context, path: String): Boolean {
        val file = File(path)
        if (!file.isFile) return false
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, Uri.fromFile(file))
            val hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing or unparsable duration counts as zero, so the item is rejected.
            hasVideo == "yes" && (duration?.toLongOrNull() ?: 0L) > 0L
        } catch (e: Exception) {
            false
        } finally {
            // Released on every path, including when setDataSource throws on a file it cannot
            // read.
            retriever.release()
        }
    }
}
