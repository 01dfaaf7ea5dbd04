/*
 * Returns from the folder's video list to the home screen, playing the rotate animation on the
 * back button on the way.
 */
package videoapp.maxvideo.dream;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

class BackHomeClickListener implements View.OnClickListener {
    final SubcategoyVideo subcategoryVideo;

    BackHomeClickListener(SubcategoyVideo subcategoryVideo) {
        this.subcategoryVideo = subcategoryVideo;
    }

    @Override
    public void onClick(View v) {
        subcategoryVideo.rotateAnimation = AnimationUtils.loadAnimation(
                subcategoryVideo.getApplicationContext(), R.anim.rotate);
        subcategoryVideo.backButton.startAnimation(subcategoryVideo.rotateAnimation);
        Intent intent = new Intent(subcategoryVideo.getApplicationContext(),
                HomeAcivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses a home activity already in the task and drops the
        // activities above it instead of stacking a new copy. Finishing this screen first also
        // removes it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        subcategoryVideo.finish();
        subcategoryVideo.startActivity(intent);
    }
}
