/*
 * Opens the screen size dialog with five labels and checks the last pick; ScreenSizeChoiceListener
 * applies a new one.
 */
package videoapp.maxvideo.dream;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

class ScreenSizeClickListener implements View.OnClickListener {
    final VideoView videoView;

    ScreenSizeClickListener(VideoView view) {
        this.videoView = view;
    }

    @Override
    public void onClick(View arg0) {
        final CharSequence[] items = {"Normal", "25%", "50%", "75%", "100%"};
        AlertDialog.Builder builder = new AlertDialog.Builder(videoView);
        builder.setTitle("Choose Screen Size");
        builder.setSingleChoiceItems(items, -1,
                new ScreenSizeChoiceListener(this, items));
        AlertDialog alert = builder.create();
        alert.show();
        ListView lw = alert.getListView();
        // Checked after show() because the list view exists only once the dialog is shown.
        // screenSizeChoice indexes items, so it must stay within 0 to 4.
        lw.setItemChecked(videoView.screenSizeChoice, true);
    }
}
