/*
 * Drives the player's dialogs as a user would. Each test opens the first Camera video, then taps a
 * button, picks an item or drags a bar. It checks the player, the system audio or settings, or the
 * text shown. Robolectric's default 320 by 470 screen sets the sizes expected here.
 */
package videoapp.maxvideo.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class PlayerDialogsTest extends AppScreens {

    /**
     * Returns the newest AlertDialog, which the click is expected to have shown.
     */
    static AlertDialog openDialog(VideoView player, int button) {
        player.findViewById(button).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Sets the progress between the start and the stop of a touch drag, so a listener that acts on
     * release sees the final value.
     */
    static void release(SeekBar seek, int progress) {
        shadowOf(seek).getOnSeekBarChangeListener().onStartTrackingTouch(seek);
        seek.setProgress(progress);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
    }

    /**
     * The options open as a plain dialog, and the wanted button is found inside it.
     */
    static void openMoreOptions(VideoView player, int button) {
        player.findViewById(R.id.moreButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void sizeChoiceResizesTheVideoAndIsCheckedNextTime() {
        VideoView player = openVideo(0);
        shadowOf(openDialog(player, R.id.sizeButton)).clickOnItem(2);
        // Measure specs are ignored once a width is set, so zeros are enough here.
        player.videoPlayer.measure(0, 0);
        // Item 2 gives half of the 320 by 470 screen.
        assertEquals(160, player.videoPlayer.getMeasuredWidth());
        assertEquals(235, player.videoPlayer.getMeasuredHeight());
        AlertDialog sizes = openDialog(player, R.id.sizeButton);
        // The choice is remembered and checked when the dialog opens again.
        assertEquals(2, sizes.getListView().getCheckedItemPosition());
        shadowOf(sizes).clickOnItem(0);
        player.videoPlayer.measure(0, 0);
        // Item 0 gives 320 by 240, which is beach.mp4's own size.
        assertEquals(320, player.videoPlayer.getMeasuredWidth());
        assertEquals(240, player.videoPlayer.getMeasuredHeight());
    }

    @Test
    public void volumeBarSetsTheMusicVolumeAndCloses() {
        VideoView player = openVideo(0);
        AlertDialog dialog = openDialog(player, R.id.volumeButton);
        release((SeekBar) dialog.findViewById(R.id.seekBar12), 4);
        // Progress 4 on the bar becomes music volume 4, and the release also dismisses the dialog.
        assertEquals(4, player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void brightnessBarStartsAtZeroWithoutASettingAndWritesItOnRelease() throws Exception {
        VideoView player = openVideo(0);
        AlertDialog dialog = openDialog(player, R.id.brightnessButton);
        SeekBar seek = (SeekBar) dialog.findViewById(R.id.seekBar12);
        // With no brightness setting stored, the bar begins at 0.
        assertEquals(0, seek.getProgress());
        release(seek, 120);
        assertEquals(120, Settings.System.getInt(player.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS));
        assertFalse(dialog.isShowing());
        // Opening the dialog again and releasing at the same value must write 120 again.
        seek = (SeekBar) openDialog(player, R.id.brightnessButton).findViewById(R.id.seekBar12);
        release(seek, 120);
        assertEquals(120, Settings.System.getInt(player.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void audioTrackMutesAndEnablesTheMusicStream() {
        VideoView player = openVideo(0);
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        openMoreOptions(player, R.id.btnaudio);
        // Opening the track list pauses playback.
        assertFalse(player.videoPlayer.isPlaying());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Item 1 mutes the music stream and item 0 below unmutes it. The last choice is checked
        // when the list opens again.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        openMoreOptions(player, R.id.btnaudio);
        AlertDialog tracks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, tracks.getListView().getCheckedItemPosition());
        shadowOf(tracks).clickOnItem(0);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void propertiesShowTheCurrentVideo() {
        VideoView player = openVideo(0);
        openMoreOptions(player, R.id.btnpro);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout list = (LinearLayout) shadowOf(dialog).getView();
        // The second child holds the details text. Its fields are separated by tabs, and each line
        // ends with a newline.
        String text = ((TextView) list.getChildAt(1)).getText().toString();
        File video = new File(VIDEOS, "Camera/beach.mp4").getAbsoluteFile();
        assertTrue(text, text.contains("File\t\t\t\t\tbeach.mp4\n"));
        assertTrue(text, text.contains("Location\t\t\t" + video.getParent() + "\n"));
        assertTrue(text, text.contains("Size\t\t\t\t\t0.01 MB\n"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The looper runs before the check that the negative button closed the dialog.
        idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareOffersTheVideosOwnRowEachTime() {
        VideoView player = openVideo(0);
        player.findViewById(R.id.shareButton).performClick();
        // Two shares come in a row, and the intent read must still carry beach.mp4's own media
        // row.
        player.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (Cursor rows = player.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_id"}, "_data = ?",
                new String[] {new File(VIDEOS, "Camera/beach.mp4").getAbsolutePath()}, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // The stream URI's last segment must equal the _id of the one media row whose _data is
            // beach.mp4's absolute path.
            assertEquals(rows.getString(0), uri.getLastPathSegment());
        }
    }
}
