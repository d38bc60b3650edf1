package com.tormetor.splitstoryvideo.video

import android.content.Context
import com.arthenica.mobileffmpeg.FFmpeg
import com.tormetor.splitstoryvideo.listener.FileListener
import com.tormetor.splitstoryvideo.util.FileHelper
import java.io.File

/**
 * Cuts startTime..startTime + duration (both in seconds) of a video into
 * outputPath/outputFileName. The range is re-encoded, so the cut starts exactly at startTime
 * rather than at the keyframe before it.
 */
class VideoCutter private constructor() {

    /**
     * setVideoFile, setOutputPath and setOutputFileName must be called before start, which
     * otherwise throws on the uninitialized property.
     */
    private lateinit var videoFile: File
    private var startTime = "0"
    private var duration = "0"
    private lateinit var outputPath: String
    private lateinit var outputFileName: String
    private var callback: FileListener? = null

    fun setVideoFile(file: File) {
        videoFile = file
    }

    fun setStartTime(seconds: String) {
        startTime = seconds
    }

    fun setDuration(seconds: String) {
        duration = seconds
    }

    /**
     * A folder path without a trailing separator; it is created if missing.
     */
    fun setOutputPath(path: String) {
        outputPath = path
    }

    fun setOutputFileName(name: String) {
        outputFileName = name
    }

    fun setCallback(listener: FileListener) {
        callback = listener
    }

    /**
     * Runs the cut in the background; onFileReady gets the cut file, a non-zero return code
     * (failure or cancel) goes to onError. Both arrive on the main thread.
     */
    fun start() {
        val outputFile = FileHelper.getFile(outputPath, outputFileName)
        // -ss before -i seeks the input and -t bounds the output, e.g. start "5" with duration
        // "10" keeps 5 s to 15 s; -y overwrites an existing output.
        val command = arrayOf(
            "-y", "-ss", startTime, "-i", videoFile.path, "-t", duration,
            "-preset", "ultrafast", outputFile.path
        )
        FFmpeg.executeAsync(command, object : FFmpeg.Callback {
            // Log lines are dropped; only the return code decides the outcome.
            override fun onLog(line: String) {}

            override fun onComplete(returnCode: Int) {
                if (returnCode == 0) {
                    // The MIME type is fixed whatever extension the output name has.
                    callback?.onFileReady(outputFile, "video/mp4")
                } else {
                    callback?.onError(Exception("ffmpeg failed with code $returnCode"))
                }
            }
        })
    }

    companion object {
        const val TAG = "VideoCutter"

        /**
         * The context is not needed to run ffmpeg; it keeps the builder's with(context) style.
         */
        @Suppress("UNUSED_PARAMETER")
        fun with(context: Context) = VideoCutter()
    }
}
