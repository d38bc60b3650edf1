// Stand-in for the ad SDK's app-open ad: a load answers "no ad" unless a test made the stand-in
// fill; showing it only logs, as there is no ad to draw.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd {

    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
        }
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback callback) {
        MobileAds.answer(() -> callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId)),
                () -> callback.onAppOpenAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public void show(Activity activity) {
        // Unlike the SDK, no ad activity starts, so nothing pauses.
        Log.i("AppOpenAd", "app open ad " + adUnitId + " shown over " + activity.getLocalClassName());
    }
}
