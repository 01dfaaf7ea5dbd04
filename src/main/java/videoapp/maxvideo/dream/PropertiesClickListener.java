/*
 * Shows a properties dialog for the video at videoView.currentPosition. It closes the more-options
 * dialog and reads the path from the cursor's _data column. It then lists the file name, parent
 * folder, size in megabytes and last-modified time in an alert that only its Ok button,
 * PlayerState-free PropertiesOkListener, closes.
 */
package videoapp.maxvideo.dream;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class PropertiesClickListener implements View.OnClickListener {
    final MoreOptionsClickListener parent;
    final Dialog dialog;

    PropertiesClickListener(MoreOptionsClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        int columnIndex = parent.videoView.videoCursor.getColumnIndex("_data");
        // Moves the shared cursor, the same one the next and previous buttons move, to the current
        // row.
        parent.videoView.videoCursor.moveToPosition(parent.videoView.currentPosition);
        String path = parent.videoView.videoCursor.getString(columnIndex);
        final File fileMove = new File(path);
        String name = fileMove.getName();
        String folder = fileMove.getParent();
        // Bytes are divided by 1024 twice: 5,242,880 bytes gives 5.0.
        double dLength = (fileMove.length() / 1024.00) / 1024.00;
        // File.lastModified gives milliseconds since the epoch and returns 0 when the file is
        // missing, which formats as the epoch in local time.
        long dDateValue = fileMove.lastModified();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "MM/dd/yyyy HH:mm:ss");
        AlertDialog.Builder builder = new AlertDialog.Builder(parent.context);
        builder.setTitle("Properties List");
        LinearLayout layout = new LinearLayout(parent.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView textView1 = new TextView(parent.videoView.getApplicationContext());
        textView1.setText("File");
        textView1.setTextSize(20);
        textView1.setTextColor(Color.parseColor("#f5f5f5"));
        layout.addView(textView1);

        final TextView textView = new TextView(parent.videoView.getApplicationContext());
        // The size is rounded to two decimals: 3.14159 becomes round(314.159) = 314, then 3.14.
        textView.setText("\t\tFile\t\t\t\t\t" + name + "\n" + "\t\tLocation\t\t\t"
                + folder + "\n\t\tSize" + "\t\t\t\t\t"
                + (Math.round(dLength * 100) / 100.00) + " MB" + "\n"
                + "\t\tDate\t\t\t\t\t" + dateFormat.format(new Date(dDateValue))
        );
        textView.setTextSize(15);
        textView.setTextColor(Color.parseColor("#f5f5f5"));
        layout.addView(textView);

        // Because the dialog is not cancelable, back presses and outside touches leave it open;
        // only Ok closes it.
        builder.setView(layout)
                .setCancelable(false)
                .setNegativeButton("Ok", new PropertiesOkListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
