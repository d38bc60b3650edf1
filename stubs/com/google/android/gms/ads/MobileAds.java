// Stand-in for the mobile ad SDK's entry point: no ad service can be reached here, so every load
// answers "no ad" unless a test's own call makes the stand-in fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    private static boolean fill = false;

    /**
     * Empty here, while the SDK starts its own initialization.
     */
    public static void initialize(Context context) {
    }

    /** For tests only: whether later loads are answered with an ad. */
    public static void setFillForTests(boolean fill) {
        MobileAds.fill = fill;
    }

    /** Answers a stand-in load on the main thread, as the SDK does: filled when a test asked for it. */
    public static void answer(Runnable loaded, Runnable noFill) {
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(filled ? loaded : noFill);
    }
}
