/*
 * Plays the rotate animation on the player's back button and opens the folder's video list as a
 * new activity. The player is not finished and the intent carries no flags or extras.
 */
package videoapp.maxvideo.dream;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

class RotateClickListener implements View.OnClickListener {
    final VideoView videoView;

    RotateClickListener(VideoView view) {
        this.videoView = view;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        videoView.rotateAnimation = AnimationUtils.loadAnimation(
                videoView.getApplicationContext(), R.anim.rotate);
        videoView.backButton.startAnimation(videoView.rotateAnimation);
        Intent intent = new Intent(
                videoView.getApplicationContext(),
                SubcategoyVideo.class);
        videoView.startActivity(intent);
    }
}
