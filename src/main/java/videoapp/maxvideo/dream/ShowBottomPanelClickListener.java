/*
 * Makes the bottom control panel visible on click, with no animation and no PlayerState change.
 */
package videoapp.maxvideo.dream;

import android.view.View;

class ShowBottomPanelClickListener implements View.OnClickListener {

    final VideoView videoView;
    ShowBottomPanelClickListener(VideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        videoView.bottomPanel.setVisibility(View.VISIBLE);
    }
}
