package videoapp.maxvideo.dream;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore.Video;
import android.view.View;

/**
 * Pauses playback and shares the current video through a chooser. It first inserts the file path
 * as a MediaStore video row to get a content URI.
 */
@SuppressWarnings("deprecation")
class ShareClickListener implements View.OnClickListener {
    final VideoView videoView;

    ShareClickListener(VideoView view) {
        this.videoView = view;
    }

    @Override
    public void onClick(View v) {
        // The paused flag and the play icon are set together so the button matches the paused
        // state.
        PlayerState.paused = 1;
        videoView.videoPlayer.pause();
        videoView.seekBar.postDelayed(videoView.updateProgress, 1000);
        BitmapDrawable bmpDrawable1 = (BitmapDrawable) videoView
                .getResources().getDrawable(
                        R.drawable.playicon);
        videoView.playPauseButton.setBackgroundDrawable(bmpDrawable1);
        videoView.videoCursor.getColumnNames();
        int columnIndex = videoView.videoCursor.getColumnIndex("_data");
        // currentPosition selects the row, so the shared file is the one now loaded.
        videoView.videoCursor.moveToPosition(videoView.currentPosition);
        String path = videoView.videoCursor.getString(columnIndex);

        // The initial capacity of 4 matches the four columns put below.
        ContentValues content = new ContentValues(4);
        content.put(Video.VideoColumns.TITLE, "My Test");
        content.put(Video.VideoColumns.DATE_ADDED,
                System.currentTimeMillis() / 1000);
        content.put(Video.Media.MIME_TYPE, "video/mp4");
        content.put(Video.VideoColumns.DATA, path);
        ContentResolver resolver = videoView.getContentResolver();
        Uri uri = resolver
                .insert(Video.Media.EXTERNAL_CONTENT_URI, content);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        // The inserted row's URI, not the raw path, is what the receiving app gets.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        videoView
                .startActivity(Intent.createChooser(shareIntent, "Share using"));
    }
}
