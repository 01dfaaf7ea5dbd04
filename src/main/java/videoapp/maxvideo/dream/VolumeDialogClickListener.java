/*
 * Opens a dialog whose seek bar is scaled to the music stream's volume steps and set to its
 * current volume. VolumeSeekBarListener applies changes and closes the dialog, which is kept in
 * videoView.volumeDialog for that.
 */
package videoapp.maxvideo.dream;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

class VolumeDialogClickListener implements View.OnClickListener {
    final VideoView videoView;

    VolumeDialogClickListener(VideoView view) {
        this.videoView = view;
    }

    @Override
    public void onClick(View v) {
        videoView.inflater = (LayoutInflater) videoView.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        videoView.dialogView = videoView.inflater.inflate(R.layout.volume_xml, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(videoView);
        alert.setView(videoView.dialogView);
        SeekBar seek = videoView.dialogView.findViewById(R.id.seekBar12);
        videoView.audioManager = (AudioManager) videoView.getSystemService(Context.AUDIO_SERVICE);
        // The maximum is set before the progress, so the progress falls within the real range; for
        // example, 15 steps at volume 7 shows 7 of 15.
        seek.setMax(videoView.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seek.setProgress(videoView.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        seek.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
        videoView.volumeDialog = alert.create();
        videoView.volumeDialog.show();
    }
}
