/*
 * Handles a click that flips both control panels and turns touch handling back on. The top panel
 * runs slide_up and the bottom panel runs top_slide_down, and each panel's visibility is toggled
 * from its current state after its animation starts. The touch overlay is hidden, and the shared
 * PlayerState flags are then reset for ControlsTouchListener.
 */
package videoapp.maxvideo.dream;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ControlsToggleClickListener implements View.OnClickListener {

    final VideoView videoView;
    ControlsToggleClickListener(VideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        videoView.touchOverlay.setVisibility(View.GONE);
        Animation upAnimation = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_up);
        videoView.topPanel.startAnimation(upAnimation);
        if(videoView.topPanel.getVisibility() == View.VISIBLE) {
            videoView.topPanel.setVisibility(View.GONE);
        }
        else
        {
            videoView.topPanel.setVisibility(View.VISIBLE);
        }
        Animation upAnimation2 = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_down);
        videoView.bottomPanel.startAnimation(upAnimation2);
        if(videoView.bottomPanel.getVisibility() == View.VISIBLE) {
            videoView.bottomPanel.setVisibility(View.GONE);
        }
        else
        {
            videoView.bottomPanel.setVisibility(View.VISIBLE);
        }
        // Clearing lockState from 55 lets ControlsTouchListener act again, and index 1 sends its
        // next touch down the slide_down branch.
        PlayerState.lockState = 0;
        PlayerState.panelAnimationIndex = 1;
    }
}
