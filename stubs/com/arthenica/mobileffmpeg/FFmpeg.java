// Stand-in for mobile-ffmpeg's FFmpeg: runs each command through Debian's ffmpeg program, with the
// calls the app makes: an async run that passes on ffmpeg's log lines, and cancel.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FFmpeg {

    /**
     * Receives a command's log lines as ffmpeg prints them, then its return code (0 on success,
     * non-zero on failure or cancel); both arrive on the main thread.
     */
    public interface Callback {
        void onLog(String line);

        void onComplete(int returnCode);
    }

    private static Process running;

    private FFmpeg() {
    }

    /**
     * Runs ffmpeg with args (the command without the program name) on a background thread.
     */
    public static void executeAsync(final String[] args, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int returnCode;
            Process process = null;
            try {
                List<String> command = new ArrayList<>();
                command.add("ffmpeg");
                command.add("-nostdin");
                Collections.addAll(command, args);
                process = new ProcessBuilder(command).redirectErrorStream(true).start();
                synchronized (FFmpeg.class) {
                    running = process;
                }
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        final String logLine = line;
                        main.post(() -> callback.onLog(logLine));
                    }
                }
                returnCode = process.waitFor();
            } catch (IOException | InterruptedException e) {
                returnCode = 1;
            } finally {
                synchronized (FFmpeg.class) {
                    if (running == process) {
                        running = null;
                    }
                }
            }
            final int result = returnCode;
            main.post(() -> callback.onComplete(result));
        }, "ffmpeg").start();
    }

    /**
     * Ends the running ffmpeg process, if any; its command then completes with a non-zero code.
     */
    public static synchronized void cancel() {
        if (running != null) {
            running.destroy();
        }
    }
}
