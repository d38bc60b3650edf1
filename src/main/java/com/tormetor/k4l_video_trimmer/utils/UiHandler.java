package com.tormetor.k4l_video_trimmer.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread, for results computed by TaskExecutor.
 */
public final class UiHandler {

    private UiHandler() {
    }

    /**
     * The token only names the work for its caller; nothing cancels by it.
     */
    public static void post(String token, Runnable runnable, long delay) {
        // Makes a new Handler on each call; the delay is in milliseconds from now.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
    }
}
