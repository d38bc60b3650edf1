// Stand-in for the ad SDK's banner view: a plain frame that shows a labelled placeholder when a
// test made the stand-in fill, and stays empty on "no ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdListener adListener = new AdListener() { };

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, an unset ad unit ID does not throw.
     */
    public void loadAd(AdRequest request) {
        MobileAds.answer(() -> {
            removeAllViews();
            TextView banner = new TextView(getContext());
            banner.setText("Ad " + adUnitId);
            addView(banner);
            adListener.onAdLoaded();
        }, () -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }
}
