/*
 * Callbacks for the start, stop, cancellation, failure and completion of a split.
 */
package com.tormetor.splitstoryvideo.listener

/**
 * 描述：分割视频进度监听器类
 */
interface ProgressListener {

    fun onProgressStart()

    fun onProgressStop()

    fun onCancel()

    fun onError(e: Exception?)

    fun onFinish()
}
