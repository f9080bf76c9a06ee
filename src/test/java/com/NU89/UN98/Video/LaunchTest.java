/*
 * Follows the launch path. Splash sends a fresh install to P_S_P, the terms screen, and once both
 * boxes are ticked and accept is pressed it opens Act_First, where later launches go directly.
 * Accept with only one box ticked shows a toast, stores nothing and stays put. Back needs two
 * presses within two seconds to leave the terms screen.
 */
package com.NU89.UN98.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.NU89.UN98.Video.Activity.Act_First;
import com.NU89.UN98.Video.Activity.P_S_P;
import com.NU89.UN98.Video.Activity.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends AppTest {

    @Test
    public void splashOpensTheTermsUntilTheyAreAcceptedThenTheStartScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing is stored yet in this test's fresh preferences, so the terms come first and
        // Splash finishes.
        assertEquals(P_S_P.class, next(splash));
        assertTrue(splash.isFinishing());

        P_S_P terms = Robolectric.buildActivity(P_S_P.class).setup().get();
        assertEquals("file:///android_asset/ppandtu.html", shadowOf(terms.termsWebView).getLastLoadedUrl());
        terms.firstCheck.setChecked(true);
        terms.secondCheck.setChecked(true);
        // Accepting stores Privacy in MyPrefs, which the second Splash below reads.
        terms.acceptButton.performClick();
        assertEquals(Act_First.class, next(terms));
        assertTrue(terms.isFinishing());

        // A new Splash in the same run sees the saved choice and skips the terms.
        assertEquals(Act_First.class, next(Robolectric.buildActivity(Splash.class).setup().get()));
    }

    @Test
    public void acceptNeedsBothBoxes() {
        P_S_P terms = Robolectric.buildActivity(P_S_P.class).setup().get();
        terms.firstCheck.setChecked(true);
        terms.acceptButton.performClick();
        terms.firstCheck.setChecked(false);
        terms.secondCheck.setChecked(true);
        terms.acceptButton.performClick();
        // Each of the two one-box attempts was refused with the same toast, hence a count of two.
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(next(terms));
        assertFalse(terms.isFinishing());
        // No Privacy entry at all, so Splash would still open the terms.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("Privacy", null));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        P_S_P terms = Robolectric.buildActivity(P_S_P.class).setup().get();
        terms.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(terms.isFinishing());
        // Moves the first press 2.5 seconds into the past, so the next press counts as a first
        // press again and only shows the toast.
        terms.exitTime -= 2500;
        terms.onBackPressed();
        assertFalse(terms.isFinishing());
        // This press comes within two seconds of the previous one, so it finishes the activity.
        terms.onBackPressed();
        assertTrue(terms.isFinishing());
    }
}
