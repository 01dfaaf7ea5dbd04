/*
 * Once the media is prepared, pauses it if it is already playing, and otherwise records the video
 * size, sets the clock and starts playback. Either way it sizes the seek bar to the duration and
 * starts the once-a-second ProgressUpdater chain.
 */
package videoapp.maxvideo.dream;

import android.media.MediaPlayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoView videoView;
    VideoPreparedListener(VideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer media) {
        if(videoView.videoPlayer.isPlaying())
        {
            videoView.videoPlayer.pause();
        }
        else
        {
            int videoWidth = media.getVideoWidth();
            int videoHeight = media.getVideoHeight();
            videoView.videoWidth = videoWidth;
            videoView.videoHeight = videoHeight;
            // Index 1 makes the first touch in ControlsTouchListener take its
            // slide_down/top_slide_up branch.
            PlayerState.panelAnimationIndex = 1;
            long millisecond = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millisecond);
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
            String dateString = dateFormat.format(calendar.getTime());
            videoView.clockText.setText(dateString);
            videoView.videoPlayer.start();
        }

        // Setting the max to getDuration() means the getCurrentPosition() values ProgressUpdater
        // writes, in the same unit, fill the bar exactly at the end.
        videoView.seekBar.setMax(videoView.videoPlayer.getDuration());
        videoView.durationText.setText(VideoView.formatTime(videoView.videoPlayer.getDuration(), true));
        videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
    }
}
