/*
 * Opens the video list for a tapped folder. It reads the bucket display name from the home
 * screen's bucket cursor at the tapped row and passes it to SubcategoyVideo through
 * PlayerState.bucketName.
 */
package videoapp.maxvideo.dream;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BucketClickListener implements AdapterView.OnItemClickListener {
    final HomeAcivity homeActivity;

    BucketClickListener(HomeAcivity activity) {
        this.homeActivity = activity;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onItemClick(AdapterView av, View v, int pos, long row) {
        // Any failure, such as a missing column, is swallowed and the tap does nothing.
        try {
            System.gc();
            homeActivity.bucketColumnIndex = homeActivity.bucketCursor
                    .getColumnIndexOrThrow("bucket_display_name");
            homeActivity.bucketCursor.moveToPosition(pos);
            String bucketNamePosition = homeActivity.bucketCursor.getString(homeActivity.bucketColumnIndex);
            Intent i = new Intent(homeActivity.getApplicationContext(),
                    SubcategoyVideo.class);
            // The name travels in a static field, not as an intent extra.
            PlayerState.bucketName = bucketNamePosition;
            homeActivity.startActivity(i);
        } catch (Exception e) {
        }
    }
}
