/*
 * Reacts to events from the video player of a Rec_Video_Play. f handles three playback states: 2
 * shows the progress bar, 3 hides it and attaches the player view once, and 4 is logged as the
 * end. v runs the ad schedule. When targetPosition is a multiple of adInterval, it loads a
 * Facebook interstitial and shows it, or else the stored AdMob ad, after delayed checks behind a
 * "Loading Ad.." dialog. Otherwise it resumes playback with play control ON. The remaining
 * callbacks do nothing.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.ads.AppConstants;

import c.e.b.a.b1.a0;
import c.e.b.a.j0;
import c.e.b.a.l0;
import c.e.b.a.m0;
import c.e.b.a.t0;
import c.e.b.a.w;

import com.NU89.UN98.Video.Recycler_View.Rec_Video_Play;
import com.facebook.ads.InterstitialAd;

public class VideoPlayerListener implements l0.b_2{
    public final Rec_Video_Play player;
    public final Context context;

    public VideoPlayerListener(Rec_Video_Play player, Context context) {
        this.player = player;
        this.context = context;
    }

    @Override
    public void f(boolean z, int playbackState) {
        switch (playbackState) {
            case 2:
                Log.e("VideoPlayerRecyclerView", "onPlayerStateChanged: Buffering video.");
                if (player.progressBar != null) {
                    player.progressBar.setVisibility(View.VISIBLE);
                }

                break;
            case 4:
                Log.d("VideoPlayerRecyclerView", "onPlayerStateChanged: FreeVideo ended.");
                player.player.j(player.player.y(), 0L);
                break;
            case 3:
                Log.e("VideoPlayerRecyclerView", "onPlayerStateChanged: Ready to play.");
                if (player.progressBar != null) {
                    player.progressBar.setVisibility(View.GONE);
                }
                // The playerAttached guard adds the view only once. A second ready state would
                // otherwise add a view that already has a parent, which ViewGroup rejects with an
                // exception.
                if (!player.playerAttached) {
                    player.mediaContainer.addView(player.playerView);
                    player.playerAttached = true;
                    player.playerView.requestFocus();
                    player.playerView.setVisibility(View.VISIBLE);
                    player.playerView.setAlpha(1);
                    player.thumbnail.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void c() {
        m0.g(this);
    }

    @Override
    public void g(boolean z) {
    }

    @Override
    public void k(int i) {

    }

    @Override
    public void m(t0 timeline, Object obj, int i) {
    }

    @Override
    public void o(int i) {
    }

    @Override
    public void q(w error) {
    }

    @Override
    public void v(a0 trackGroups, c.e.b.a.d1.j trackSelections) {
        // An empty adInterval becomes "5". The value must be a positive integer, because parseInt
        // throws on non-numeric text and "0" makes the modulo divide by zero.
        if (AppConstants.adInterval.equals("")) {
            AppConstants.adInterval = "5";

        }
        if(AppConstants.adInterval.equals("")){
          AppConstants.adInterval= String.valueOf(9);
        }

        // With an interval of 5, targetPosition 0, 5 or 10 starts an ad break, while 3 goes to the
        // else branch and resumes playback.
        if (player.targetPosition % Integer.parseInt(AppConstants.adInterval)==0) {

            // load a Facebook interstitial, then show it (or the AdMob one) after a short delay
            InterstitialAd interstitialAd = new InterstitialAd(context, AppConstants.fbInterstitialId);
            // The ad is stored on the player so that the delayed checks below read whichever ad is
            // current there.
            player.interstitialAd = interstitialAd;
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new VideoInterstitialListener(player)).build());
            // new Handler() posts to the calling thread's Looper. With the nested 1500 ms delay,
            // an ad appears at the earliest about 3 seconds after the track change.
            new Handler().postDelayed(() -> {

                // The Facebook ad is preferred, and adLoader is used only if that ad has not
                // loaded after the first 1500 ms.
                if (player.interstitialAd.isAdLoaded()){
                    c.f.a.e_2 dialog = new c.f.a.e_2(context);
                    dialog.c(c.f.a.e_2.b_2.SPIN_INDETERMINATE);
                    dialog.b("Loading Ad..");
                    dialog.f=100;
                    dialog.d();
                    new Handler().postDelayed(() -> {
                        if (player.interstitialAd.isAdLoaded()) {
                            dialog.a();
                            if (player.interstitialAd != null && player.interstitialAd.isAdLoaded()) {
                                player.interstitialAd.show();
                            }
                        } else {
                            dialog.a();
                        }
                    }, 1500);
                } else if (player.adLoader != null) {
                    c.f.a.e_2 dialog = new c.f.a.e_2(context);
                    dialog.c(c.f.a.e_2.b_2.SPIN_INDETERMINATE);
                    dialog.b("Loading Ad..");
                    dialog.f=100;
                    dialog.d();
                    new Handler().postDelayed(() -> {
                        dialog.a();
                        if (player.adLoader != null) {
                            player.adLoader.d(null);
                        }else{
                            dialog.a();
                        }
                    }, 1500);


                }
            }, 1500);
        }else{
            // Tracks without a break resume with play control ON, the same steps VideoAdCallback
            // takes after an ad is dismissed.
            player.player.e(true);
            player.player.n();

            Rec_Video_Play.applyPlayControl(player, Rec_Video_Play.PlaybackControl.ON);


        }

    }

    @Override
    public void x(boolean z) {

    }

    @Override
    public void z(j0 playbackParams) {
    }
}
