/*
 * Logs the Volley error's message under the ContentValues tag and shows a short toast on the
 * activity. VolleyResponseListener also calls this directly when a response fails to parse,
 * wrapping the parse message in a new VolleyError.
 */
package com.video.app.main.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.NU89.UN98.Video.Activity.Act_Image;
import com.android.volley.Response;
import com.android.volley.VolleyError;

// Tells the user that the video list could not be loaded.
public class VolleyErrorListener implements Response.ErrorListener {
    public final Act_Image activity;

    public VolleyErrorListener(Act_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ContentValues", "Video list request failed: " + error.getMessage());
        Toast.makeText(activity, "Could not load the videos", Toast.LENGTH_SHORT).show();
    }
}
