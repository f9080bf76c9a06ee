package com.NU89.UN98.Video.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import b.v.g;

import c.f.a.e_2;

import com.NU89.UN98.Video.R;
import com.facebook.ads.NativeAd;
import com.video.app.main.ads.AdTimeoutTask;
import app.ads.AppConstants;
import app.ads.InterstitialManager;
import com.video.app.main.ads.NativeAdListener;

/**
 * Активити с двумя кнопками (extrem и extreme_2), обе ведут в Act_Image.
 * Иконки l1–l4 — анимированные ImageView.
 */
public class Sec_Act extends AppCompatActivity {

    // Иконки (4 ImageView)
    public ImageView loader1Img, loader2Img, loader3Img, loader4Img;

    // «Extreme» кнопки (ImageView) внутри каждого row
    public ImageView extremeBtn1, extremeBtn2;

    // Обёртки для анимации при нажатии
    public LinearLayout extremeLayer1, extremeLayer2;

    // Менеджер полноэкранной рекламы
    public InterstitialManager interstitialManager;

    // The 15-minute ad timeout and the handler it is posted to
    public Handler handler;
    public AdTimeoutTask adTimeoutTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_act); // layout с двумя кнопками и четырьмя иконками

        // Цвет статус-бара и навбара (на Lollipop+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.second));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.second));
        }

        // Находим иконки l1–l4
        loader1Img = findViewById(R.id.l1);
        loader2Img = findViewById(R.id.l2);
        loader3Img = findViewById(R.id.l3);
        loader4Img = findViewById(R.id.l4);

        // Находим обёртки (LinearLayout с ID "top" и "top2")
        extremeLayer1 = findViewById(R.id.top);
        extremeLayer2 = findViewById(R.id.top2);

        // Находим «extrem» и «extreme_2» кнопки по ID
        extremeBtn1 = findViewById(R.id.extrem);
        extremeBtn2 = findViewById(R.id.extreme_2);

        // Анимации появления иконок (l1–l4)
        loader2Img.startAnimation(this.slideFromRight());
        // l1 and l3 come from the left, l2 and l4 from the right, each with its own Animation
        // instance.
        loader1Img.startAnimation(this.slideFromLeft());
        loader4Img.startAnimation(this.slideFromRight());
        loader3Img.startAnimation(this.slideFromLeft());

        // Анимация slide_down для кнопок «extrem» и «extreme_2»
        Animation slideDown1 = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        extremeBtn1.startAnimation(slideDown1);
        Animation slideDown2 = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        extremeBtn2.startAnimation(slideDown2);

        // Анимация zatko для extrem/extreme_2
        Animation zatko1 = AnimationUtils.loadAnimation(this, R.anim.zatko);
        extremeBtn1.startAnimation(zatko1);
        Animation zatko2 = AnimationUtils.loadAnimation(this, R.anim.zatko);
        extremeBtn2.startAnimation(zatko2);

        // Нативная реклама Facebook
        NativeAd nativeAd = new NativeAd(Sec_Act.this, AppConstants.nativeAdId);
        g.c_4 = nativeAd;
        NativeAdListener nativeAdListener = new NativeAdListener(Sec_Act.this);

        // Загружаем объявление
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        // Отложенная задача через 15 минут
        handler = new Handler(Looper.getMainLooper());
        // 900000 ms is 15 minutes. The task is posted to the main looper; onDestroy removes it and
        // runs it at once.
        adTimeoutTask = new AdTimeoutTask(Sec_Act.this);
        handler.postDelayed(adTimeoutTask, 900000L);
        // Инициализируем interstitial-ad
        interstitialManager = new InterstitialManager(this);

        // Обработчик нажатия на кнопку «extrem»:
        extremeBtn1.setOnClickListener(new View.OnClickListener() {
            // The button is disabled during the 1500 ms wait, so a second tap builds no second
            // dialog and calls showAd once.
            @Override
            public void onClick(final View v) {
                v.setEnabled(false);
                //Анимация нажатия на extrem LinearLayout
                extremeLayer1.startAnimation(AnimationUtils.loadAnimation(Sec_Act.this, R.anim.click_zoom));

                //Показать Загрузочный диалог
                final e_2 dialog = new e_2(Sec_Act.this);
                dialog.c(e_2.b_2.SPIN_INDETERMINATE);
                dialog.b("Please wait");
                dialog.f = 100;
                dialog.d();

                //Спрячем диалог и переход на Act_Image через 1500 ms
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hides the spinner before the intent goes to the interstitial manager;
                        // this code never starts Act_Image directly.
                        dialog.a();

                        Intent intent = new Intent(Sec_Act.this, Act_Image.class);

                        interstitialManager.showAd(intent);
                        v.setEnabled(true);
                    }
                }, 1500);
            }
        });

        // Обработчик нажатия на кнопку «extreme_2»:
        extremeBtn2.setOnClickListener(new View.OnClickListener() {
            // Same flow as extrem, but it animates extremeLayer2. Both buttons lead to Act_Image.
            @Override
            public void onClick(final View v) {
                v.setEnabled(false);
                // Анимация нажатия на extreme LinearLayout
                extremeLayer2.startAnimation(AnimationUtils.loadAnimation(Sec_Act.this, R.anim.click_zoom));

                // Показать диалог ожидания
                final e_2 dialog = new e_2(Sec_Act.this);
                dialog.c(e_2.b_2.SPIN_INDETERMINATE);
                dialog.b("Please wait");
                dialog.f = 100;
                dialog.d();
                //Спрячем диалог и переход на Act_Image через 1500 ms
                // Without an explicit looper the handler binds to the current thread's looper,
                // which is the main thread here since clicks arrive on it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.a();
                        Intent intent = new Intent(Sec_Act.this, Act_Image.class);

                        interstitialManager.showAd(intent);
                        v.setEnabled(true);
                    }
                }, 1500);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending timeout would hold this screen for 15 minutes; its ad is released now.
        handler.removeCallbacks(adTimeoutTask);
        adTimeoutTask.run();
    }

    // anim из левой стороны (l1)
    public final Animation slideFromLeft() {

        // -1.0 RELATIVE_TO_SELF starts an icon one width to the left, so a 120 px icon starts at x
        // = -120 and reaches 0.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // 900 ms, shorter than the 1200 ms slides in Act_Image.
        animation.setDuration(900);
        // Accelerating, so the icon starts slowly and arrives at full speed.
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    // anim из правой стороны (l2)
    public final Animation slideFromRight() {

        // +1.0 starts one width to the right, e.g. x = +120 for a 120 px icon.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(900);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }
}
