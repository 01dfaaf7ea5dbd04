/*
 * Opens a dialog whose seek bar starts at the current system screen brightness.
 * BrightnessSeekBarListener writes the new value back and closes the dialog, which is kept in
 * videoView.brightnessDialog so that listener can reach it.
 */
package videoapp.maxvideo.dream;

import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

class BrightnessDialogClickListener implements View.OnClickListener {
    final VideoView videoView;

    BrightnessDialogClickListener(VideoView view) {
        this.videoView = view;
    }

    @Override
    public void onClick(View v) {
        videoView.inflater = (LayoutInflater) videoView.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        videoView.dialogView = videoView.inflater.inflate(
                R.layout.brithness_xml, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(videoView);
        alert.setView(videoView.dialogView);
        SeekBar seek = videoView.dialogView.findViewById(R.id.seekBar12);
        // Stays 0 if the setting can't be read, so the bar then starts at its left end.
        int brightness = 0;
        try {
            brightness = Settings.System.getInt(videoView.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // The progress is set before the listener is attached, so this starting value is never
        // written back to the settings.
        seek.setProgress(brightness);
        seek.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
        videoView.brightnessDialog = alert.create();
        videoView.brightnessDialog.show();
    }
}
