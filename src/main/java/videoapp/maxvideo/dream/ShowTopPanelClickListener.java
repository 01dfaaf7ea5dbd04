/*
 * Makes the top control panel visible on click, with no animation and no PlayerState change.
 */
package videoapp.maxvideo.dream;

import android.view.View;

class ShowTopPanelClickListener implements View.OnClickListener {

    final VideoView videoView;

    ShowTopPanelClickListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        videoView.topPanel.setVisibility(View.VISIBLE);
    }
}
