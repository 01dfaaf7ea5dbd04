/*
 * Gives every screen test a freshly launched app. Before each test it clears the shared
 * PlayerState values and launches through StartApp. The helpers reach deeper screens by tapping
 * list rows and building whatever activity each tap started.
 */
package videoapp.maxvideo.dream;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * Starts the app as StartApp does, on the test videos: Camera holds beach.mp4 (3 s, 320x240) and
 * party.mp4 (2 s, 160x120), Movies holds trailer.mp4 (4 s, 176x144). Screens open as a user's taps
 * open them.
 */
@RunWith(RobolectricTestRunner.class)
abstract class AppScreens {
    static final File VIDEOS = new File("src/test/videos");
    HomeAcivity home;

    @Before
    public void startApp() throws Exception {
        // PlayerState's fields are static, so they are reset here whatever an earlier test left.
        PlayerState.paused = 0;
        PlayerState.screenMode = 0;
        PlayerState.panelAnimationIndex = 0;
        PlayerState.lockState = 0;
        home = (HomeAcivity) StartApp.launch(VIDEOS);
    }

    SubcategoyVideo openFolder(int position) {
        // The tap only records the started intent. The next activity exists once it is built from
        // that intent and taken through setup.
        home.getListView().performItemClick(null, position, 0);
        return Robolectric.buildActivity(SubcategoyVideo.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Opens the video at position in Camera; it is prepared and playing. */
    VideoView openVideo(int position) {
        SubcategoyVideo list = openFolder(0);
        ((ListView) list.findViewById(R.id.videoList)).performItemClick(null, position, 0);
        VideoView player = Robolectric.buildActivity(VideoView.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Running the main looper's due tasks delivers the player's preparation.
        idle(0);
        return player;
    }

    /**
     * Advances the main looper's clock by the given time and runs every task due by then; 0 runs
     * only what is already due.
     */
    static void idle(int milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }
}
