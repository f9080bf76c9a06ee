/*
 * Cancels the dialog, then passes the activity, a one-element array with WRITE_EXTERNAL_STORAGE
 * and request code 100 to b.i.b.a_2.d.
 */
package com.video.app.main.callbacks;

import android.Manifest;
import android.content.DialogInterface;

import com.NU89.UN98.Video.Activity.Act_Up;

// Grant in the rationale dialog: asks for the storage permission again.
public class RationaleGrantListener implements DialogInterface.OnClickListener {
    public final Act_Up activity;

    public RationaleGrantListener(Act_Up activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        b.i.b.a_2.d(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }
}
