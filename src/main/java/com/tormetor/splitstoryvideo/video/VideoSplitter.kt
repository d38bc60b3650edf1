package com.tormetor.splitstoryvideo.video

import android.content.Context
import com.arthenica.mobileffmpeg.FFmpeg
import com.tormetor.splitstoryvideo.listener.FileListener
import java.io.File

/**
 * Splits a video into parts of segmentTime each (the last one may be shorter), named
 * outputFileName000.mp4, outputFileName001.mp4, ... in outputPath. Keyframes are forced at every
 * part boundary while re-encoding, so each part is cut exactly there whatever the source's
 * keyframes are.
 */
class VideoSplitter private constructor() {

    private lateinit var videoFile: File
    private lateinit var outputPath: String
    private var segmentTime = "00:00:30"
    private lateinit var outputFileName: String
    private var callback: FileListener? = null

    fun setVideoFile(file: File) {
        videoFile = file
    }

    fun setOutputPath(path: String) {
        outputPath = path
    }

    /**
     * The length of each part as "HH:MM:SS".
     */
    fun setSegmentTime(time: String) {
        segmentTime = time
    }

    fun setOutputFileName(name: String) {
        outputFileName = name
    }

    fun setCallback(listener: FileListener) {
        callback = listener
    }

    /**
     * Runs the split in the background. Each ffmpeg log line goes to onMessage (the segment
     * muxer logs "Opening '...' for writing" once per part), then onFileReady gets the output
     * folder; a non-zero return code goes to onError. All arrive on the main thread.
     */
    fun start() {
        // Converts "HH:MM:SS" to seconds, e.g. "00:01:30" gives (0 * 60 + 1) * 60 + 30 = 90; a
        // non-numeric part throws NumberFormatException.
        val seconds = segmentTime.split(":").fold(0L) { total, part -> total * 60 + part.toLong() }
        // n_forced counts keyframes forced so far, so with 90 s parts one is forced at 0, 90, 180
        // s, where the segment muxer cuts; -reset_timestamps makes each part start at zero.
        val command = arrayOf(
            "-y", "-i", videoFile.path, "-preset", "ultrafast",
            "-force_key_frames", "expr:gte(t,n_forced*$seconds)",
            "-f", "segment", "-segment_time", segmentTime, "-reset_timestamps", "1",
            File(outputPath, "$outputFileName%03d.mp4").path
        )
        FFmpeg.executeAsync(command, object : FFmpeg.Callback {
            override fun onLog(line: String) {
                callback?.onMessage(line)
            }

            override fun onComplete(returnCode: Int) {
                if (returnCode == 0) {
                    // Gets the folder rather than one file, since the number of parts shows only
                    // in the log.
                    callback?.onFileReady(File(outputPath), "video/mp4")
                } else {
                    callback?.onError(Exception("ffmpeg failed with code $returnCode"))
                }
            }
        })
    }

    companion object {
        /**
         * The context is not needed to run ffmpeg; it keeps the builder's with(context) style.
         */
        @Suppress("UNUSED_PARAMETER")
        fun with(context: Context) = VideoSplitter()
    }
}
