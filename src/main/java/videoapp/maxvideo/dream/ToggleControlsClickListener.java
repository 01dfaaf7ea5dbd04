package videoapp.maxvideo.dream;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Flips the top and bottom control bars between visible and gone with slide animations, and always
 * shows controlView.
 */
class ToggleControlsClickListener implements View.OnClickListener {
    final VideoView videoView;

    ToggleControlsClickListener(VideoView view) {
        this.videoView = view;
    }

    @Override
    public void onClick(View arg0) {
        Animation aniSlide = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_down);
        // The animation starts before the visibility change in both directions.
        videoView.bottomControls.startAnimation(aniSlide);
        // Each bar is toggled on its own current visibility, so bars that differ stay out of step.
        if (videoView.bottomControls.getVisibility() == View.VISIBLE) {
            videoView.bottomControls.setVisibility(View.GONE);
        } else {

            videoView.bottomControls.setVisibility(View.VISIBLE);
        }
        Animation aniSlide2 = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_up);
        videoView.topControls.startAnimation(aniSlide2);

        if (videoView.topControls.getVisibility() == View.VISIBLE) {
            videoView.topControls.setVisibility(View.GONE);
        } else {

            videoView.topControls.setVisibility(View.VISIBLE);
        }
        videoView.controlView.setVisibility(View.VISIBLE);
        PlayerState.timeoutMs = 55;
    }
}
