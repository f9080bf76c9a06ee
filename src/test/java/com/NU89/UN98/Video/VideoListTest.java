/*
 * Robolectric tests of the video list screen against a local VideoListServer serving stubs/server.
 * Before each test the server starts on a free port and the static AppConstants.videoListUrl is
 * pointed at its videos.json; after each test it stops. The static URL stays changed once a test
 * ends. The tests check that the served entries appear with server-based links, that thumbnails
 * load and a tap opens Main_Activity with the row index, that a missing file ends in a toast, and
 * that offline a dialog blocks until the network returns, then restarts at Splash.
 */
package com.NU89.UN98.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.NU89.UN98.Video.Activity.Act_Image;
import com.NU89.UN98.Video.Activity.Main_Activity;
import com.NU89.UN98.Video.Activity.Splash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ads.AppConstants;
import stubserver.VideoListServer;

public class VideoListTest extends AppTest {
    VideoListServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port, so baseUrl() must be read after start.
        server = VideoListServer.start(0, new File("stubs/server"));
        AppConstants.videoListUrl = server.baseUrl() + "/videos.json";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheServersVideosAndATapOpensThePlayerThere() throws Exception {
        Act_Image list = Robolectric.buildActivity(Act_Image.class).setup().get();
        // The list arrives over HTTP off the main thread, so the test polls until more than one
        // row exists instead of asserting at once.
        waitFor(() -> list.videoList.getChildCount() > 1);
        assertEquals(3, list.mAdDetails.size());
        assertTrue(list.videoList.getChildCount() > 1);
        // The server replaced {base} in videos.json with its own URL, so the second entry's link
        // points at this server.
        assertEquals(server.baseUrl() + "/video2.mp4", AppConstants.mediaList.get(1).link);
        ImageView thumbnail = list.videoList.getChildAt(0).findViewById(R.id.row_thumbnail);
        // Thumbnails load asynchronously too; a BitmapDrawable shows that the image arrived and
        // was decoded.
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);

        list.videoList.getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Main_Activity.class, shadowOf(intent).getIntentClass());
        // The player receives the tapped position (1) as the int extra "videoLink", not the URL.
        assertEquals(1, intent.getIntExtra("videoLink", -1));
    }

    @Test
    public void aFailedRequestSaysSo() throws Exception {
        // The server answers a missing file with 404, which the screen must report by toast.
        AppConstants.videoListUrl = server.baseUrl() + "/missing.json";
        Robolectric.buildActivity(Act_Image.class).setup();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not load the videos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineTheDialogWaitsForTheInternetThenRestarts() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored later in the test.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the screen must treat itself as offline and show its dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Act_Image list = Robolectric.buildActivity(Act_Image.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While offline the dialog's button only toasts and keeps the screen open.
        dialog.findViewById(R.id.exit).performClick();
        assertEquals("Turn on internet first", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the network back, the same button starts Splash, finishes the list and dismisses
        // the dialog.
        dialog.findViewById(R.id.exit).performClick();
        assertEquals(Splash.class, next(list));
        assertTrue(list.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
