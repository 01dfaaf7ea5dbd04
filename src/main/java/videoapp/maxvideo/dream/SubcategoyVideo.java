/*
 * Shows one folder's videos. queryVideos reads the media rows whose folder name equals
 * PlayerState.bucketName, VideoListAdapter draws them, and VideoItemClickListener starts the
 * player. Because the player runs queryVideos again, the folder name must still be in PlayerState
 * when the player opens.
 */
package videoapp.maxvideo.dream;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Lists the videos of the folder PlayerState.bucketName, asks for an interstitial ad, and opens
 * the player for the tapped video.
 */
public class SubcategoyVideo extends Activity {
    View backButton;
    Animation rotateAnimation;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list);
        setTitle(PlayerState.bucketName);
        ListView videoList = findViewById(R.id.videoList);
        videoList.setAdapter(new VideoListAdapter(this, this, R.layout.video_row, queryVideos(this)));
        videoList.setOnItemClickListener(new VideoItemClickListener(this));
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new BackHomeClickListener(this));
        interstitialAd = new InterstitialAd(this);
        // The listener is attached before loadAd, so the load's result has somewhere to go.
        // HomeScreenTest finds the ad shown once the main looper has run.
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    /**
     * The videos of the folder PlayerState.bucketName. The player reads the same rows in the same
     * order, since the tapped position is carried over.
     */
    static Cursor queryVideos(Context context) {
        // Sorted by _display_name, so Camera yields beach.mp4 at position 0 and party.mp4 at
        // position 1.
        return context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_id", "_data", "_display_name", "duration"},
                "bucket_display_name = ?", new String[] {PlayerState.bucketName}, "_display_name");
    }
}
