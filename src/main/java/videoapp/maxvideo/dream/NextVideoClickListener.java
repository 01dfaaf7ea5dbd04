/*
 * Moves playback to the next video in videoView's cursor, wrapping to the first after the last. It
 * reads the path from the cursor's _data column and updates currentVideo and the title. It then
 * sets a prepared listener that finishes setup, loads the path and updates currentPosition.
 */
package videoapp.maxvideo.dream;

import android.view.View;

import java.io.File;

class NextVideoClickListener implements View.OnClickListener {
    final VideoView videoView;

    NextVideoClickListener(VideoView view) {
        this.videoView = view;
    }

    @Override
    public void onClick(View v) {
        // Example: with videoCount 5, positions 0 to 3 step forward by one; at 4 the else branch
        // goes back to 0.
        if (videoView.currentPosition < videoView.videoCount - 1) {
            int columnIndex = videoView.videoCursor.getColumnIndex("_data");
            videoView.videoCursor.moveToPosition(videoView.currentPosition + 1);
            String path = videoView.videoCursor.getString(columnIndex);
            videoView.currentVideo.setPath(path);
            videoView.titleText.setText(new File(path).getName());
            // The listener is set before setVideoPath so it is already in place when preparing
            // finishes.
            videoView.videoPlayer.setOnPreparedListener(new NextPreparedListener(this));
            videoView.videoPlayer.setVideoPath(videoView.currentVideo.getPath());
            videoView.currentPosition++;
        } else {
            int columnIndex = videoView.videoCursor.getColumnIndex("_data");
            videoView.videoCursor.moveToPosition(0);
            String path = videoView.videoCursor.getString(columnIndex);
            videoView.currentVideo.setPath(path);
            videoView.titleText.setText(new File(path).getName());
            videoView.videoPlayer.setOnPreparedListener(new FirstPreparedListener(this));
            videoView.videoPlayer.setVideoPath(videoView.currentVideo.getPath());
            videoView.currentPosition = 0;
        }
    }
}
