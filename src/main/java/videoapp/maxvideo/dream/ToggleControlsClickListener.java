/*
 * On each tap, both panels start their slide animation before their visibility flips, so the same
 * animation plays whether a panel is being shown or hidden.
 */
package videoapp.maxvideo.dream;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Flips the top and bottom control bars between visible and gone with slide animations, and always
 * shows touchOverlay.
 */
class ToggleControlsClickListener implements View.OnClickListener {
    final VideoView videoView;

    ToggleControlsClickListener(VideoView view) {
        this.videoView = view;
    }

    @Override
    public void onClick(View arg0) {
        Animation aniSlide = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_down);
        videoView.bottomPanel.startAnimation(aniSlide);
        // Only VISIBLE turns into GONE; GONE or INVISIBLE turns into VISIBLE.
        if (videoView.bottomPanel.getVisibility() == View.VISIBLE) {
            videoView.bottomPanel.setVisibility(View.GONE);
        } else {

            videoView.bottomPanel.setVisibility(View.VISIBLE);
        }
        Animation aniSlide2 = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_up);
        videoView.topPanel.startAnimation(aniSlide2);

        if (videoView.topPanel.getVisibility() == View.VISIBLE) {
            videoView.topPanel.setVisibility(View.GONE);
        } else {

            videoView.topPanel.setVisibility(View.VISIBLE);
        }
        videoView.touchOverlay.setVisibility(View.VISIBLE);
        // Every tap sets lockState to 55, the value PlayerState documents as controls locked,
        // whether the panels were shown or hidden.
        PlayerState.lockState = 55;
    }
}
