/*
 * Data-binding adapters that set up RecyclerViews and ImageViews from layout attributes. videoList
 * ignores its Int value and fills a vertical list from FileHelper's video URIs each time it binds.
 * loadUrl fetches a square image sized to the _50sdp dimension. adList sets up a horizontal
 * carousel that snaps to the start and shows a page indicator.
 */
@file:JvmName("ViewUtilsKt")

package com.tormetor.splitstoryvideo.databinding

import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.adapter.AdListAdapter
import com.tormetor.splitstoryvideo.adapter.VideoListAdapter
import com.tormetor.splitstoryvideo.decoration.PageIndicatorDecoration
import com.tormetor.splitstoryvideo.model.HomeAd
import com.tormetor.splitstoryvideo.util.FileHelper

/**
 * 描述：视图数据绑定扩展方法类
 */

@BindingAdapter("videoList")
fun setupVideoList(recyclerView: RecyclerView, value: Int) {
    recyclerView.apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The bound value only triggers this method; each change rebuilds the adapter and reads
        // the files again.
        adapter = VideoListAdapter(context, FileHelper.getVideoUris())
    }
}

@BindingAdapter("loadUrl")
fun loadImage(imageView: AppCompatImageView, url: String?) {
    // A null or empty URL leaves the current image in place rather than clearing it.
    if (url.isNullOrEmpty()) return
    val context = imageView.context
    val targetSize = context.resources.getDimension(R.dimen._50sdp).toInt()
    // The memory cache is skipped but the disk cache is kept, so reloads read from disk instead of
    // the network.
    val requestOptions = RequestOptions()
        .override(targetSize, targetSize)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .centerCrop()

    Glide.with(context).asBitmap().load(url).apply(requestOptions).into(imageView)
}

@BindingAdapter("adList")
fun setupAdList(recyclerView: RecyclerView, list: List<HomeAd>?) {
    recyclerView.apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Runs on every rebind; the snap helper and decoration are attached on the first only.
        if (itemDecorationCount == 0) {
            GravitySnapHelper(Gravity.START).attachToRecyclerView(this)
            addItemDecoration(PageIndicatorDecoration())
        }
        // A null list removes the adapter, which leaves the carousel empty.
        adapter = list?.let { AdListAdapter(it, context) }
    }
}
