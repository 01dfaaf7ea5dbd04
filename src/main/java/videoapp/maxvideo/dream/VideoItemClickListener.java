/*
 * Starts VideoView for a tapped row of the folder's video list. It passes the file path as
 * "videofilename" and the row position as "songpostion", and also stores the position in
 * PlayerState.selectedPosition.
 */
package videoapp.maxvideo.dream;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore.Video.VideoColumns;
import android.view.View;
import android.widget.AdapterView;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final SubcategoyVideo subcategoryVideo;

    VideoItemClickListener(SubcategoyVideo subcategoryVideo) {
        this.subcategoryVideo = subcategoryVideo;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onItemClick(AdapterView l, View v, int position, long id) {
        try {
            // A cursor-backed adapter returns its cursor already moved to the tapped row.
            Cursor cursor = (Cursor) l.getItemAtPosition(position);
            int pathColumn = cursor
                    .getColumnIndexOrThrow(VideoColumns.DATA);
            String videoPath = cursor.getString(pathColumn);
            Intent i = new Intent(subcategoryVideo, VideoView.class);
            i.putExtra("songpostion", position);
            PlayerState.selectedPosition = position;
            i.putExtra("videofilename", videoPath);
            subcategoryVideo.startActivity(i);
        } catch (Exception e) {
        }
    }
}
