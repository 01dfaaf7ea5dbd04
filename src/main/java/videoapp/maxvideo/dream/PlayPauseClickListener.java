/*
 * Toggles playback on click, records in PlayerState.paused whether the user paused, and swaps the
 * button icon to show the next action.
 */
package videoapp.maxvideo.dream;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {

    final VideoView videoView;
    PlayPauseClickListener(VideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        if (videoView.videoPlayer.isPlaying()) {
            if (videoView.videoPlayer != null) {
                // paused = 1 tells ProgressUpdater the stop is deliberate, so it updates once and
                // does not loop back to the start.
                PlayerState.paused = 1;
                videoView.videoPlayer.pause();
                videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
                videoView.playPauseButton.setBackgroundDrawable(
                        videoView.getResources().getDrawable(R.drawable.playicon));
            }
        } else {
            if (videoView.videoPlayer != null) {
                PlayerState.paused = 0;
                videoView.videoPlayer.start();
                // The previous update chain ended when it saw the pause, so resuming posts a fresh
                // one.
                videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);

                videoView.playPauseButton.setBackgroundDrawable(
                        videoView.getResources().getDrawable(R.drawable.pauseicon));
            }
        }
    }
}
