/*
 * Plays the videos of one folder. onCreate reads the tapped video's path and index from the
 * starting intent, and re-runs the folder query so that the index addresses the same rows. It then
 * binds the views and hands each control a listener built on this activity; those listeners read
 * and change the shared fields here and in PlayerState. The sizing methods turn the stored video
 * size and the screen size into a size for ResizableVideoView.
 */
package videoapp.maxvideo.dream;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

/**
 * The player. It plays the tapped video of the folder PlayerState.bucketName and holds what its
 * listeners read and write.
 */
public class VideoView extends Activity {
    ResizableVideoView videoPlayer;
    ProgressUpdater progressUpdater;
    View topPanel, bottomPanel, touchOverlay;
    View backButton, playPauseButton;
    TextView titleText, clockText, batteryText, positionText, durationText;
    SeekBar seekBar;
    Animation rotateAnimation;
    Cursor videoCursor;
    /**
     * currentPosition indexes the rows of videoCursor, and videoCount is their number.
     * setOriginalSize reads videoWidth and videoHeight as the video's proportions, so both must be
     * nonzero before it runs.
     */
    int videoCount, currentPosition, videoWidth, videoHeight, screenSizeChoice, audioTrackChoice;
    final VideoInfo currentVideo = new VideoInfo();
    LayoutInflater inflater;
    View dialogView;
    AudioManager audioManager;
    AlertDialog volumeDialog, brightnessDialog;
    private final BatteryReceiver batteryReceiver = new BatteryReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        PlayerState.orientation = getResources().getConfiguration().orientation;
        // A new player always starts unpaused, whatever an earlier one left in the shared state.
        PlayerState.paused = 0;
        // An absent index extra gives 0, the folder's first row.
        currentPosition = getIntent().getIntExtra("songpostion", 0);
        currentVideo.setPath(getIntent().getStringExtra("videofilename"));
        videoCursor = SubcategoyVideo.queryVideos(this);
        videoCount = videoCursor.getCount();
        titleText = findViewById(R.id.titleText);
        // Only the file's own name is shown, for example beach.mp4 rather than its full path.
        titleText.setText(new File(currentVideo.getPath()).getName());
        clockText = findViewById(R.id.clockText);
        batteryText = findViewById(R.id.batteryText);
        positionText = findViewById(R.id.positionText);
        durationText = findViewById(R.id.durationText);
        seekBar = findViewById(R.id.seekBar);
        topPanel = findViewById(R.id.topPanel);
        bottomPanel = findViewById(R.id.bottomPanel);
        touchOverlay = findViewById(R.id.touchOverlay);
        progressUpdater = new ProgressUpdater(this);
        videoPlayer = findViewById(R.id.videoPlayer);
        videoPlayer.setOnTouchListener(new ControlsTouchListener(this));
        // The prepared listener is set before setVideoPath, so the preparation that the path
        // starts is reported to it.
        videoPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        videoPlayer.setVideoPath(currentVideo.getPath());

        playPauseButton = findViewById(R.id.playPauseButton);
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new RotateClickListener(this));
        findViewById(R.id.nextButton).setOnClickListener(new NextVideoClickListener(this));
        findViewById(R.id.previousButton).setOnClickListener(new PreviousVideoClickListener(this));
        findViewById(R.id.lockButton).setOnClickListener(new ToggleControlsClickListener(this));
        touchOverlay.setOnClickListener(new ControlsToggleClickListener(this));
        findViewById(R.id.showTopPanel).setOnClickListener(new ShowTopPanelClickListener(this));
        findViewById(R.id.showBottomPanel).setOnClickListener(new ShowBottomPanelClickListener(this));
        findViewById(R.id.sizeButton).setOnClickListener(new ScreenSizeClickListener(this));
        findViewById(R.id.volumeButton).setOnClickListener(new VolumeDialogClickListener(this));
        findViewById(R.id.brightnessButton).setOnClickListener(new BrightnessDialogClickListener(this));
        findViewById(R.id.moreButton).setOnClickListener(new MoreOptionsClickListener(this, this));
        findViewById(R.id.shareButton).setOnClickListener(new ShareClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered on resume and removed on pause. The battery text therefore
        // updates only while the player is in front, and every registration has its matching
        // removal.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onPause() {
        unregisterReceiver(batteryReceiver);
        super.onPause();
    }

    /** Milliseconds as "01:02:03", or as "62:03" without hours. */
    static String formatTime(int milliseconds, boolean showHours) {
        // Whole seconds come from integer division, so 2999 ms reads 00:00:02. %02d pads to two
        // digits but never cuts, so without hours 6000000 ms reads 100:00.
        int seconds = milliseconds / 1000;
        if (showHours) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60,
                    seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The video's own proportions fitted to the screen: to its width when PlayerState.screenMode
     * is 1, else to its height.
     */
    void setOriginalSize() {
        DisplayMetrics screen = getResources().getDisplayMetrics();
        // Mode 1 takes the full screen width and scales the height by the video's ratio: a
        // 1080-pixel-wide screen and a 320x240 video give 1080 by 1080*240/320 = 810.
        if (PlayerState.screenMode == 1) {
            videoPlayer.setDimensions(screen.widthPixels,
                    screen.widthPixels * videoHeight / videoWidth);
        } else {
            // Otherwise it takes the full screen height and a scaled width, which can exceed the
            // screen: 1920 high gives 1920*320/240 = 2560 wide. Multiplying before dividing keeps
            // the integer result from losing the ratio.
            videoPlayer.setDimensions(screen.heightPixels * videoWidth / videoHeight,
                    screen.heightPixels);
        }
    }

    void setHalfSize() {
        setScreenPart(2);
    }

    void setThreeQuarterSize() {
        setScreenPart(3);
    }

    void setFullSize() {
        setScreenPart(4);
    }

    /**
     * Takes quarters/4 of both screen sides, so the video follows the screen's proportions, not
     * its own. On a 320x470 screen two quarters give 160 by 235, as PlayerDialogsTest expects, and
     * three give 240 by 352 after 352.5 is truncated.
     */
    private void setScreenPart(int quarters) {
        DisplayMetrics screen = getResources().getDisplayMetrics();
        videoPlayer.setDimensions(screen.widthPixels * quarters / 4,
                screen.heightPixels * quarters / 4);
    }
}
