/*
 * Robolectric tests of three screens: the start screen's banner, start button and back handling;
 * the category screen's two buttons with their wait spinner; and the privacy page with its
 * progress dialog. Each test builds its activity, drives clicks or WebView client callbacks
 * directly, and checks the next started screen, the shown dialogs and the static b.v.g.c_4. That
 * static is shared between tests: one puts a NativeAd there before pressing back, another expects
 * Sec_Act's setup to have filled it.
 */
package com.NU89.UN98.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.NU89.UN98.Video.Activity.Act_First;
import com.NU89.UN98.Video.Activity.Act_Image;
import com.NU89.UN98.Video.Activity.Act_Web;
import com.NU89.UN98.Video.Activity.Sec_Act;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AppConstants;

public class ScreensTest extends AppTest {

    @Test
    public void startScreenShowsABannerOpensTheCategoriesAndBackClosesTheApp() {
        Act_First first = Robolectric.buildActivity(Act_First.class).setup().get();
        RelativeLayout banner = first.findViewById(R.id.adMobView11);
        // The banner container must already hold an AdView as its first child once setup has run.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        first.startButton.performClick();
        assertEquals(Sec_Act.class, next(first));

        // A known ad is placed in the static so the test can see that back clears it and calls its
        // destroy path, which sets the destroyed flag.
        NativeAd nativeAd = new NativeAd(first, AppConstants.nativeAdId);
        b.v.g.c_4 = nativeAd;
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertNull(b.v.g.c_4);
        assertTrue(nativeAd.destroyed);
    }

    @Test
    public void categoryButtonsWaitWithASpinnerThenOpenTheList() {
        Sec_Act categories = Robolectric.buildActivity(Sec_Act.class).setup().get();
        // Setting up Sec_Act must have filled the static, and that same ad is later expected to be
        // destroyed.
        NativeAd nativeAd = b.v.g.c_4;
        assertNotNull(nativeAd);
        // Both buttons must follow the same spinner-then-open path, so the checks run once per
        // button.
        for (int i = 0; i < 2; i++) {
            (i == 0 ? categories.extremeBtn1 : categories.extremeBtn2).performClick();
            Dialog spinner = ShadowDialog.getLatestDialog();
            assertTrue(spinner.isShowing());
            assertTrue(texts(spinner).contains("Please wait"));
            // 1499 then 1 more pins the delay to exactly 1500 of the units idle advances: nothing
            // opens at 1499, the list opens at 1500.
            idle(1499);
            assertNull(next(categories));
            idle(1);
            assertFalse(spinner.isShowing());
            assertEquals(Act_Image.class, next(categories));
        }
        // After 15 minutes of idling, the ad held in the static must have been released and
        // destroyed by the screen's own timer.
        idle(15 * 60 * 1000);
        assertNull(b.v.g.c_4);
        assertTrue(nativeAd.destroyed);
    }

    @Test
    public void privacyPageLoadsInItsWebViewBehindAProgressDialog() {
        Act_Web web = Robolectric.buildActivity(Act_Web.class).setup().get();
        WebView view = web.webView;
        assertEquals(AppConstants.privacyUrl, shadowOf(view).getLastLoadedUrl());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Robolectric's WebView does not really load pages, so the client's finish callback is
        // called by hand to dismiss the dialog.
        shadowOf(view).getWebViewClient().onPageFinished(view, AppConstants.privacyUrl);
        assertFalse(progress.isShowing());
        // Returning true means the client handled the link itself: it loads it in the same view
        // and shows the progress dialog again.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "file:///android_asset/next.html"));
        assertEquals("file:///android_asset/next.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(progress.isShowing());
    }
}
