/*
 * Inherits the cancel click unchanged, so cancel in the settings dialog just closes it.
 */
package com.video.app.main.callbacks;

import com.NU89.UN98.Video.Activity.Act_Up;

public class SettingsCancelListener extends RationaleCancelListener {
    public SettingsCancelListener(Act_Up activity) {
        super(activity);
    }
}
