/*
 * Closes the properties dialog when Ok is pressed; cancel() would also run a cancel listener, but
 * PropertiesClickListener sets none.
 */
package videoapp.maxvideo.dream;

import android.content.DialogInterface;

class PropertiesOkListener implements DialogInterface.OnClickListener {
    final PropertiesClickListener parent;

    PropertiesOkListener(PropertiesClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
