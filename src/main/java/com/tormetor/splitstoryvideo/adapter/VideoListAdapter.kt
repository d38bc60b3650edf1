/*
 * Lists the split video files, showing each file's name, its length in whole seconds and a share
 * button. Every bind reads the duration synchronously from the file with MediaMetadataRetriever,
 * so binding does file I/O on the thread RecyclerView binds on.
 */
package com.tormetor.splitstoryvideo.adapter

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormetor.splitstoryvideo.databinding.ItemShareBinding
import com.tormetor.splitstoryvideo.util.FileHelper
import java.io.File

/**
 * 描述：视频列表适配器
 */
class VideoListAdapter(
    private val context: Context,
    private val splittedVideoList: java.util.ArrayList<Uri>
) : RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {

    override fun getItemCount() = splittedVideoList.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(splittedVideoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(
            ItemShareBinding.inflate(LayoutInflater.from(context), parent, false),
            context
        )
    }

    class VideoViewHolder(
        private val binding: ItemShareBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uri: Uri) {
            binding.videoPath = uri.toString()

            val metaDataRetriever = MediaMetadataRetriever()
            // The URI string is used as a file path, so the list must hold plain file paths rather
            // than content URIs.
            val file = File(uri.toString())
            binding.fileName = file.name
            metaDataRetriever.setDataSource(uri.toString())
            // extractMetadata returns the duration in milliseconds as a string; it must not be
            // null, or toLong throws.
            val time =
                metaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    .toLong()
            metaDataRetriever.release()
            // Integer division truncates, e.g. 59999 ms gives 59.
            val videoDurationInSeconds = time / 1000
            binding.duration = videoDurationInSeconds.toString()

            // The listener is replaced on every bind, so a recycled row always shares its current
            // file.
            binding.ivShare.setOnClickListener {
                FileHelper.shareFile(context, file)
            }
        }
    }

}
