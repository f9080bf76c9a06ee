/*
 * A RecyclerView that shares one player and one player view across its items and picks the item to
 * play from how much of each is visible. The constructor builds the player and player view, then
 * registers a VideoScrollListener, a VideoChildListener and a VideoPlayerListener, each given this
 * view. playVideo chooses a target position, detaches the player view from its old parent, copies
 * the chosen item's holder views into the public fields, wires their click listeners and prepares
 * a media source from the item's link. The volume and playback flags change through those click
 * listeners, and release tears the player down. setMediaObjects must be called with a list
 * covering every adapter position before playVideo runs.
 */
package com.NU89.UN98.Video.Recycler_View;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConstants;
import app.model.AdItem;
import app.player.VideoAdLoadCallback;
import app.player.VideoChildListener;
import app.player.VideoPlayerListener;
import app.player.VideoScrollListener;
import app.player.VideoViewHolder;

import c.e.b.a.g1.b0;
import c.e.b.a.i0;
import c.e.b.a.s0;

import com.NU89.UN98.Video.R;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class Rec_Video_Play extends RecyclerView {

    public static final int DEFAULT_STATE = 0;

    public enum VolumeControl {
        ON,
        OFF
    }

    public enum PlaybackControl {
        ON,
        OFF
    }

    /**
     * Set only through setVolumeControl, which also sets the player volume to match; the
     * constructor starts it at ON.
     */
    public Rec_Video_Play.VolumeControl volumeControl;

    /**
     * Null until setPlayControl first runs, so togglePlayback on a fresh instance matches neither
     * branch and passes false to player.e.
     */
    public Rec_Video_Play.PlaybackControl playbackControl;

    /**
     * playVideo indexes this list directly by adapter position.
     */
    public ArrayList<AdItem> mediaObjects = new ArrayList<>();

    /**
     * Read once from the default display in the constructor and not updated afterwards;
     * getVisibleSurfaceHeight uses both values.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;

    // ImageViews
    public ImageView thumbnail, volumeButton, overlayImage;

    public ProgressBar progressBar;

    public LottieAnimationView volumeOnAnimation;
    public LottieAnimationView playIconAnimation;

    public InterstitialAd interstitialAd;

    // vars
    public Integer targetPosition;

    public c.e.b.b.a.z.a_2 adLoader;

    /**
     * -1 means no item is being played; playVideo compares each new target against it.
     */
    public int playingPosition = -1;

    /**
     * Cleared by detachPlayerView; when it is true, a repeated target in playVideo hides the
     * thumbnail.
     */
    public boolean playerAttached;
    // controls
    public Context appContext;
    public s0 player;
    public FrameLayout mediaContainer;
    public c.e.b.a.e1.c_2 playerView;
    public View rootView;
    /**
     * Holds the link last read in playVideo, including a null one.
     */
    public String currentUrl = null;

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes are
     * seen by playVideo.
     */
    public void setMediaObjects(ArrayList<AdItem> mediaObjects) {
        this.mediaObjects = mediaObjects;
    }

    public Rec_Video_Play(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
        playerView = new c.e.b.a.e1.c_2(appContext);
        playerView.setResizeMode(4);
        c.e.b.a.d1.b_2.d_2 videoTrackSelectionFactory = new c.e.b.a.d1.b_2.d_2(new c.e.b.a.f1.p(null, new SparseArray<Long>(), 2000, c.e.b.a.g1.f.a, false));
        c.e.b.a.d1.d_2 trackSelector = new c.e.b.a.d1.d_2(videoTrackSelectionFactory);
        c.e.b.a.v renderersFactory = new c.e.b.a.v(context);
        c.e.b.a.t loadControl = new c.e.b.a.t();
        // Uses the constructing thread's looper and falls back to the main looper when that thread
        // has none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        c.e.b.a.u0.a_2.a_3 collectorFactory = new c.e.b.a.u0.a_2.a_3();
        c.e.b.a.f1.p bandwidthMeter;
        // shared instance, created only once
        synchronized (b.v.g.class) {
            // The null check and the assignment both sit under the class lock, so constructors
            // that run at the same time see a single instance, and every view of this class shares
            // it.
            if (b.v.g.f == null) {
                c.e.b.a.f1.p.a_2 builder = new c.e.b.a.f1.p.a_2(context);
                b.v.g.f = new c.e.b.a.f1.p(builder.a, builder.b, builder.c_4, builder.d, false);
            }
            bandwidthMeter = b.v.g.f;
        }
        player = new s0(context, renderersFactory, trackSelector, loadControl, null, bandwidthMeter, collectorFactory, looper);
        playerView.setUseController(false);
        playerView.setPlayer(player);
        // This also calls hideCover, which does nothing here because overlayImage is not bound
        // yet.
        setVolumeControl(VolumeControl.ON);

        this.h(new VideoScrollListener(this, context));

        VideoChildListener childListener = new VideoChildListener(this);
        // C is created on demand here, so the add below never runs against null.
        if (C == null) {
            C = new ArrayList<>();
        }
        C.add(childListener);

        VideoPlayerListener playerListener = new VideoPlayerListener(this, context);
        player.K();
        player.c_4.h.addIfAbsent(new c.e.b.a.o.a_2(playerListener));
    }

    /**
     * Only sets the flag; unlike togglePlayback it makes no call on the player.
     */
    public static void applyPlayControl(Rec_Video_Play recyclerView, PlaybackControl playbackControl) {
        recyclerView.setPlayControl(playbackControl);
    }

    // Toggles play control
    public OnClickListener volumeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // playVideo installs this listener on volumeButton, so tapping that button toggles
            // playback, not volume.
            togglePlayback();
        }
    };
    // Toggles volume
    public OnClickListener playClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // playVideo installs this listener on the item's rootView; playIconAnimation must
            // already be bound there, or this throws a NullPointerException.
            playIconAnimation.g();
            toggleVolume(Rec_Video_Play.this);
        }
    };
    public void togglePlayback() {
        // playIconAnimation must be bound by playVideo first; its click listener is cleared before
        // the flag flips.
        playIconAnimation.setOnClickListener(null);
        if (this.playbackControl == Rec_Video_Play.PlaybackControl.OFF) {
            Log.d("VideoPlayerRecyclerView", "togglePlaybackState: enabling play.");
            setPlayControl(PlaybackControl.ON);
        } else if (this.playbackControl == Rec_Video_Play.PlaybackControl.ON) {
            Log.d("VideoPlayerRecyclerView", "togglePlaybackState: disabling Play.");
            setPlayControl(PlaybackControl.OFF);
        }
        // The flag is read after the flip, so going from ON to OFF passes false here.
        this.player.e(this.playbackControl == Rec_Video_Play.PlaybackControl.ON);
        this.player.n();
    }
    // Toggle Volume
    public static void toggleVolume(Rec_Video_Play recyclerView) {
        // Does nothing once release has set player to null.
        if (recyclerView.player != null) {
            boolean volumeOn = true;
            if (recyclerView.volumeControl == Rec_Video_Play.VolumeControl.OFF) {
                Log.d("VideoPlayerRecyclerView", "togglePlaybackState: enabling volume.");
                recyclerView.setVolumeControl(Rec_Video_Play.VolumeControl.ON);
                // The play icon is hidden while sound is on and shown while it is muted.
                recyclerView.playIconAnimation.setVisibility(View.GONE);
                recyclerView.volumeOnAnimation.g();
            } else if (recyclerView.volumeControl == Rec_Video_Play.VolumeControl.ON) {
                Log.d("VideoPlayerRecyclerView", "togglePlaybackState: disabling volume.");
                recyclerView.setVolumeControl(Rec_Video_Play.VolumeControl.OFF);
                recyclerView.playIconAnimation.setVisibility(View.VISIBLE);
                recyclerView.volumeOnAnimation.f();
                volumeOn = false;
            } else {
                // Reached only when volumeControl is null; in that case nothing changes and the
                // player is not touched.
                return;
            }
            // This is the same call togglePlayback makes, so turning the volume on passes true and
            // muting passes false.
            recyclerView.player.e(volumeOn);
            recyclerView.player.n();
        }
    }

    private void setVolumeControl(Rec_Video_Play.VolumeControl volumeControl2) {
        this.volumeControl = volumeControl2;
        // A null argument matches neither branch and returns before hideCover runs.
        if (this.volumeControl == Rec_Video_Play.VolumeControl.OFF) {
            this.player.I(0.0f);
        } else if (volumeControl2 == Rec_Video_Play.VolumeControl.ON) {
            this.player.I(1.0f);
        } else {
            return;
        }
        hideCover();
    }

    private void setPlayControl(Rec_Video_Play.PlaybackControl playbackControl2) {
        this.playbackControl = playbackControl2;
    }

    public final void hideCover() {
        if (overlayImage != null) {
            overlayImage.bringToFront();
            // A fade that is still running is cancelled first, so the overlay restarts from full
            // opacity and then fades to 0 over 600 ms after a 1000 ms delay.
            overlayImage.animate().cancel();
            overlayImage.setAlpha(1f);
            overlayImage.animate().alpha(0f).setDuration(600).setStartDelay(1000);
            if (playbackControl == PlaybackControl.ON) {
                // volumeButton is bound together with overlayImage in playVideo, so it is set
                // whenever this branch runs; while playback is ON the button turns invisible and
                // stops taking clicks.
                volumeButton.setAlpha(0);
                volumeButton.setOnClickListener(null);
            }
        }
    }

    public static void loadAd(Rec_Video_Play view) {
        // Throws a NullPointerException at once for a null view, before any request is built.
        Objects.requireNonNull(view);
        c.e.b.b.a.f.a_2 builder = new c.e.b.b.a.f.a_2();
        c.e.b.b.a.f request = new c.e.b.b.a.f(builder);

        c.e.b.b.a.z.a_2.a(view.appContext, AppConstants.adUnitId, request, new VideoAdLoadCallback(view));
    }

    /*
     * Returns how much of the child at the given adapter position is visible on the screen.
     */
    public final int getVisibleSurfaceHeight(int playPosition) {
        // Subtracting k1() turns the adapter position into a child index for getChildAt; for
        // example, if k1() returns 5, position 6 maps to child 1.
        int at = playPosition - ((LinearLayoutManager) getLayoutManager()).k1();
        Log.d("VideoPlayerRecyclerView", "getVisibleVideoSurfaceHeight: at: " + at);

        View child = getChildAt(at);
        if (child == null) {
            return 0;
        }

        int[] location = new int[2];
        child.getLocationInWindow(location);

        // location[1] is the child's top edge in window coordinates; a top of -200 with
        // screenWidth 1080 gives 880, and a top of 1500 with screenHeight 2000 gives 500. The
        // result is not limited to the child's own height.
        if (location[1] < 0) {
            return location[1] + screenWidth;
        } else {
            return screenHeight - location[1];
        }
    }
    // Remove the player view from its parent
    public final void detachPlayerView(c.e.b.a.e1.c_2 playerView) {
        ViewGroup parent = (ViewGroup) playerView.getParent();
        if (parent == null) {
            return;
        }

        int index = parent.indexOfChild(playerView);
        // indexOfChild returns -1 when the view is not found, and only a real removal clears
        // playerAttached; rootView is dereferenced here, so it must still be set whenever the
        // player view has a parent.
        if (index >= 0) {
            parent.removeViewAt(index);
            playerAttached = false;
            rootView.setOnClickListener(null);
        }

    }

    public void playVideo(boolean isEndOfList) {
        int targetPosition;
        if (!isEndOfList) {
            int startPosition = ((LinearLayoutManager) getLayoutManager()).k1();
            int endPosition = ((LinearLayoutManager) getLayoutManager()).m1();
            // consider at most two list-items
            if (endPosition - startPosition > 1) {
                // If k1() returns 3 and m1() returns 6, only positions 3 and 4 are compared.
                endPosition = startPosition + 1;
            }
            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return;
            }
            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                int startPositionVideoHeight = getVisibleSurfaceHeight(startPosition);
                int endPositionVideoHeight = getVisibleSurfaceHeight(endPosition);

                // A tie goes to endPosition; for example, heights of 400 and 700 select
                // endPosition.
                targetPosition = startPositionVideoHeight > endPositionVideoHeight ? startPosition : endPosition;
            }
            else {
                targetPosition = startPosition;
            }

        } else {
            // An empty list gives -1 here, and mediaObjects.get later throws for it.
            targetPosition = mediaObjects.size() - 1;
        }
        Log.d("VideoPlayerRecyclerView", "playVideo: target position: " + targetPosition);
        // A repeated target keeps the current source and skips rebinding.
        if (targetPosition == playingPosition) {
            // The same item plays on: hide the cover that the settle has shown over it.
            if (playerAttached) {
                thumbnail.setVisibility(View.GONE);
            }
            return;
        }

        // Both are stored before the early returns below, so they can hold a target that was never
        // bound.
        this.targetPosition = targetPosition;
        playingPosition = targetPosition;

        if (playerView == null) {
            return;
        }

        // The player view is hidden before it is removed from its old item.
        playerView.setVisibility(View.INVISIBLE);

        detachPlayerView(playerView);

        int currentPosition = targetPosition - ((LinearLayoutManager) getLayoutManager()).k1();

        View child = getChildAt(currentPosition);
        // playingPosition is already set at this point, so a later call for the same position
        // takes the early return above without binding.
        if (child == null) {
            return;
        }

        VideoViewHolder holder = (VideoViewHolder) child.getTag();
        if (holder == null) {
            // Resetting to -1 lets a later call with the same target try again.
            playingPosition = -1;
            return;
        }

        // These fields are overwritten on every bind, and the click listeners and hideCover act on
        // whichever item was bound last.
        thumbnail = holder.thumbnail;
        progressBar = holder.progressBar;
        volumeOnAnimation = holder.volumeOnAnimation;
        playIconAnimation = holder.playIconAnimation;
        rootView = holder.itemView;
        overlayImage = holder.overlayImage;
        volumeButton = holder.volumeButton;

        mediaContainer = rootView.findViewById(R.id.media_container);

        // targetPosition indexes mediaObjects directly, so the list must cover every adapter
        // position. The end-of-list path uses the last item, so the list must not be empty there.
        AdItem mediaObject = mediaObjects.get(targetPosition);
        // A null entry in the list throws a NullPointerException here.
        Objects.requireNonNull(mediaObject);

        volumeOnAnimation.g();

        playerView.setPlayer(player);
        // These listeners replace any set earlier; detachPlayerView clears the rootView one when
        // the player view leaves the item.
        rootView.setOnClickListener(playClickListener);
        volumeButton.setOnClickListener(volumeClickListener);

        Context context = appContext;
        String versionName = "?";
        // If the package lookup fails, the user agent carries "?" as its version.
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays "?"
        }
        String userAgent = "RecyclerView HOTVideo" + "/" + versionName
                + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.10.2";
        c.e.b.a.f1.r dataSourceFactory = new c.e.b.a.f1.r(context, userAgent);
        // currentUrl is assigned even when the link is null; a null link skips preparation and
        // leaves the previous source in place.
        if ((currentUrl = mediaObject.link) != null) {
            /* This is the MediaSource representing the media to be played. */
            c.e.b.a.b1.k videoSource = new c.e.b.a.b1.n(Uri.parse(currentUrl), dataSourceFactory, new c.e.b.a.y0.e_2(), new c.e.b.a.f1.u(), null, 1048576, null, null);
            // Prepare the player with the source.
            s0 exoPlayer = player;
            exoPlayer.K();
            c.e.b.a.b1.q previousSource = exoPlayer.w;
            if (previousSource != null) {
                previousSource.f(exoPlayer.m);
                c.e.b.a.u0.a_2 collector = exoPlayer.m;
                Objects.requireNonNull(collector);
                // Iterating a copy keeps the loop valid even if collector.I changes the list it
                // walks.
                for (c.e.b.a.u0.a_2.b_2 entry : new ArrayList<c.e.b.a.u0.a_2.b_2>(collector.f.a)) {
                    collector.I(entry.c, entry.a);
                }
            }
            exoPlayer.w = videoSource;
            videoSource.h(exoPlayer.d, exoPlayer.m);
            c.e.b.a.v0.k focusHandler = exoPlayer.n;
            boolean ready = exoPlayer.l();
            Objects.requireNonNull(focusHandler);
            int command = -1;
            if (ready) {
                if (focusHandler.d != 0) {
                    focusHandler.a(true);
                }
                command = 1;
            }
            // exoPlayer.l() is read again here rather than reusing ready.
            exoPlayer.J(exoPlayer.l(), command);
            c.e.b.a.y impl = exoPlayer.c_4;
            impl.s = null;
            i0 info = impl.D(true, true, 2);
            impl.p = true;
            impl.o++;
            impl.f.i.a.obtainMessage(0, 1, 1, videoSource).sendToTarget();
            impl.K(info, false, 4, 1, false);
            // Passed true after every preparation, whatever playbackControl holds.
            player.e(true);
        }
    }

    public void release() {
        s0 exoPlayer = player;
        // A second call skips the teardown because player is null by then; rootView is still
        // cleared.
        if (exoPlayer != null) {
            exoPlayer.K();
            exoPlayer.n.a(true);
            c.e.b.a.y impl = exoPlayer.c_4;
            Objects.requireNonNull(impl);
            StringBuilder builder = new StringBuilder().append("Release ")
                    .append(Integer.toHexString(System.identityHashCode(impl))).append(" [")
                    .append("ExoPlayerLib/2.10.2").append("] [").append(b0.e).append("] [");
            String libraryInfo;
            synchronized (c.e.b.a.a0.class) {
                libraryInfo = c.e.b.a.a0.b;
            }
            Log.i("ExoPlayerImpl", builder.append(libraryInfo).append("]").toString());
            c.e.b.a.z internalPlayer = impl.f;
            // wait until the playback thread has been released
            synchronized (internalPlayer) {
                if (!internalPlayer.y) {
                    internalPlayer.i.c(7);
                    boolean wasInterrupted = false;
                    // The loop rechecks y after each wakeup, and an interrupt is only recorded, so
                    // the wait goes on until the playback thread has finished.
                    while (!internalPlayer.y) {
                        try {
                            internalPlayer.wait();
                        } catch (InterruptedException e) {
                            wasInterrupted = true;
                        }
                    }
                    if (wasInterrupted) {
                        // The interrupt status is restored after the wait, so the caller still
                        // sees it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Once the playback thread is done, messages still queued on this handler are dropped.
            impl.e.removeCallbacksAndMessages(null);
            impl.t = impl.D(false, false, 1);
            exoPlayer.D();
            Surface surface = exoPlayer.o;
            if (surface != null) {
                // The surface is released only when p is set, but the reference is cleared in both
                // cases.
                if (exoPlayer.p) {
                    surface.release();
                }
                exoPlayer.o = null;
            }
            c.e.b.a.b1.q source = exoPlayer.w;
            if (source != null) {
                source.f(exoPlayer.m);
                exoPlayer.w = null;
            }
            if (exoPlayer.z) {
                throw null;
            }
            exoPlayer.l.b(exoPlayer.m);
            exoPlayer.x = Collections.emptyList();
            // After this, toggleVolume does nothing, and playVideo and togglePlayback must not run
            // because they dereference player.
            player = null;
        }
        rootView = null;
    }
}
