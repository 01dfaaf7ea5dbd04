/*
 * Applies a pick from the screen size dialog. Each label calls a VideoView sizing method, or sets
 * 350 by 350 for "25%", then closes the dialog. It stores the pick's index in screenSizeChoice so
 * ScreenSizeClickListener can check it next time.
 */
package videoapp.maxvideo.dream;

import android.content.DialogInterface;

class ScreenSizeChoiceListener implements DialogInterface.OnClickListener {
    final ScreenSizeClickListener parent;
    final CharSequence[] items;

    ScreenSizeChoiceListener(ScreenSizeClickListener parent, CharSequence[] items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (items[which] == "Normal") {
            // For "Normal", PlayerState.screenMode becomes 1 when PlayerState.orientation is 1 and
            // 0 otherwise, before setOriginalSize runs.
            if (PlayerState.orientation == 1) {
                PlayerState.screenMode = 1;
                parent.videoView.setOriginalSize();
                dialog.dismiss();
                parent.videoView.screenSizeChoice = 0;
            } else {

                PlayerState.screenMode = 0;
                parent.videoView.setOriginalSize();
                dialog.dismiss();
                parent.videoView.screenSizeChoice = 0;
            }
        } else if (items[which] == "25%") {
            // These are fixed dimensions, not derived from the screen size.
            parent.videoView.videoPlayer.setDimensions(350, 350);
            dialog.dismiss();
            // The stored indexes 0 to 4 match each label's position in the items array.
            parent.videoView.screenSizeChoice = 1;

        } else if (items[which] == "50%") {
            parent.videoView.setHalfSize();
            dialog.dismiss();
            parent.videoView.screenSizeChoice = 2;
        } else if (items[which] == "75%") {
            parent.videoView.setThreeQuarterSize();
            dialog.dismiss();
            parent.videoView.screenSizeChoice = 3;
        } else if (items[which] == "100%") {
            parent.videoView.setFullSize();
            dialog.dismiss();
            parent.videoView.screenSizeChoice = 4;
        }
    }
}
