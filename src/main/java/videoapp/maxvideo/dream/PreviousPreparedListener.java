/*
 * Runs once the previous video is prepared after a normal step back. It toggles between play and
 * pause, resets the view size, sets the seek bar's range and the duration label to the new length,
 * and restarts progress updates after one second.
 */
package videoapp.maxvideo.dream;

import android.media.MediaPlayer;

class PreviousPreparedListener implements MediaPlayer.OnPreparedListener {
    final PreviousVideoClickListener parent;

    PreviousPreparedListener(PreviousVideoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (parent.videoView.videoPlayer.isPlaying())
            parent.videoView.videoPlayer.pause();
        else {
            parent.videoView.videoPlayer.start();
        }
        parent.videoView.setOriginalSize();
        parent.videoView.seekBar.setMax(parent.videoView.videoPlayer.getDuration());
        parent.videoView.durationText.setText(VideoView.formatTime(
                parent.videoView.videoPlayer.getDuration(), true));
        parent.videoView.seekBar.postDelayed(parent.videoView.progressUpdater, 1000);
    }
}
