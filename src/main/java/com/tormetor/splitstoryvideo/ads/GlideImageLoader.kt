/*
 * Loads images into ImageViews with Glide for four loading hooks that differ in sizing,
 * placeholder and request type. Every variant resizes to the requested box and center-crops. Three
 * decode as Bitmap, while the b variant that takes w and h loads without asBitmap and at high
 * priority.
 */
package com.tormetor.splitstoryvideo.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

class GlideImageLoader : b.f.a.l.a_2 {
    override fun a(context: Context, w: Int, h: Int, imageView: ImageView, uri: Uri?) {
        val options = RequestOptions().override(w, h).centerCrop()
        Glide.with(context).asBitmap().load(uri).apply(options).into(imageView)
    }

    /**
     * This has the same body as the b overload with the same parameters: it resizes to a
     * size-by-size square and shows the placeholder until the load finishes.
     */
    override fun a(
        context: Context,
        size: Int,
        placeholder: Drawable?,
        imageView: ImageView,
        uri: Uri?
    ) {
        val options =
            RequestOptions().override(size, size).centerCrop().placeholder(placeholder)
        Glide.with(context).asBitmap().load(uri).apply(options).into(imageView)
    }

    override fun b(
        context: Context,
        size: Int,
        placeholder: Drawable?,
        imageView: ImageView,
        uri: Uri?
    ) {
        val options =
            RequestOptions().override(size, size).centerCrop().placeholder(placeholder)
        Glide.with(context).asBitmap().load(uri).apply(options).into(imageView)
    }

    /**
     * Without asBitmap, Glide chooses the decoded type, so animated GIFs can play. HIGH priority
     * lets this load run ahead of other pending loads.
     */
    override fun b(
        context: Context,
        w: Int,
        h: Int,
        imageView: ImageView,
        uri: Uri?
    ) {
        val options =
            RequestOptions().override(w, h).priority(Priority.HIGH).centerCrop()
        Glide.with(context).load(uri).apply(options).into(imageView)
    }
}
