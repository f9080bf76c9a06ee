package com.video.app.main.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.NU89.UN98.Video.Activity.Act_Image;

// Tells the user that the video list could not be loaded.
public class VolleyErrorListener implements c.c.b.p.a_2 {
    public final Act_Image activity;

    public VolleyErrorListener(Act_Image activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.u error) {
        Log.e("ContentValues", "Video list request failed: " + error.getMessage());
        Toast.makeText(activity, "Could not load the videos", Toast.LENGTH_SHORT).show();
    }
}
