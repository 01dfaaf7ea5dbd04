/*
 * Closes the more-options dialog and opens a single-choice audio track dialog in its place;
 * AudioTrackChoiceListener handles the picks.
 */
package videoapp.maxvideo.dream;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

class AudioTrackClickListener implements View.OnClickListener {
    final MoreOptionsClickListener parent;
    final Dialog dialog;

    AudioTrackClickListener(MoreOptionsClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        final CharSequence[] items = {"Enabled", "Disable"};
        AlertDialog.Builder builder = new AlertDialog.Builder(parent.videoView);
        builder.setTitle("audio track");
        // Nothing is checked when the dialog is built (-1). The saved choice is checked after
        // show(), once the list view exists.
        builder.setSingleChoiceItems(items, -1,
                new AudioTrackChoiceListener(this, items));
        AlertDialog alert = builder.create();
        alert.show();
        ListView lw = alert.getListView();
        lw.setItemChecked(parent.videoView.audioTrackChoice, true);
    }
}
