/*
 * Simulates VideoView playback: a new path resets state, then the main looper probes the file and
 * fires the prepared listener; position advances with Robolectric's uptime clock, capped at the
 * duration.
 */
package standin;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVideoView;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the device's video decoder behind android.widget.VideoView: a new path stops the
 * old video, the file is prepared on the main looper with a MediaPlayer that reports its size, and
 * playback follows Robolectric's clock until it ends at the file's duration.
 */
@Implements(VideoView.class)
public class PlayingVideoView extends ShadowVideoView {
    /** Duration in milliseconds, width and height of the prepared file. */
    private int[] video = new int[3];
    private boolean playing;
    private int position;
    private long startedAt;

    @Implementation
    @Override
    protected void setVideoPath(String path) {
        super.setVideoPath(path);
        video = new int[3];
        playing = false;
        position = 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                video = MediaScanner.probe(path);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Calls the listener without a null check, unlike VideoView, which skips an unset
            // listener.
            getOnPreparedListener().onPrepared(new MediaPlayer() {
                @Override
                public int getVideoWidth() {
                    return video[1];
                }

                @Override
                public int getVideoHeight() {
                    return video[2];
                }
            });
        });
    }

    @Implementation
    @Override
    protected void start() {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        playing = true;
    }

    @Implementation
    @Override
    protected void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    @Implementation
    @Override
    protected boolean isPlaying() {
        return playing && getCurrentPosition() < video[0];
    }

    @Implementation
    @Override
    protected void seekTo(int msec) {
        position = msec;
        startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected int getCurrentPosition() {
        if (!playing) {
            return position;
        }
        return (int) Math.min(video[0], position + SystemClock.uptimeMillis() - startedAt);
    }

    @Implementation
    @Override
    protected int getDuration() {
        return video[0];
    }
}
