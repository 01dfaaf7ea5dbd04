/*
 * Fills each row of the video list from a MediaStore cursor. Each row shows the display name, the
 * duration formatted by DurationFormatter, width*height read from the file's metadata, and a
 * thumbnail made from the file. The SubcategoyVideo constructor argument is not kept.
 */
package videoapp.maxvideo.dream;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore.MediaColumns;
import android.provider.MediaStore.Video;
import android.view.View;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import java.io.IOException;

@SuppressLint("NewApi")
public final class VideoListAdapter extends ResourceCursorAdapter {

    VideoListAdapter(SubcategoyVideo subcategoryVideo, Context context, int layout,
            Cursor c) {
        super(context, layout, c);
    }

    /**
     * Because these helpers use getColumnIndexOrThrow, each one throws IllegalArgumentException
     * when the cursor lacks the column.
     */
    private int getIntValue(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    private String getDataPath(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    private String getDisplayName(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    private String getDurationText(Cursor cursor, String columnName) {
        return DurationFormatter.format(getIntValue(cursor, columnName));
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        String title = getDisplayName(cursor, MediaColumns.DISPLAY_NAME);
        String path = getDataPath(cursor, MediaColumns.DATA);
        ((TextView) view.findViewById(R.id.filename)).setText(title);
        ((TextView) view.findViewById(R.id.filesize)).setText(getDurationText(
                cursor, Video.Media.DURATION));
        // Metadata is read from the file at the DATA path on every bind, on the calling thread, so
        // rows that get rebound open their files again.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        String stringheight = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String stringwidth = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // extractMetadata returns null for a missing key, so the text can read "null*null". A 1920
        // by 1080 file shows "1920*1080".
        String resolution = stringwidth + "*" + stringheight;
        ((TextView) view.findViewById(R.id.btnresolution)).setText(resolution);
        // The shared PlayerState.duration ends up holding the duration of whichever row was bound
        // last.
        PlayerState.duration = getDurationText(cursor, Video.Media.DURATION);
        final SquarepictureView imageView = view.findViewById(R.id.picture);
        // createVideoThumbnail can return null, and then the image is left empty.
        imageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path,
                Video.Thumbnails.FULL_SCREEN_KIND));
    }
}
