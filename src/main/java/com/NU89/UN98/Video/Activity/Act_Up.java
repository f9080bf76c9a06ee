/*
 * Lets the user pick an image from the gallery once storage write permission is held, with a
 * banner at the bottom and an interstitial on back. A tap on the permission layer starts
 * ACTION_PICK with request code 2 when permission is already held. Otherwise it takes one of three
 * paths: a rationale dialog, a direct system request with code 100, or a second dialog with the
 * Settings listeners. A flag in the permissionStatus preferences records that a request was
 * already made, and that flag decides between the last two paths. onActivityResult handles the
 * pick by making sure an app directory exists on external storage.
 */
package com.NU89.UN98.Video.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;

import b.b.c.g;

import com.NU89.UN98.Video.R;
import app.ads.AdBannerLoader;
import app.ads.InterstitialManager;
import com.video.app.main.callbacks.RationaleCancelListener;
import com.video.app.main.callbacks.RationaleGrantListener;
import com.video.app.main.callbacks.SettingsCancelListener;
import com.video.app.main.callbacks.SettingsGrantListener;

import java.io.File;

/**
 * Activity для выбора пользовательского изображения.
 * Содержит кнопки «Upload», «Back» и имеет логику запроса разрешения на запись в хранилище.
 */
public class Act_Up extends AppCompatActivity {

    public Button uploadBtn;
    public ImageView backBtn;
    public RelativeLayout permissionLayer;

    /**
     * Set only when a tap finds the permission granted, and the gallery opens on that same tap, so
     * after granting through a dialog a further tap is needed.
     */
    public boolean storageGranted = false;  // Флаг, получено ли разрешение на хранилище

    /**
     * Holds one boolean keyed by the WRITE_EXTERNAL_STORAGE permission name, set true after each
     * tap that finds the permission missing.
     */
    public SharedPreferences sharedPrefs;

    public InterstitialManager interstitialManager;  // Менеджер полноэкранной рекламы


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, such as RESULT_CANCELED from a cancelled picker, gives the Not
        // Selected toast whatever the request code.
        if (resultCode == RESULT_OK) {
            // Code 2 is the gallery pick started from the permission layer.
            if (requestCode == 2) {
                if (data != null) {

                    File file = new File(Environment.getExternalStorageDirectory() + "/" +
                            getString(R.string.app_name) + "/");
                    // The directory is created only when the path neither exists nor is a
                    // directory; mkdirs also creates missing parent directories.
                    if (!file.isDirectory() && !file.exists()) {
                        file.mkdirs();

                    }

                    data.getData();
                }
                return;
            }
            // 69 — код запроса обрезки, 96 — код ошибки обрезки
            if (requestCode == 69 || resultCode == 96) {
                Toast.makeText(this, "Uploading Error..", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Not Selected!!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // No intent is passed here, unlike the forward taps that hand the manager a target screen.
        interstitialManager.showAd(null);
        AdManager.destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_act); // Layout с кнопками «upload» и «back»

        // Запрещаем скриншоты и запись экрана (FLAG_SECURE)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Находим кнопку «back»
        backBtn = findViewById(R.id.back);

        uploadBtn = findViewById(R.id.upload);
        permissionLayer = findViewById(R.id.rel);

        // Private preferences file, read and written in the permission layer's click handler
        // below.
        sharedPrefs = getSharedPreferences("permissionStatus", MODE_PRIVATE);

        // Инициализируем interstitial-ad
        interstitialManager = new InterstitialManager(this);

        // Загружаем баннер внизу
        RelativeLayout bannerLayout = findViewById(R.id.adMobView11);
        final AdBannerLoader bannerLoader = new AdBannerLoader(this, bannerLayout);
        bannerLoader.load();

        // Обработчик нажатия на область выбора — запрашиваем разрешение и открываем галерею
        permissionLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is compared with PERMISSION_GRANTED for WRITE_EXTERNAL_STORAGE;
                // anything else takes a dialog or request path and leaves storageGranted unchanged
                // on this tap.
                if (b.i.c.a_2.a(Act_Up.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    g.a_2 builder;
                    AlertController.b_2 params;
                    // Если раньше уже отклонили, покажем диалог-обоснование
                    boolean showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && Act_Up.this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Below API 23 showRationale is false without calling
                    // shouldShowRequestPermissionRationale. Example: the first tap on a fresh
                    // install with no rationale due finds the flag false and requests directly,
                    // while a later tap with no rationale due finds the flag true and shows the
                    // dialog with the Settings listeners.
                    if (showRationale) {
                        builder = new g.a_2(Act_Up.this);
                        params = builder.a;
                        params.d = "Need Storage Permission";
                        params.f = "This app needs storage permission.";
                        params.g = "Grant";
                        params.h = new RationaleGrantListener(Act_Up.this);
                        params.i = "Cancel";
                        params.j = new RationaleCancelListener(Act_Up.this);
                        builder.a().show();
                    } else if (!sharedPrefs.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {

                        // Request code 100 identifies this permission request.
                        b.i.b.a_2.d(Act_Up.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    } else {

                        builder = new g.a_2(Act_Up.this);
                        params = builder.a;
                        params.d = "Need Storage Permission";
                        params.f = "This app needs storage permission.";
                        params.g = "Grant";
                        params.h = new SettingsGrantListener(Act_Up.this);
                        params.i = "Cancel";
                        params.j = new SettingsCancelListener(Act_Up.this);
                        builder.a().show();
                    }

                    // Written on every non-granted tap, after the branch above has read it, so the
                    // direct request path is not taken again while the stored flag stays true;
                    // commit writes synchronously.
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                    editor.commit();

                } else {

                    storageGranted = true;

                }

                // The result returns to onActivityResult with request code 2.
                if (storageGranted) {
                    startActivityForResult(new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                }
            }
        });

        // Обработчик нажатия на кнопку «upload» — пустой
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Обработчик нажатия на «back»
        backBtn.setOnClickListener(new View.OnClickListener() {
            // Routes through onBackPressed so this button and system back behave the same.
            @Override
            public void onClick(View v) { Act_Up.this.onBackPressed(); }
        });
    }
}
