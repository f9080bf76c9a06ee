/*
 * Cancels whichever dialog was clicked and does nothing else; SettingsCancelListener reuses this
 * behaviour unchanged for the settings dialog.
 */
package com.video.app.main.callbacks;

import android.content.DialogInterface;

import com.NU89.UN98.Video.Activity.Act_Up;

// Cancel in the permission dialogs: closes the dialog.
public class RationaleCancelListener implements DialogInterface.OnClickListener {
    public final Act_Up activity;

    public RationaleCancelListener(Act_Up activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
