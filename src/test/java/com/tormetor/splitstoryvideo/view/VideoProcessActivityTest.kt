/*
 * Splits a 70 s trimmed span with VideoProcessActivity under Robolectric and checks the result for
 * each mode: the part files in the app folder, the activity started next, and the dialog texts or
 * validation toasts. Each test picks a mode, clicks split, waits for the activity to finish, then
 * compares sorted file names with zero-padded expected ones.
 */
package com.tormetor.splitstoryvideo.view

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.ads.ProgressDialogFragment
import com.tormetor.splitstoryvideo.idleUntil
import com.tormetor.splitstoryvideo.makeVideo
import com.tormetor.splitstoryvideo.util.FileHelper
import com.tormetor.splitstoryvideo.video.VideoCutter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoProcessActivityTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var activity: VideoProcessActivity

    /** An 80 s video with 5..75 s chosen, as the trimmer hands it on. */
    @Before
    fun launch() {
        val video = tmp.newFile("input.mp4")
        makeVideo(video, 80)
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoProcessActivity::class.java)
            .putExtra("selected_video", video.path)
            .putExtra("start_time", 5)
            .putExtra("end_time", 75)
        activity = Robolectric.buildActivity(VideoProcessActivity::class.java, intent).setup().get()
    }

    /**
     * Names are sorted so the file system's listing order does not matter; the !! fails the test
     * if the folder is missing.
     */
    private fun parts(): List<String> =
        File(FileHelper.getAppFolder()).listFiles()!!.filter { it.isFile }.map { it.name }.sorted()

    /**
     * For 3 this gives SplittedVideo000.mp4 to SplittedVideo002.mp4; the three-digit padding keeps
     * string order equal to part order.
     */
    private fun expectedParts(count: Int) = (0 until count).map { "SplittedVideo%03d.mp4".format(it) }

    private fun split() {
        activity.findViewById<TextView>(R.id.btn_split_video)!!.performClick()
    }

    /** Splits, waits for the activity to hand over, and checks it opened the share screen. */
    private fun splitToShareScreen() {
        split()
        idleUntil { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShareVideoActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun whatsAppSplitShowsEachPartInTheDialogAndSendsAllParts() {
        // With this package installed, the split must send its parts to it, as the intent checks
        // below require.
        shadowOf(activity.packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        split()
        // Read after split(); the cast fails the test if onProgress holds anything but the dialog.
        val dialog = VideoProcessActivity.onProgress as ProgressDialogFragment
        val shown = mutableListOf<String>()
        // Swaps in a listener that still drives the dialog and records the text the dialog shows
        // after each update.
        VideoProcessActivity.setProgressListener(object : VideoProcessActivity.ProgressListener {
            override fun onProgress(progress: String) {
                dialog.onProgress(progress)
                shown += dialog.requireView().findViewById<TextView>(R.id.tv_progress)!!.text.toString()
            }

            override fun onDismiss() = dialog.onDismiss()
        })
        idleUntil { activity.isFinishing }
        // Runs what the finishing activity left queued on the main looper, such as the dialog's
        // removal, before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // One text per part, in order: splitting_video with (1, 3), (2, 3), (3, 3); a repeated or
        // missing update fails.
        assertEquals((1..3).map { activity.getString(R.string.splitting_video, it, 3) }, shown)
        assertNull(activity.supportFragmentManager.findFragmentByTag(VideoCutter.TAG))
        assertEquals(expectedParts(3), parts())
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        val streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(expectedParts(3), streams.map { File(it.path!!).name }.sorted())
    }

    @Test
    fun instagramSplitsIntoTenSecondParts() {
        activity.findViewById<TextView>(R.id.rb_insta)!!.performClick()
        splitToShareScreen()
        // 70 s in 10 s parts gives 7.
        assertEquals(expectedParts(7), parts())
    }

    @Test
    fun customSplitNeedsSecondsAboveZero() {
        activity.findViewById<TextView>(R.id.rb_custom)!!.performClick()
        val duration = activity.findViewById<EditText>(R.id.et_duration)!!
        // An empty field and 0 must each be refused before any cutting starts.
        for (text in listOf("", "0")) {
            duration.setText(text)
            split()
            // Lets anything the click queued run before the toast and the absent dialog are
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(
                activity.getString(R.string.validate_enter_duration),
                ShadowToast.getTextOfLatestToast()
            )
            assertNull(activity.supportFragmentManager.findFragmentByTag(VideoCutter.TAG))
        }

        duration.setText("25")
        splitToShareScreen()
        // 25 s parts of 70 s are 25 + 25 + 20, so 3.
        assertEquals(expectedParts(3), parts())
    }
}
