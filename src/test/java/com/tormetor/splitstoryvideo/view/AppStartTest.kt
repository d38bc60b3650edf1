/*
 * Checks that the launcher entry points at MainActivity, and that starting it through that intent
 * finds the Application's setup done: Prefs stores and reads, Analytics logs, and the add-video
 * views are shown.
 */
package com.tormetor.splitstoryvideo.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.SplitStoryApp
import com.tormetor.splitstoryvideo.util.Analytics
import com.tormetor.splitstoryvideo.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherEntryOpensHomeScreenAfterTheAppIsInitialised() {
        val app = RuntimeEnvironment.getApplication() as SplitStoryApp
        // The launch intent comes from the manifest's launcher entry; a null here would mean none
        // is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        // Prefs and Analytics were opened by the Application before the screen used them.
        Prefs.putInt("probe", 7)
        assertEquals(7, Prefs.getInt("probe", 0))
        Analytics.logEvent("probe_event", android.os.Bundle())
        // Logged events show up under the FirebaseAnalytics log tag, starting with the event name.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("probe_event") })

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageView).visibility)
        val text = activity.findViewById<TextView>(R.id.txt_add_video)
        // The label must match the add_video string resource exactly.
        assertEquals(activity.getString(R.string.add_video), text.text.toString())
    }
}
