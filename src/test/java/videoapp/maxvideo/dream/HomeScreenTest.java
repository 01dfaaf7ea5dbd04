/*
 * Checks the launcher and folder screens against the test videos: the folder list, one folder's
 * rows, the interstitial ad and the back button.
 */
package videoapp.maxvideo.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class HomeScreenTest extends AppScreens {

    /**
     * Reads the text of the TextView with the given id inside a row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherListsEachFolderOnce() {
        ListView folders = home.getListView();
        // Camera holds two videos yet is listed once, and the names come sorted.
        assertEquals(2, folders.getCount());
        assertEquals("Camera", text(folders.getAdapter().getView(0, null, folders), android.R.id.text1));
        assertEquals("Movies", text(folders.getAdapter().getView(1, null, folders), android.R.id.text1));
    }

    @Test
    public void tapOnFolderListsItsVideos() {
        SubcategoyVideo list = openFolder(1);
        assertEquals("Movies", PlayerState.bucketName);
        ListView videos = (ListView) list.findViewById(R.id.videoList);
        assertEquals(1, videos.getCount());
        View row = videos.getAdapter().getView(0, null, videos);
        assertEquals("trailer.mp4", text(row, R.id.filename));
        // trailer.mp4 lasts 4 s and is shown in the form with hours. The resolution comes from the
        // retriever metadata that MediaScanner registered.
        assertEquals("00:00:04", text(row, R.id.filesize));
        assertEquals("176*144", text(row, R.id.btnresolution));
        assertNotNull(((ImageView) row.findViewById(R.id.picture)).getDrawable());
    }

    @Test
    public void videoListShowsTheLoadedInterstitialAd() {
        SubcategoyVideo list = openFolder(0);
        // The ad's load is posted to the main looper, so the ad can be shown only after the looper
        // runs.
        idle(0);
        assertTrue(list.interstitialAd.shown);
    }

    @Test
    public void backButtonReturnsHome() {
        SubcategoyVideo list = openFolder(0);
        list.backButton.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeAcivity.class.getName(), intent.getComponent().getClassName());
        // The flags are compared with equals, so CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        // The list must also finish itself.
        assertTrue(list.isFinishing());
    }
}
