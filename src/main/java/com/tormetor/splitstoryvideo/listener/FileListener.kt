/*
 * Reports split results: a finished file with its message, progress messages and errors.
 */
package com.tormetor.splitstoryvideo.listener

import java.io.File

/**
 * 描述：分割视频的结果监听器
 */
interface FileListener {

    fun onError(e: Exception?)

    fun onFileReady(result: File, message: String)

    fun onMessage(message: String)
}
