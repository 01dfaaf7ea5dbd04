package videoapp.maxvideo.dream;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callback bound to a SubcategoyVideo instance and its interstitialAd field.
 */
class InterstitialAdListener extends AdListener {
    final SubcategoyVideo subcategoryVideo;

    InterstitialAdListener(SubcategoyVideo subcategoryVideo2) {
        this.subcategoryVideo = subcategoryVideo2;
    }

    @Override
    public void a() {
        showInterstitial();
    }

    private void showInterstitial() {
        // b() is called only when a() returns true.
        if (subcategoryVideo.interstitialAd.a()) {
            subcategoryVideo.interstitialAd.b();
        }
    }
}
