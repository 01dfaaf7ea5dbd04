/*
 * Sets the music stream volume live as the bar moves and closes the volume dialog when the touch
 * ends.
 */
package videoapp.maxvideo.dream;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VolumeDialogClickListener parent;

    VolumeSeekBarListener(VolumeDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // Flags of 0 change the volume without showing the system volume UI or playing a sound.
        parent.videoView.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        parent.videoView.volumeDialog.dismiss();
    }
}
