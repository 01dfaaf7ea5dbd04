/*
 * Handles a pick in the audio track dialog that AudioTrackClickListener builds. It stores the
 * picked index on the player activity so the next dialog shows it checked. It then mutes or
 * unmutes the music stream and closes the dialog.
 */
package videoapp.maxvideo.dream;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;

class AudioTrackChoiceListener implements DialogInterface.OnClickListener {
    final AudioTrackClickListener parent;
    final CharSequence[] items;

    AudioTrackChoiceListener(AudioTrackClickListener parent, CharSequence[] items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the "Enabled" label at index 0 unmutes STREAM_MUSIC through the system
        // AudioManager; any other label, here "Disable", mutes it.
        if (items[which].equals("Enabled")) {
            parent.parent.videoView.audioTrackChoice = which;
            AudioManager mAudioManager = (AudioManager) parent.parent.videoView
                    .getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            dialog.dismiss();
        } else {
            parent.parent.videoView.audioTrackChoice = which;
            AudioManager mAudioManager = (AudioManager) parent.parent.videoView
                    .getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            dialog.dismiss();
        }
    }
}
