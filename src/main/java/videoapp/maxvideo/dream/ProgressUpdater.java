/*
 * Runs on the seek bar's queue to copy the player position into the seek bar and time label. It
 * reposts itself one second later while playing, and it restarts from 0 when playback stopped
 * without a user pause.
 */
package videoapp.maxvideo.dream;

class ProgressUpdater implements Runnable {

    final VideoView videoView;
    ProgressUpdater(VideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        if(videoView.seekBar!=null) {
            videoView.seekBar.setProgress(videoView.videoPlayer.getCurrentPosition());
            videoView.positionText.setText(VideoView.formatTime(videoView.videoPlayer.getCurrentPosition(), true));
        }

        // Only the playing path and the restart path repost, so a user pause (paused = 1) ends the
        // chain until PlayPauseClickListener posts it again.
        if (videoView.videoPlayer.isPlaying()) {
            videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
        }
        else
        {
            // Playback stopped without a user pause: loop from the start
            if(PlayerState.paused!=1)
            {
                videoView.videoPlayer.seekTo(0);
                videoView.videoPlayer.start();
                videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
            }
        }
    }
}
