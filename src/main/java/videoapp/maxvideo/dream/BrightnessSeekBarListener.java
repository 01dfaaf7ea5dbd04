/*
 * Tracks the brightness bar and writes the last value to the system screen brightness setting only
 * when the finger lifts, then closes the dialog.
 */
package videoapp.maxvideo.dream;

import android.provider.Settings;
import android.widget.SeekBar;

class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Taken from the bar when the touch starts, so a release without moving writes the shown value.
     */
    int progress = 0;
    final BrightnessDialogClickListener parent;

    BrightnessSeekBarListener(BrightnessDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onProgressChanged(SeekBar seek, int value, boolean fromUser) {
        // Called for every move while dragging; nothing is written here, so a whole drag makes a
        // single settings write.
        progress = value;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        progress = seekBar.getProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Settings.System.putInt(parent.videoView.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, progress);
        parent.videoView.brightnessDialog.dismiss();
    }
}
