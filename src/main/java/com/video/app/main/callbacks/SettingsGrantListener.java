/*
 * Cancels the dialog, then opens the system details screen for this app so the user can change its
 * permissions there.
 */
package com.video.app.main.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.NU89.UN98.Video.Activity.Act_Up;

// Grant in the settings dialog: opens the app's page in Settings, where the permission is given.
public class SettingsGrantListener implements DialogInterface.OnClickListener {
    public final Act_Up activity;

    public SettingsGrantListener(Act_Up activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Uri.fromParts builds a package: URI from the activity's package name, which is the data
        // ACTION_APPLICATION_DETAILS_SETTINGS takes to pick the app.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
