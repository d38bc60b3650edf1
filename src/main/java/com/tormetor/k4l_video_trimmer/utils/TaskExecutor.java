package com.tormetor.k4l_video_trimmer.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks off the main thread on one daemon worker, so tasks run one at a time in the order
 * they become due.
 */
public final class TaskExecutor {

    private static final ScheduledExecutorService EXECUTOR =
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "k4l-background");
                // Daemon, so the worker never keeps the JVM alive on its own.
                thread.setDaemon(true);
                return thread;
            });

    private TaskExecutor() {
    }

    public static void execute(BackgroundTask task) {
        // The delay counts from this call. A task that throws leaves its exception in the dropped
        // future, and later tasks still run.
        EXECUTOR.schedule(task::run, task.delay, TimeUnit.MILLISECONDS);
    }

    /**
     * A unit of background work, started delay milliseconds after execute. The id and serial
     * name the task for its caller; with a single worker every task is already serial.
     */
    public abstract static class BackgroundTask {

        private final long delay;

        public BackgroundTask(String id, long delay, String serial) {
            this.delay = delay;
        }

        public abstract void run();
    }
}
