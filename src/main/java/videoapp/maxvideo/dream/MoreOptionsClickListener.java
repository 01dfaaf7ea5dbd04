/*
 * Pauses playback and opens a translucent dialog with audio track and properties buttons. Each
 * button's listener gets this object, for its videoView and context, plus the dialog, which it
 * closes before opening its own.
 */
package videoapp.maxvideo.dream;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

@SuppressWarnings("deprecation")
class MoreOptionsClickListener implements View.OnClickListener {
    final VideoView videoView;
    final Context context;

    MoreOptionsClickListener(VideoView view, Context context) {
        this.videoView = view;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // PlayerState.paused = 1 and the play icon keep the play button in step with the paused
        // player.
        PlayerState.paused = 1;
        videoView.videoPlayer.pause();
        videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
        videoView.playPauseButton.setBackgroundDrawable(videoView.getResources().getDrawable(
                R.drawable.playicon));
        final Dialog dialog = new Dialog(videoView, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.tab_dialog);
        ImageButton btnaudio = dialog.findViewById(R.id.btnaudio);
        btnaudio.setOnClickListener(new AudioTrackClickListener(this, dialog));
        ImageButton btnproperties = dialog.findViewById(R.id.btnpro);
        btnproperties.setOnClickListener(new PropertiesClickListener(this, dialog));
        dialog.show();
    }
}
