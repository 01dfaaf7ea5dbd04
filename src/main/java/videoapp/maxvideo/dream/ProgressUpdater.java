package videoapp.maxvideo.dream;

/**
 * Moves the seek bar and position label, then re-posts itself every second while playback
 * continues.
 */
class ProgressUpdater implements Runnable {

    final VideoView videoView;
    ProgressUpdater(VideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        if(videoView.seekBar!=null) {
            videoView.seekBar.setProgress(videoView.mediaPlayer.getCurrentPosition());
            videoView.positionText.setText(VideoView.formatTime(videoView.mediaPlayer.getCurrentPosition(), true));
        }

        // Ticks keep going only while playing or auto-looping, so a user pause ends them.
        if (videoView.mediaPlayer.isPlaying()) {
            videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
        }
        else
        {
            // Playback stopped without a user pause: loop from the start
            if(PlayerState.paused!=1)
            {
                videoView.mediaPlayer.seekTo(0);
                videoView.mediaPlayer.start();
                videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
            }
        }
    }
}
