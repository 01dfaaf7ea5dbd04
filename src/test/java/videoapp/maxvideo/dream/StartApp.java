/*
 * Runs the app on a folder of real MP4 files from the command line. main stores the folder in the
 * system property videos and runs start as a JUnit test, because Robolectric needs its own runner
 * to create the Android environment. launch, which AppScreens also uses, indexes the folder and
 * then starts whatever activity the manifest names as launcher.
 */
package videoapp.maxvideo.dream;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import standin.MediaScanner;

/**
 * The start: the host's part. It fills the media stand-in with the videos under the folder given,
 * launches the manifest's launcher activity under Robolectric and prints what the home screen
 * lists. Run it with: mvn test-compile exec:exec -Dvideos=FOLDER
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("videos", args[0]);
        Result result = JUnitCore.runClasses(StartApp.class);
        // Each failure's stack trace goes to standard error, and the exit code is 0 only when
        // every test passed.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the launcher activity on the videos under the folder given. */
    static Activity launch(File videos) throws Exception {
        MediaScanner.install(videos);
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the activity started is the one the
        // manifest declares, not a class named here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity home = launch(new File(System.getProperty("videos")));
        ListView list = (ListView) home.findViewById(android.R.id.list);
        System.out.println(home.getTitle());
        for (int i = 0; i < list.getCount(); i++) {
            // simple_list_item_1 rows are TextViews, so each row reads as its folder name.
            System.out.println("  " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
    }
}
