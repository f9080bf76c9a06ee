/*
 * Shows a screen of text views that slide in from the sides, with a banner at the bottom. When a
 * network is present at creation, it sends one GET for AppConstants.videoListUrl, and the response
 * and any error go to listener objects built with this activity. Each resume checks the network
 * again. When it is down, a dialog that back and outside taps cannot close blocks the screen until
 * its exit button finds a network and restarts the app from Splash. isNetworkAvailable is the
 * single check used for the request, the dialog and the exit button.
 */
package com.NU89.UN98.Video.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.NU89.UN98.Video.R;
import app.ads.AdBannerLoader;
import app.ads.AppConstants;
import app.ads.InterstitialManager;
import com.video.app.main.callbacks.VolleyErrorListener;
import com.video.app.main.callbacks.VolleyResponseListener;
import app.model.AdItem;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * Активити с анимированными надписями и списком (RecyclerView).
 * Данные запрашиваются из сети; без интернета показывается диалог.
 */
public class Act_Image extends AppCompatActivity {

    public ArrayList<AdItem> mAdDetails = new ArrayList<>();  // Хранилище данных о медиафайлах

    public TextView highRatedTxt, highRatedTxt2, shortsTxt,
            unlimitedTxt, funTxt, videosTxt,
            vertical1Txt, vertical2Txt;

    public RecyclerView videoList;      // RecyclerView для основного списка
    public InterstitialManager interstitialManager; // Полноэкранная реклама
    public Dialog dialog; // the offline dialog of the last resume


    public static final int defaultMode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image);  // main layout с надписями + RecyclerView

        // Находим все TextView по ID
        highRatedTxt = findViewById(R.id.high_rated);
        highRatedTxt2 = findViewById(R.id.high_rated_2);
        shortsTxt = findViewById(R.id.shorts);
        unlimitedTxt = findViewById(R.id.unlimited);
        funTxt = findViewById(R.id.fun);
        videosTxt = findViewById(R.id.videos);
        vertical1Txt = findViewById(R.id.vertical_1);
        vertical2Txt = findViewById(R.id.vertical_2);

        // Анимации появления надписей слева и справа
        highRatedTxt.startAnimation(this.slideFromLeft());
        // Each call to slideFromLeft or slideFromRight returns a new Animation, so no two views
        // share one animation's timing, and the views alternate their entry sides.
        shortsTxt.startAnimation(this.slideFromRight());
        highRatedTxt2.startAnimation(this.slideFromRight());
        videosTxt.startAnimation(this.slideFromLeft());
        unlimitedTxt.startAnimation(this.slideFromRight());
        funTxt.startAnimation(this.slideFromLeft());

        // Анимация появления снизу вверх
        Animation bottomToTop1 = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        // The same resource is loaded twice so each vertical view runs its own animation instance.
        vertical1Txt.startAnimation(bottomToTop1);
        Animation bottomToTop2 = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        vertical2Txt.startAnimation(bottomToTop2);

        // Цвет статус-бара / навбара
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.last));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.second));
        }

        // Загружаем баннер внизу экрана
        RelativeLayout bannerLayout = findViewById(R.id.adMobView11);
        AdBannerLoader bannerLoader = new AdBannerLoader(this, bannerLayout);
        bannerLoader.load();

        videoList = findViewById(R.id.rr);
        // The request is made only when a network is present at creation. When offline, nothing is
        // sent here, and recovering through the dialog in onResume restarts from Splash rather
        // than retrying this request.
        if (isNetworkAvailable()) {
            RequestQueue queue = Volley.newRequestQueue(this);

            String videoUrl = AppConstants.videoListUrl;
            // GET-запрос к списку видео
            queue.add(new StringRequest(Request.Method.GET, videoUrl, new VolleyResponseListener(this), new VolleyErrorListener(this)));
        }
        // Volley delivers responses on the main thread, so no listener holding this activity runs
        // before onCreate returns and this field is set.
        interstitialManager = new InterstitialManager(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every later return to this screen. Each resume offline builds
        // a new dialog, and the one of an earlier resume is dismissed first.
        if (!isNetworkAvailable()) {

            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new Dialog(this);
            // The transparent window background leaves only the inflated layout visible.
            dialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            View layout = getLayoutInflater().inflate(R.layout.nointernet_dialouge, null);

            final Button exit = layout.findViewById(R.id.exit);

            dialog.setContentView(layout);
            // With both outside taps and back disabled, the exit button is the only way off this
            // dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            exit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The network is checked again at tap time. When connected, the app restarts
                    // from Splash and this screen finishes; otherwise a toast shows and the dialog
                    // stays up.
                    if (Act_Image.this.isNetworkAvailable()) {

                        Act_Image.this.startActivity(new Intent(Act_Image.this, Splash.class));
                        Act_Image.this.finish();

                        // The dialog is closed explicitly, since finish only requests that the
                        // activity end.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    } else {
                        Toast.makeText(Act_Image.this, "Turn on internet first", Toast.LENGTH_SHORT).show();
                    }


                }
            });
            dialog.show();

        }
    }

    // Анимация «выезжает слева» (1.2 сек)
    public final Animation slideFromLeft() {
        // RELATIVE_TO_SELF -1.0 starts the view one of its own widths to the left, so a 300 px
        // wide view starts at x = -300 and reaches 0 after 1200 ms, and the AccelerateInterpolator
        // makes it start slow and end fast.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(1200);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    // Анимация «выезжает справа» (1.2 сек)
    public final Animation slideFromRight() {
        // Mirror of slideFromLeft: 1.0 starts one own width to the right, so a 300 px view moves
        // from x = +300 to 0 over the same 1200 ms.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(1200);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    /** * Проверяет, доступен ли интернет (Wi-Fi/данные). */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which gives false
        // here; a network that exists but is not connected also gives false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


}
