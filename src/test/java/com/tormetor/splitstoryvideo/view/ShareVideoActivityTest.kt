package com.tormetor.splitstoryvideo.view

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.makeVideo
import com.tormetor.splitstoryvideo.util.FileHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareVideoActivityTest {

    /**
     * Collects every TextView's text under a view, depth first in child order, so a row gives
     * [name, seconds].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsEachPartWithNameAndSecondsAndSharesTheTappedOne() {
        val folder = FileHelper.getAppFolder()
        // Robolectric's retriever reads no files, so each part's duration is registered as well.
        for ((name, seconds) in listOf("SplittedVideo000.mp4" to 3, "SplittedVideo001.mp4" to 2)) {
            val file = File(folder, name)
            // makeVideo runs the ffmpeg program, so ffmpeg must be on the test machine's path.
            makeVideo(file, seconds)
            // Durations are in milliseconds: 3 s is registered as "3000", which the row must show
            // as "3".
            ShadowMediaMetadataRetriever.addMetadata(
                file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}"
            )
        }

        val activity = Robolectric.buildActivity(ShareVideoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The list is taken to be the first child of the content view's first child.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val list = (content as ViewGroup).getChildAt(0) as RecyclerView
        val rows = (0 until list.childCount).map { list.getChildAt(it) }

        // Compared as a set because the test does not fix the row order.
        assertEquals(
            setOf(listOf("SplittedVideo000.mp4", "3"), listOf("SplittedVideo001.mp4", "2")),
            rows.map { texts(it) }.toSet()
        )
        rows[1].findViewById<View>(R.id.ivShare)!!.performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("video/*", sent.type)
        // The expected URI is built from the tapped row's own name, so the check holds whichever
        // part comes second.
        assertEquals(
            Uri.fromFile(File(folder, texts(rows[1])[0])),
            sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        )
    }
}
