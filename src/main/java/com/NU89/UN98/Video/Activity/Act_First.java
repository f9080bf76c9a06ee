package com.NU89.UN98.Video.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.NU89.UN98.Video.R;
import app.ads.AdBannerLoader;
import app.ads.InterstitialManager;

/**
 * Act_First – первое активити после privacy policy.
 * <p>
 * Содержит кнопку «Start», которая при нажатии:
 * 1) воспроизводит анимацию нажатия,
 * 2) передаёт интент на Sec_Act менеджеру полноэкранной рекламы (interstitial).
 * <p>
 * Также здесь загружается баннер и задаётся цвет статус-бара/навигации.
 */
public class Act_First extends AppCompatActivity {

    /** Кнопка «Start» в центре экрана. */
    public Button startButton;

    /** Объект для показа полноэкранной рекламы. */
    public InterstitialManager interstitialManager;

    /**
     * Back leaves the app from here. finishAffinity() closes this screen and the task's activities
     * below it. AdManager.destroy() still runs because finishing only takes effect after this
     * method returns.
     */
    @Override
    public void onBackPressed() {
        // Закрываем все активити и освобождаем рекламу
        finishAffinity();
        AdManager.destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_act); // layout с кнопкой «Start»

        // Цвет статус-бара/навбара на Lollipop и выше
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.second));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.second));
        }

        // Находим кнопку «Start» по ID
        startButton = findViewById(R.id.start);

        // Инициализируем interstitial-ad менеджер
        interstitialManager = new InterstitialManager(this);

        // Загружаем баннер и вставляем его в RelativeLayout (id = adMobView11 )
        RelativeLayout bannerLayout = findViewById(R.id.adMobView11);
        // A new banner request is made on every onCreate, including recreation after a
        // configuration change.
        AdBannerLoader bannerLoader = new AdBannerLoader(this, bannerLayout);
        bannerLoader.load();

        // Анимация появления кнопки «Start» (slide_down)
        Animation slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        // If the button is tapped mid-slide, the click_zoom animation started on click replaces
        // this one.
        startButton.startAnimation(slideDownAnim);

        // Обработчик нажатия на кнопку «Start»
        startButton.setOnClickListener(new View.OnClickListener() {
            // This handler never starts Sec_Act itself; navigation happens only if the
            // interstitial manager starts the intent it is given.
            @Override
            public void onClick(View v) {
                // Воспроизводим микро-анимацию нажатия (click_zoom)
                v.startAnimation(AnimationUtils.loadAnimation(Act_First.this, R.anim.click_zoom));

                // Подготавливаем интент на Sec_Act
                Intent intent = new Intent(Act_First.this, Sec_Act.class);

                // Передаём интент менеджеру полноэкранной рекламы
                Act_First.this.interstitialManager.showAd(intent);
            }
        });
    }
}
