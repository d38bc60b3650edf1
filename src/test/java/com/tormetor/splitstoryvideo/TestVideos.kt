package com.tormetor.splitstoryvideo

import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Writes a small test-pattern video of the given length with the ffmpeg program.
 */
fun makeVideo(file: File, seconds: Int) {
    val process = ProcessBuilder(
        "ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi",
        "-i", "testsrc=duration=$seconds:size=64x48:rate=5", "-pix_fmt", "yuv420p", file.path
    ).redirectErrorStream(true).start()
    // The message is ffmpeg's merged output, shown when the exit code is not zero.
    assertEquals(process.inputStream.bufferedReader().readText(), 0, process.waitFor())
}

/**
 * Runs main-looper callbacks until done() holds; fails after a minute.
 */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done()) {
        // Checked before each sleep, so if done() already holds it returns without idling.
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
