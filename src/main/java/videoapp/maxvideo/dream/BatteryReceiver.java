/*
 * Shows the battery level from the system broadcast as a percentage in the player's battery text.
 */
package videoapp.maxvideo.dream;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryReceiver extends BroadcastReceiver {
	final VideoView videoView;

	BatteryReceiver(VideoView view) {
		this.videoView = view;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing level extra shows as "0%".
		int batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		videoView.batteryText.setText(batteryLevel + "%");
	}
}
