/*
 * Runs Main_Activity over a three-item AppConstants.mediaList of links on local port 1 and checks
 * Rec_Video_Play. The tests cover which page plays after opening, dragging and swiping; how the
 * volume button and touch layer change playback and sound; like and share; the interstitial shown
 * at an ad position; and release of the player on exit. Each test opens the activity at a
 * videoLink position and idles the main looper so the player and the timers can run. It then reads
 * state from the list's fields and from the page holders found through the child views' tags.
 */
package com.NU89.UN98.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.NU89.UN98.Video.Activity.Main_Activity;
import com.NU89.UN98.Video.Recycler_View.Rec_Video_Play;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.ads.AppConstants;
import app.model.AdItem;
import app.player.VideoAdLoadCallback;
import app.player.VideoViewHolder;

public class PlayerTest extends AppTest {
    ActivityController<Main_Activity> controller;
    Rec_Video_Play list;

    @Before
    public void items() {
        // A new list for every test, since mediaList is static and would otherwise carry items
        // from one test to the next.
        AppConstants.mediaList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AdItem item = new AdItem();
            item.link = "http://127.0.0.1:1/video" + i + ".mp4";
            AppConstants.mediaList.add(item);
        }
        // Reset for every test, so only a test that sets an interval itself sees one.
        AppConstants.adInterval = "";
    }

    void open(int position) {
        // setup takes the activity through create, start and resume, and the videoLink extra picks
        // the first page.
        controller = Robolectric.buildActivity(Main_Activity.class,
                new Intent().putExtra("videoLink", position)).setup();
        list = controller.get().recyclerView;
    }

    VideoViewHolder page(int position) {
        // getChildAt only covers pages that are laid out, so the position is made relative by
        // subtracting k1(); the holder is read from the child's tag.
        return (VideoViewHolder) list.getChildAt(position - ((LinearLayoutManager) list.getLayoutManager()).k1()).getTag();
    }

    void assertPlaying(int position) {
        // A page counts as playing only when all of these hold: the list's targetPosition, the
        // shared player view inside this page's media_container, a hidden thumbnail, currentUrl
        // equal to the item's link, and player.l() true.
        VideoViewHolder holder = page(position);
        assertEquals(position, (int) list.targetPosition);
        assertSame(holder.itemView.findViewById(R.id.media_container), list.playerView.getParent());
        assertEquals(View.GONE, holder.thumbnail.getVisibility());
        assertEquals(AppConstants.mediaList.get(position).link, list.currentUrl);
        assertTrue(list.player.l());
    }

    @Test
    public void opensAtTheLinkPlaysAndTogglesSoundAndPlayback() {
        open(1);
        idle(100);
        assertPlaying(1);
        assertEquals(Rec_Video_Play.PlaybackControl.ON, list.playbackControl);
        // A scroll that settles on the same item keeps its prepared source.
        Object source = list.player.w;
        list.playVideo(false);
        assertSame(source, list.player.w);

        // Pausing the activity must stop the player and resuming must start it again, both read
        // through player.l().
        controller.pause();
        assertFalse(list.player.l());
        controller.resume();
        assertTrue(list.player.l());

        // The volume button changes playbackControl, not volumeControl.
        page(1).volumeButton.performClick();
        assertEquals(Rec_Video_Play.PlaybackControl.OFF, list.playbackControl);

        View touchLayer = page(1).touchLayer;
        // The down and up reach the gesture detector through the touch layer; the confirmed single
        // tap clicks the container, which switches volumeControl and the play icon, and a second
        // tap switches them back.
        tap(touchLayer);
        assertEquals(Rec_Video_Play.VolumeControl.OFF, list.volumeControl);
        assertEquals(View.VISIBLE, page(1).playIconAnimation.getVisibility());
        tap(touchLayer);
        assertEquals(Rec_Video_Play.VolumeControl.ON, list.volumeControl);
        assertEquals(View.GONE, page(1).playIconAnimation.getVisibility());
    }

    @Test
    public void likeTogglesAndShareSendsTheItemsLink() {
        open(1);
        idle(100);
        View like = page(1).likeButton;
        // Two clicks, so the selected state ends where it started.
        like.performClick();
        assertTrue(like.isSelected());
        like.performClick();
        assertFalse(like.isSelected());

        page(1).shareButton.performClick();
        // The share click starts a chooser whose EXTRA_INTENT is the send intent carrying page 1's
        // link.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConstants.mediaList.get(1).link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share one down time and the up follows 50 ms later, well inside a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The detector confirms a single tap only after a delay, so the looper must advance before
        // the result is read.
        idle(500);
    }

    @Test
    public void swipeUpPlaysTheNextItem() {
        open(0);
        idle(100);
        assertPlaying(0);
        // A drag of almost the full height, then release, makes the list settle on the next page;
        // idle(4000) covers the settling and the start of page 1.
        drag(list.getHeight() - 20, true);
        idle(4000);
        assertPlaying(1);
    }

    @Test
    public void aShortDragThatSettlesBackKeepsTheVideoAndHidesItsCover() {
        open(0);
        idle(100);
        Object source = list.player.w;
        // A 60 pixel drag settles back on page 0, and the test requires the same source object
        // afterwards, so nothing was prepared again.
        drag(60, true);
        idle(4000);
        assertSame(source, list.player.w);
        assertPlaying(0);
    }

    // Drags the list up by the given distance, letting go or not.
    void drag(int distance, boolean release) {
        long now = SystemClock.uptimeMillis();
        // Starts 5 pixels above the bottom so the whole drag stays inside the list.
        int y = list.getHeight() - 5;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
        // Moves in 10 pixel steps up to and including distance; for 60 that is seven moves, at 0,
        // 10, 20, 30, 40, 50 and 60.
        for (int moved = 0; moved <= distance; moved += 10) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, y - moved, 0));
        }
        // Without the up event the list stays mid-drag; twoVisibleItemsPlayTheOneShownMost relies
        // on this to keep two pages on screen.
        if (release) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, y - distance, 0));
        }
    }

    @Test
    public void theLastItemPlaysAtTheEndOfTheList() {
        // Opening at the last item, which has no page after it, must still play it.
        open(2);
        idle(100);
        assertPlaying(2);
    }

    @Test
    public void twoVisibleItemsPlayTheOneShownMost() {
        open(0);
        idle(100);
        // After one third of the height page 0 still shows two thirds, so it stays the target.
        drag(list.getHeight() / 3, false);
        list.playVideo(false);
        assertEquals(0, (int) list.targetPosition);
        // After two thirds in all, page 1 shows two thirds and page 0 one third, so page 1 becomes
        // the target.
        drag(list.getHeight() / 3, false);
        list.playVideo(false);
        assertEquals(1, (int) list.targetPosition);
    }

    @Test
    public void anAdPositionShowsTheLoadedAdAndPausesUntilItIsDismissed() {
        open(0);
        // Hands the list's AdMob load callback an ad directly, so an ad is ready before the ad
        // position is reached.
        new VideoAdLoadCallback(list).b(new c.e.b.b.a.z.a_2());
        // At 1.6 seconds the Loading Ad.. dialog is up; 1.5 seconds later it is gone and the shown
        // ad has stopped playback.
        idle(1600);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        assertTrue(texts(spinner).contains("Loading Ad.."));
        idle(1500);
        assertFalse(spinner.isShowing());
        assertEquals(Rec_Video_Play.PlaybackControl.OFF, list.playbackControl);
        assertFalse(list.player.l());

        // Dismissing the AdMob ad through adLoader must restore ON and a running player.
        list.adLoader.dismiss();
        assertEquals(Rec_Video_Play.PlaybackControl.ON, list.playbackControl);
        assertTrue(list.player.l());
    }

    @Test
    public void aFacebookAdAtAnAdPositionShowsFirstAndPausesUntilItIsDismissed() {
        open(0);
        // With the Facebook interstitial filled, it is the one shown at the ad position.
        list.interstitialAd.fill();
        idle(1600);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(texts(spinner).contains("Loading Ad.."));
        idle(1500);
        assertTrue(list.interstitialAd.shown);
        assertEquals(Rec_Video_Play.PlaybackControl.OFF, list.playbackControl);
        assertFalse(list.player.l());

        list.interstitialAd.dismiss();
        assertEquals(Rec_Video_Play.PlaybackControl.ON, list.playbackControl);
        assertTrue(list.player.l());
    }

    @Test
    public void anAdPositionWithNoAdShowsNothing() {
        // With an interval of 1, position 1 is an ad position, yet no ad is filled.
        AppConstants.adInterval = "1";
        open(1);
        idle(3100);
        assertNull(ShadowDialog.getLatestDialog());
        // Exactly one load of the Facebook interstitial and no retry within 3.1 seconds, while
        // playbackControl is never set and stays null.
        assertEquals(1, list.interstitialAd.loads);
        assertNull(list.playbackControl);
    }

    @Test
    public void backTwiceWithinTwoSecondsReleasesThePlayer() {
        open(1);
        idle(100);
        controller.get().onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
        // Moves the first press 2.5 seconds back, so the next press only shows the toast again and
        // the one after it finishes.
        controller.get().exitTime -= 2500;
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Finishing after the second press also releases the list's player, leaving the field
        // null.
        assertNull(list.player);
    }
}
