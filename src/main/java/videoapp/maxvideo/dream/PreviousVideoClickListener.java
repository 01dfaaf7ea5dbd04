/*
 * Moves playback to the previous video in videoView's cursor, wrapping to the last from the first.
 * It reads the path from the cursor's _data column and updates currentVideo and the title. It then
 * sets a prepared listener, loads the path and updates currentPosition.
 */
package videoapp.maxvideo.dream;

import android.view.View;

import java.io.File;

class PreviousVideoClickListener implements View.OnClickListener {
    final VideoView videoView;

    PreviousVideoClickListener(VideoView view) {
        this.videoView = view;
    }

    @Override
    public void onClick(View arg0) {
        // Example: with videoCount 5, position 0 wraps to 4 and any higher position steps back by
        // one.
        if (videoView.currentPosition > 0) {
            int columnIndex = videoView.videoCursor.getColumnIndex("_data");
            videoView.videoCursor.moveToPosition(videoView.currentPosition - 1);
            String path = videoView.videoCursor.getString(columnIndex);
            videoView.currentVideo.setPath(path);
            videoView.titleText.setText(new File(path).getName());
            videoView.videoPlayer.setOnPreparedListener(new PreviousPreparedListener(this));
            videoView.videoPlayer.setVideoPath(videoView.currentVideo.getPath());
            videoView.currentPosition--;
        } else {
            int columnIndex = videoView.videoCursor.getColumnIndex("_data");
            videoView.videoCursor.moveToPosition(videoView.videoCount - 1);
            String path = videoView.videoCursor.getString(columnIndex);
            videoView.currentVideo.setPath(path);
            videoView.titleText.setText(new File(path).getName());
            // The wrap uses LastPreparedListener and a normal step uses PreviousPreparedListener;
            // both run the same setup.
            videoView.videoPlayer.setOnPreparedListener(new LastPreparedListener(this));
            videoView.videoPlayer.setVideoPath(videoView.currentVideo.getPath());
            videoView.currentPosition = videoView.videoCount - 1;
        }
    }
}
