/*
 * Drives the add-video flow of MainActivity. With the permission granted, a tap must start a video
 * picker. The picked file then either opens VideoTrimmerActivity with its path or, when it is not
 * a readable video, shows an error toast. With the permission refused, no picker starts and a
 * toast asks the user to grant it.
 */
package com.tormetor.splitstoryvideo.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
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
class PickVideoTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the media permission that PermissionList returns from SDK 33 on.
     */
    private val permission = "android.permission.READ_MEDIA_VIDEO"

    @Before
    fun setUp() = Prefs.putString("app_setting", "")

    /** Taps add video with the permission granted and answers the picker with the given file. */
    private fun pick(file: File): MainActivity {
        shadowOf(app).grantPermissions(permission)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.txt_add_video).performClick()

        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(100, picker.requestCode)
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("video/*", picker.intent.type)
        // Clears the picker from the started list so the next lookup sees only what handling the
        // result starts.
        shadowOf(activity).clearNextStartedActivities()
        // Feeds the picker's answer back as onActivityResult, with the file's URI as its data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return activity
    }

    @Test
    fun pickedVideoOpensTheTrimmer() {
        // Sixteen bytes are enough for the file to exist; the shadow retriever answers from
        // registered metadata, not from the file's content.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        // Keyed by the same file URI that pick() hands back to the activity.
        val source = DataSource.toDataSource(app, Uri.fromFile(video))
        // These are the two keys VideoValidator checks: has-video must be "yes", and the duration,
        // here 4000 ms, must be above zero.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")

        val trimmer = shadowOf(pick(video)).nextStartedActivity

        assertEquals(VideoTrimmerActivity::class.java.name, trimmer.component!!.className)
        assertEquals(video.path, trimmer.getStringExtra("selected_video"))
    }

    @Test
    fun pickedFileThatIsNotAVideoShowsTheError() {
        // No metadata is registered for this file, so the retriever finds no video in it.
        val text = File(app.cacheDir, "notes.txt").apply { writeText("not a video") }

        val activity = pick(text)

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(app.getString(R.string.video_select_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedPermissionAsksToGrantIt() {
        shadowOf(app).denyPermissions(permission)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.imageView).performClick()

        // The permission request is read from the activity's shadow, and the denial is delivered
        // by hand to onRequestPermissionsResult.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(permission, request.requestedPermissions.single())
        // Cleared so that the later lookup catches only a picker started after the denial.
        shadowOf(activity).clearNextStartedActivities()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(app.getString(R.string.grant_permission), ShadowToast.getTextOfLatestToast())
    }
}
