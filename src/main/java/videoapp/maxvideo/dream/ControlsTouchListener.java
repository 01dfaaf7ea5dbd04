/*
 * Toggles both control panels on every touch event and refreshes the on-screen clock.
 * PlayerState.panelAnimationIndex picks the animation pair and is flipped after each toggle, so
 * successive events alternate between slide_up/top_slide_down and slide_down/top_slide_up.
 * PlayerState.lockState, which ControlsToggleClickListener also sets, can suspend the whole
 * handler.
 */
package videoapp.maxvideo.dream;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ControlsTouchListener implements View.OnTouchListener {

    final VideoView videoView;
    ControlsTouchListener(VideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public boolean onTouch(View vi, MotionEvent event) {
        // While lockState is 55, touches change nothing; ControlsToggleClickListener clears it to
        // 0.
        if(PlayerState.lockState != 55) {
            // Index 0 plays slide_up on the top panel and top_slide_down on the bottom, then sets
            // the index to 1. The else branch plays the reverse pair and sets it back to 0.
            if (PlayerState.panelAnimationIndex == 0) {
                Animation upAnimation1 = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_up);
                videoView.topPanel.startAnimation(upAnimation1);
                // Each panel's visibility is flipped from its own current state, not set from
                // panelAnimationIndex. Only the animation choice depends on the index.
                if (videoView.topPanel.getVisibility() == View.VISIBLE) {
                    videoView.topPanel.setVisibility(View.GONE);
                } else {
                    videoView.topPanel.setVisibility(View.VISIBLE);
                }
                Animation upAnimation2 = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_down);
                videoView.bottomPanel.startAnimation(upAnimation2);
                if (videoView.bottomPanel.getVisibility() == View.VISIBLE) {
                    videoView.bottomPanel.setVisibility(View.GONE);
                } else {
                    videoView.bottomPanel.setVisibility(View.VISIBLE);
                }
                // The clock is read again on each toggle. "hh:mm a" gives a 12-hour time with a
                // marker, so 14:05 shows as 02:05 PM under an English locale. SimpleDateFormat
                // uses the default locale and time zone.
                long millisecond = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(millisecond);
                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
                String dateString = dateFormat.format(calendar.getTime());
                videoView.clockText.setText(dateString);
                PlayerState.panelAnimationIndex = 1;
            } else {
                Animation upAnimation1 = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_down);
                videoView.topPanel.startAnimation(upAnimation1);
                if (videoView.topPanel.getVisibility() == View.VISIBLE) {
                    videoView.topPanel.setVisibility(View.GONE);
                } else {
                    videoView.topPanel.setVisibility(View.VISIBLE);
                }
                Animation upAnimation2 = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_up);
                videoView.bottomPanel.startAnimation(upAnimation2);
                if (videoView.bottomPanel.getVisibility() == View.VISIBLE) {
                    videoView.bottomPanel.setVisibility(View.GONE);
                } else {
                    videoView.bottomPanel.setVisibility(View.VISIBLE);
                }
                // This is the same clock refresh as the other branch, so the time stays current
                // whichever animation pair ran.
                long millisecond = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(millisecond);
                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
                String dateString = dateFormat.format(calendar.getTime());
                videoView.clockText.setText(dateString);
                PlayerState.panelAnimationIndex = 0;
            }
        }
        // The event action is never checked, so down, move and up events each run a toggle.
        // Returning false leaves the event unconsumed for the view's own handling.
        return false;
    }
}
