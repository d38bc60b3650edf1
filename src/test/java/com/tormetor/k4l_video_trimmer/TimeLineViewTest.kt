/*
 * Checks that TimeLineView lays the frames it extracts from a 20-second video side by side across
 * its width, and leaves out a frame the retriever cannot supply. The shadow retriever is given the
 * duration and nine frames. A recording canvas captures each drawn bitmap together with its left
 * edge.
 */
package com.tormetor.k4l_video_trimmer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.net.Uri
import android.os.Looper
import app.resources.dimen
import com.tormetor.k4l_video_trimmer.view.TimeLineView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class TimeLineViewTest {

    @Test
    fun drawsExtractedFramesSideBySideSkippingMissingOnes() {
        val context = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("/videos/clip.mp4")
        val source = DataSource.toDataSource(context, uri)
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_DURATION, "20000")
        val side = context.resources.getDimensionPixelOffset(dimen.frames_video_height)
        // Ten frames fill the width, one every 2 s, each its own colour; the retriever has none at 6 s.
        val colours = List(10) { 0xFF000000.toInt() or (it * 20) }
        // Colour i is opaque black with blue set to i*20, so the frame at index 3 would read
        // 0xFF00003C. Each frame is a square as tall as the view.
        val frames = colours.map { Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).apply { eraseColor(it) } }
        // addFrame takes microseconds, so i*2_000_000 places frame i at i*2 s.
        frames.forEachIndexed { i, frame ->
            if (i != 3) ShadowMediaMetadataRetriever.addFrame(source, i * 2_000_000L, frame)
        }
        val view = TimeLineView(context, null)
        view.setVideo(uri)
        view.layout(0, 0, side * 10, side)

        val drawn = mutableListOf<Pair<Bitmap, Float>>()
        val canvas = object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
                drawn += bitmap to left
            }
        }
        // Frames load off the main thread, so the test idles the main looper and redraws until
        // something is drawn, and gives up after 5 s.
        val deadline = System.currentTimeMillis() + 5000
        while (drawn.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            view.draw(canvas)
        }
        assertEquals(colours.filterIndexed { i, _ -> i != 3 }, drawn.map { it.first.getPixel(side / 2, side / 2) })
        // The left edges run 0, side, 2*side and so on, nine in all. The frame after the missing
        // one takes slot 3, so no gap is left.
        assertEquals(List(9) { it * side.toFloat() }, drawn.map { it.second })
    }
}
