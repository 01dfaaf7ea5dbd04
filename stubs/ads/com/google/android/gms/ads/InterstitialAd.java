package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's InterstitialAd, which is not served here. There is no ad network: an
 * ad request is reported loaded on the main thread, and showing the ad only records that it was
 * shown; nothing is drawn.
 */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;
    /** Set once show() has shown an ad. */
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * It never reports a failure, whereas the SDK may find no ad to load.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            adListener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        shown = true;
    }
}
