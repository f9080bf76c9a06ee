/*
 * Robolectric tests of the upload screen's storage-permission flow. The first tap on
 * permissionLayer requests WRITE_EXTERNAL_STORAGE with request code 100. A second tap shows a
 * dialog instead of asking again: its positive button requests again when a rationale is due, and
 * otherwise opens the app's settings page. Once the permission is granted, a tap starts an
 * activity for result with request code 2, and onActivityResult reports outcomes by toast. open()
 * builds a fresh Act_Up before each test.
 */
package com.NU89.UN98.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.NU89.UN98.Video.Activity.Act_Up;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class UploadTest extends AppTest {
    Act_Up upload;

    @Before
    public void open() {
        upload = Robolectric.buildActivity(Act_Up.class).setup().get();
    }

    /**
     * Tests compare these request objects by identity, so a different object means a new request
     * was made.
     */
    Object lastRequest() {
        return shadowOf(upload).getLastRequestedPermission();
    }

    @Test
    public void firstTapAsksThenTheRationaleDialogAsksAgain() {
        upload.permissionLayer.performClick();
        Object first = lastRequest();
        assertEquals(100, shadowOf(upload).getLastRequestedPermission().requestCode);
        // Rationale is now due, so the second tap must take the explain-and-ask-again path rather
        // than the settings path.
        shadowOf(upload.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);

        upload.permissionLayer.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Storage Permission", shadowOf(dialog).getTitle());
        // Showing the dialog alone must not request again; only its positive button does.
        assertSame(first, lastRequest());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertNotSame(first, lastRequest());
    }

    @Test
    public void afterAPermanentDenialTheSettingsDialogOpensTheAppsSettings() {
        upload.permissionLayer.performClick();
        Object first = lastRequest();
        // Without a due rationale, the second tap is treated as a permanent denial: there is no
        // new request, only the dialog leading to settings.
        upload.permissionLayer.performClick();
        assertSame(first, lastRequest());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent settings = shadowOf(upload).peekNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is aimed at this app through a "package:" URI.
        assertEquals("package:" + upload.getPackageName(), settings.getDataString());
    }

    @Test
    public void onceGrantedATapOpensTheGalleryAndResultsAreTold() {
        shadowOf(upload.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        upload.permissionLayer.performClick();
        assertEquals(2, shadowOf(upload).getNextStartedActivityForResult().requestCode);

        // A cancelled result for request code 2 must give the "Not Selected!!!" toast.
        upload.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertEquals("Not Selected!!!", ShadowToast.getTextOfLatestToast());
        // Request code 69 with RESULT_OK but no data must report the upload error.
        upload.onActivityResult(69, Activity.RESULT_OK, null);
        assertEquals("Uploading Error..", ShadowToast.getTextOfLatestToast());
        upload.onActivityResult(2, Activity.RESULT_OK, new Intent());
        // An OK result for code 2 with an empty intent adds no toast, so the count stays at the
        // two shown above.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
