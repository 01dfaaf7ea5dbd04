/*
 * Shows the folder screen's interstitial ad as soon as it finishes loading.
 */
package videoapp.maxvideo.dream;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final SubcategoyVideo subcategoryVideo;

    InterstitialAdListener(SubcategoyVideo subcategoryVideo) {
        this.subcategoryVideo = subcategoryVideo;
    }

    @Override
    public void onAdLoaded() {
        showInterstitial();
    }

    private void showInterstitial() {
        // Shows the ad only while it reports being loaded.
        if (subcategoryVideo.interstitialAd.isLoaded()) {
            subcategoryVideo.interstitialAd.show();
        }
    }
}
