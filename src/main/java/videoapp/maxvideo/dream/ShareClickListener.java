package videoapp.maxvideo.dream;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Video;
import android.view.View;

/**
 * Pauses playback and shares the current video through a chooser, as the content URI of its
 * MediaStore video row, which is inserted first when the store has no row for the file.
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
        videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
        videoView.playPauseButton.setBackgroundDrawable(videoView.getResources().getDrawable(
                R.drawable.playicon));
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
        // The file's own media row is shared; a row is inserted only when the store has none.
        Uri uri;
        try (Cursor found = resolver.query(Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {Video.Media._ID}, Video.VideoColumns.DATA + " = ?",
                new String[] {path}, null)) {
            uri = found.moveToFirst()
                    ? ContentUris.withAppendedId(Video.Media.EXTERNAL_CONTENT_URI, found.getLong(0))
                    : resolver.insert(Video.Media.EXTERNAL_CONTENT_URI, content);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        // The row's URI, not the raw path, is what the receiving app gets.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        videoView
                .startActivity(Intent.createChooser(shareIntent, "Share using"));
    }
}
