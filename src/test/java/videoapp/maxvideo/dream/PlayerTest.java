/*
 * Checks playback and the on-screen controls of the player opened from the Camera folder. It
 * covers the timing text and seek bar progress as the looper clock advances, pause and resume, and
 * wrapping between videos. It also covers the battery text and showing, hiding and locking the
 * panels by touch.
 */
package videoapp.maxvideo.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

public class PlayerTest extends AppScreens {

    static int iconOf(View button) {
        // Gives the resource id the button's background was loaded from, to tell the play and
        // pause icons apart.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Sends only a press at (10, 10), with no release.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    @Test
    public void tappedVideoPlaysAdvancesAndStartsOverAtItsEnd() {
        VideoView player = openVideo(0);
        assertEquals("beach.mp4", player.titleText.getText().toString());
        assertEquals("00:00:03", player.durationText.getText().toString());
        // The clock shows some time at once; its value is not checked.
        assertFalse(player.clockText.getText().toString().isEmpty());
        idle(1100);
        assertEquals("00:00:01", player.positionText.getText().toString());
        // The bar counts milliseconds: 1100 ms in, the position reads one second and the progress
        // is 1000.
        assertEquals(1000, player.seekBar.getProgress());
        idle(2000);
        assertEquals("00:00:03", player.positionText.getText().toString());
        assertTrue(player.videoPlayer.isPlaying());
        // 3100 ms into a 3-second video, playback has started over from the beginning and is still
        // running.
        assertTrue(player.videoPlayer.getCurrentPosition() < 1000);
    }

    @Test
    public void playPauseSwapsStateAndIconAndAPausedVideoStaysPaused() {
        // This opens party.mp4, the Camera folder's second video.
        VideoView player = openVideo(1);
        idle(500);
        player.playPauseButton.performClick();
        int pausedAt = player.videoPlayer.getCurrentPosition();
        idle(3000);
        assertFalse(player.videoPlayer.isPlaying());
        // Three seconds later the paused position has not moved.
        assertEquals(pausedAt, player.videoPlayer.getCurrentPosition());
        assertEquals(R.drawable.playicon, iconOf(player.playPauseButton));
        player.playPauseButton.performClick();
        assertTrue(player.videoPlayer.isPlaying());
        assertEquals(R.drawable.pauseicon, iconOf(player.playPauseButton));
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        VideoView player = openVideo(0);
        View next = player.findViewById(R.id.nextButton);
        View previous = player.findViewById(R.id.previousButton);
        // Next from the last video wraps to index 0, and previous from 0 wraps to the last. With
        // two videos, both directions alternate between beach.mp4 and party.mp4.
        next.performClick();
        idle(0);
        assertEquals("party.mp4", player.titleText.getText().toString());
        assertEquals("00:00:02", player.durationText.getText().toString());
        assertTrue(player.videoPlayer.isPlaying());
        next.performClick();
        assertEquals(0, player.currentPosition);
        assertEquals("beach.mp4", player.titleText.getText().toString());
        previous.performClick();
        assertEquals(1, player.currentPosition);
        assertEquals("party.mp4", player.titleText.getText().toString());
        previous.performClick();
        assertEquals(0, player.currentPosition);
    }

    @Test
    public void batteryLevelShows() {
        VideoView player = openVideo(0);
        player.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57));
        // The broadcast is delivered through the looper, so the looper must run before the text is
        // read.
        idle(0);
        assertEquals("57%", player.batteryText.getText().toString());
    }

    @Test
    public void touchFlipsPanelsAndLockIgnoresTouchesUntilUnlock() {
        VideoView player = openVideo(0);
        // The clock is cleared so that the next assertion proves the touch rewrote it.
        player.clockText.setText("");
        touch(player.videoPlayer);
        assertEquals(View.GONE, player.topPanel.getVisibility());
        assertEquals(View.GONE, player.bottomPanel.getVisibility());
        assertFalse(player.clockText.getText().toString().isEmpty());
        touch(player.videoPlayer);
        assertEquals(View.VISIBLE, player.topPanel.getVisibility());

        // Locking hides the panels and raises the overlay. Touches on the video then leave the
        // panels hidden until the overlay is tapped.
        player.findViewById(R.id.lockButton).performClick();
        assertEquals(View.GONE, player.topPanel.getVisibility());
        assertEquals(View.VISIBLE, player.touchOverlay.getVisibility());
        touch(player.videoPlayer);
        assertEquals(View.GONE, player.bottomPanel.getVisibility());
        player.touchOverlay.performClick();
        assertEquals(View.GONE, player.touchOverlay.getVisibility());
        assertEquals(View.VISIBLE, player.topPanel.getVisibility());
        assertEquals(View.VISIBLE, player.bottomPanel.getVisibility());
    }

    @Test
    public void hiddenPanelsShowOnTapsAtTheirEdges() {
        VideoView player = openVideo(0);
        touch(player.videoPlayer);
        // With both panels hidden, each edge control brings back only its own panel.
        player.findViewById(R.id.showTopPanel).performClick();
        assertEquals(View.VISIBLE, player.topPanel.getVisibility());
        assertEquals(View.GONE, player.bottomPanel.getVisibility());
        player.findViewById(R.id.showBottomPanel).performClick();
        assertEquals(View.VISIBLE, player.bottomPanel.getVisibility());
    }

    @Test
    public void backButtonOpensTheVideoList() {
        VideoView player = openVideo(0);
        player.backButton.performClick();
        // Back starts the folder's video list.
        assertEquals(SubcategoyVideo.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }
}
