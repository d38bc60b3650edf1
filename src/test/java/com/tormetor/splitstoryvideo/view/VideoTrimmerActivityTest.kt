/*
 * Opens VideoTrimmerActivity on a 20 s clip made by an external ffmpeg program, moves the range
 * handles with touch events at fractions of the bar, and checks the range that saving hands to
 * VideoProcessActivity. The clip's duration is registered with Robolectric's metadata shadow, or
 * left out to reach the error path.
 */
package com.tormetor.splitstoryvideo.view

import android.content.Intent
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.tormetor.k4l_video_trimmer.view.SelectHandle
import com.tormetor.splitstoryvideo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoTrimmerActivityTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /** A real 20 s video; Robolectric's retriever reads no files, so the duration is registered. */
    private fun video(durationMs: String?): String {
        val file = File(tmp.root, "clip.mp4")
        // Needs ffmpeg on the PATH; testsrc yields 20 s of 160x120 frames at 10 fps, and inheritIO
        // puts its errors in the test output.
        val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi",
            "-i", "testsrc=duration=20:size=160x120:rate=10", "-pix_fmt", "yuv420p", file.path)
            .inheritIO().start()
        assertEquals(0, ffmpeg.waitFor())
        if (durationMs != null) {
            // Keyed by the path string the activity is given, so its duration query gets this
            // value.
            val source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(file.path))
            ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_DURATION, durationMs)
        }
        return file.path
    }

    private fun open(path: String): VideoTrimmerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoTrimmerActivity::class.java)
            .putExtra("selected_video", path)
        return Robolectric.buildActivity(VideoTrimmerActivity::class.java, intent).setup().get()
    }

    /** Drags the handle standing at fraction [from] of the range bar to fraction [to]. */
    private fun drag(activity: VideoTrimmerActivity, from: Float, to: Float) {
        val bar = activity.findViewById<View>(R.id.timeLineBar)
        // Handle centres run from half a handle width inside each edge, so fraction f sits at half
        // + f * range; a 1000 px bar with 40 px handles gives half 20, range 960, and 0.25 at x =
        // 260.
        val half = SelectHandle.getFirstWidth(SelectHandle.createHandles(bar.resources)) / 2f
        val range = bar.width - 2 * half
        for ((action, f) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to,
                MotionEvent.ACTION_UP to to)) {
            // Down at from, then move and up at to, all at y = 10 and time 0.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, half + f * range, 10f, 0))
        }
    }

    private fun save(activity: VideoTrimmerActivity): Intent? {
        activity.findViewById<View>(R.id.fabSave).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun saveStartsProcessingWithTheDraggedRange() {
        val path = video("20000")
        val activity = open(path)
        // On 20 s, 0.25 of the bar is 5 s and 0.75 is 15 s.
        drag(activity, 0f, 0.25f)
        drag(activity, 1f, 0.75f)
        val info = activity.findViewById<TextView>(R.id.textInfo)
        assertTrue(info.isShown)
        assertEquals("5 s - 15 s", info.text.toString())

        val started = save(activity)!!
        assertEquals(VideoProcessActivity::class.java.name, started.component!!.className)
        assertEquals(path, started.getStringExtra("selected_video"))
        // The -1 default makes a missing extra fail instead of reading as 0.
        assertEquals(5, started.getIntExtra("start_time", -1))
        assertEquals(15, started.getIntExtra("end_time", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startHandleStopsAtTheEndHandle() {
        val activity = open(video("20000"))
        drag(activity, 1f, 0.5f)
        // 0.9 would be 18 s, yet start_time 10 below shows the start handle held at the end
        // handle's 10 s.
        drag(activity, 0f, 0.9f)
        // The handles now overlap at 10 s; grabbing right of their centre takes the end handle.
        drag(activity, 0.5f, 0.75f)

        val started = save(activity)!!
        // The last drag moved only the end handle, to 0.75 or 15 s.
        assertEquals(10, started.getIntExtra("start_time", -1))
        assertEquals(15, started.getIntExtra("end_time", -1))
    }

    @Test
    fun saveWithoutDurationShowsError() {
        val activity = open(video(null))
        // With no duration registered, saving starts nothing.
        assertNull(save(activity))
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
