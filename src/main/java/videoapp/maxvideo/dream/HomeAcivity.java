/*
 * Builds the launcher's folder list in memory from the media store and shows it through a
 * SimpleCursorAdapter. Every video's folder name is read in sorted order, and each name is kept
 * the first time it appears. The resulting cursor stays in bucketCursor, and taps go to
 * BucketClickListener, which is given this activity.
 */
package videoapp.maxvideo.dream;

import android.app.ListActivity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.SimpleCursorAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * The launcher: lists each folder that holds videos once. BucketClickListener opens the tapped
 * folder's videos.
 */
public class HomeAcivity extends ListActivity {
    /** One row per folder, with the column bucket_display_name, in list order. */
    Cursor bucketCursor;
    int bucketColumnIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(PlayerState.appTitle);
        // The cursor adapter needs an _id column, so the in-memory rows carry one beside the name.
        MatrixCursor buckets = new MatrixCursor(new String[] {"_id", "bucket_display_name"});
        Set<String> names = new HashSet<>();
        try (Cursor videos = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {"bucket_display_name"}, null, null, "bucket_display_name")) {
            while (videos.moveToNext()) {
                String name = videos.getString(0);
                if (names.add(name)) {
                    // HashSet.add returns false for a name already seen, so each folder gets one
                    // row. The id is the set's size after adding, so ids run 1, 2, 3 in list
                    // order.
                    buckets.addRow(new Object[] {names.size(), name});
                }
            }
        }
        bucketCursor = buckets;
        setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1,
                bucketCursor, new String[] {"bucket_display_name"}, new int[] {android.R.id.text1}, 0));
        getListView().setOnItemClickListener(new BucketClickListener(this));
    }
}
