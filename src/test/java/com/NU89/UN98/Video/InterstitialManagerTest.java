/*
 * Drives InterstitialManager through the Act_First that owns it. The ad objects here expose fill,
 * fail, dismiss, shown, loaded and loads, so each test sets and reads the state of every ad. The
 * tests fix the order showAd tries: preloadedAd, then firstAd, then secondAd, then admobAd. With
 * none ready it starts the intent at once, and after an ad shows the intent waits for that ad's
 * dismissal.
 */
package com.NU89.UN98.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.NU89.UN98.Video.Activity.Act_First;
import com.NU89.UN98.Video.Activity.Sec_Act;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.ads.InterstitialLoadCallback;
import app.ads.InterstitialManager;

public class InterstitialManagerTest extends AppTest {
    Act_First activity;
    InterstitialManager manager;

    @Before
    public void open() {
        // setup runs create, start and resume, so the manager and its first loads exist before
        // each test.
        activity = Robolectric.buildActivity(Act_First.class).setup().get();
        manager = activity.interstitialManager;
    }

    Intent intent() {
        return new Intent(activity, Sec_Act.class);
    }

    @Test
    public void withNoAdReadyTheIntentOpensAtOnceAndNullOpensNothing() {
        // A null intent with no ad ready must start nothing and must not throw.
        manager.showAd(null);
        assertNull(next(activity));
        manager.showAd(intent());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Sec_Act.class, shadowOf(started).getIntentClass());
        // An intent started straight away carries FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void thePreloadedAdShowsFirstAndItsDismissalReloadsItAndOpensTheIntent() {
        manager.preloadedAd.fill();
        manager.showAd(intent());
        assertTrue(manager.preloadedAd.shown);
        // While the ad is showing, nothing has started yet; the intent waits in the manager.
        assertNull(next(activity));
        manager.preloadedAd.dismiss();
        // Two loads: the one made before this test's steps, plus the reload on dismissal.
        assertEquals(2, manager.preloadedAd.loads);
        assertEquals(Sec_Act.class, next(activity));
    }

    @Test
    public void loadErrorsMoveOnToTheNextAdInOrder() {
        // Each failure starts the next ad's first load, which the counts of one show.
        manager.preloadedAd.fail("no fill");
        assertEquals(1, manager.firstAd.loads);
        manager.firstAd.fail("no fill");
        assertEquals(1, manager.secondAd.loads);

        // With both ready, firstAd is shown, so it ranks ahead of secondAd.
        manager.secondAd.fill();
        manager.firstAd.fill();
        manager.showAd(intent());
        assertTrue(manager.firstAd.shown);
        manager.firstAd.dismiss();
        assertEquals(Sec_Act.class, next(activity));

        // Marking firstAd not loaded makes showAd pass over it to secondAd.
        manager.firstAd.loaded = false;
        manager.showAd(intent());
        assertTrue(manager.secondAd.shown);
        manager.secondAd.dismiss();
        assertEquals(Sec_Act.class, next(activity));
    }

    @Test
    public void theAdMobAdIsTheLastChoiceAndOpensTheNextScreenOnceDismissed() {
        c.e.b.b.a.z.a_2 ad = new c.e.b.b.a.z.a_2();
        // Calls the AdMob load callback directly, so admobAd is the only ad ready.
        new InterstitialLoadCallback(manager).b(ad);
        assertSame(ad, manager.admobAd);
        manager.showAd(intent());
        assertNull(next(activity));
        // dismiss fires the listener the callback attached, which clears admobAd and starts the
        // waiting intent.
        ad.dismiss();
        assertNull(manager.admobAd);
        assertEquals(Sec_Act.class, next(activity));
    }
}
