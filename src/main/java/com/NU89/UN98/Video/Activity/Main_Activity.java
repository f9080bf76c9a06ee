package com.NU89.UN98.Video.Activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.r.b.u;

import c.d.a.p.e_2;

import com.NU89.UN98.Video.R;
import com.NU89.UN98.Video.Recycler_View.Rec_Video_Play;
import app.ads.AppConstants;
import app.model.AdItem;
import app.player.VideoItemDecoration;
import app.player.VideoListAdapter;

import java.util.ArrayList;

/**
 * Основное активити для проигрывания видео из списка mediaObjects.
 * Содержит RecyclerView c постраничной прокруткой и плеером.
 */
public class Main_Activity extends AppCompatActivity {

    // Позиция начального видео, полученная из Bundle
    public static int startPosition;

    // SharedPreferences по умолчанию
    public SharedPreferences prefs;

    // RecyclerView и медиаколлекция
    public Rec_Video_Play recyclerView;
    /**
     * onCreate replaces this with AppConstants.mediaList itself, so this activity and AppConstants
     * then hold the same list object.
     */
    public ArrayList<AdItem> mediaObjects = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        // Запрещаем скриншоты и запись экрана (FLAG_SECURE)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Загружаем SharedPreferences и редактор
        prefs = PreferenceManager.getDefaultSharedPreferences(Main_Activity.this);
        prefs.edit();

        // Получаем из Bundle позицию первого видео
        startPosition = getIntent().getExtras().getInt("videoLink");
        // Берём глобальный список медиа из констант
        mediaObjects = AppConstants.mediaList;

        // Установка флагов окна для разных версий Android: полупрозрачный статус-бар
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        // Размещаем контент под статус-баром
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // From Lollipop on the translucent flag is cleared, because the status bar colour set next
        // has no effect while FLAG_TRANSLUCENT_STATUS is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Настройка RecyclerView с вертикальным LinearLayoutManager
        recyclerView = findViewById(R.id.recyclerView);
        Rec_Video_Play.loadAd(recyclerView);
        // false keeps items in natural order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        layoutManager.C1(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        layoutManager.D1(false);
        layoutManager.E1(true);

        VideoItemDecoration itemDecorator = new VideoItemDecoration(0);
        recyclerView.g(itemDecorator);
        new u().a(recyclerView);

        // The intent must carry extras, since getExtras() is null otherwise and onCreate throws.
        // The same position is the first scroll target and is also passed to the adapter.
        recyclerView.i0(startPosition);
        // Передаём медиа-объекты в список
        recyclerView.setMediaObjects(mediaObjects);

        // Подключаем Glide-опции: placeholder/error цвет
        e_2 requestOptions = new e_2().i(R.color.colorPrimaryDark).e(R.color.colorPrimaryDark);
        c.d.a.h requestManager = c.d.a.b_2.b(this).h.c(this);
        synchronized (requestManager) {
            requestManager.m(requestOptions);
        }

        // Инициализируем адаптер списка видео, передаём Glide-менеджер и позицию старта
        RecyclerView.d_2 adapter = new VideoListAdapter(mediaObjects, requestManager, Main_Activity.this, startPosition);
        recyclerView.setAdapter(adapter);
        adapter.a.b();

        // Держим экран включённым
        recyclerView.setKeepScreenOn(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // При уходе из Activity приостанавливаем воспроизведение
        if (recyclerView != null) {
            if (recyclerView.player != null) {
                recyclerView.player.e(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // При возвращении возобновляем воспроизведение
        if (recyclerView != null) {
            if (recyclerView.player != null) {
                recyclerView.player.e(true);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Снова гарантируем остановку
        if (recyclerView != null) {
            if (recyclerView.player != null) {

                recyclerView.player.e(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Also reached after a double-Back exit, which has already called release(), so release()
        // can run twice.
        if (recyclerView != null) {
            recyclerView.release();
        }
        super.onDestroy();
    }

    /**
     * 0 means there was no earlier press, so the first Back always shows the toast.
     */
    public long exitTime = 0;    // Время последнего нажатия кнопки «Назад»

    /**
     * Exit needs two presses within 2000 ms. A press at 10000 stores 10000; a press at 11500 exits
     * (12000 > 11500), while one at 12500 only shows the toast again.
     */
    @Override
    public void onBackPressed() {
        // Функция двойного нажатия «Назад» для выхода
        if (exitTime + 2000 > System.currentTimeMillis()) {
            AdManager.destroy();
            if (recyclerView != null) {
                recyclerView.release();
            }

            finish();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();

        }
        // Updated on every press, so each toast starts a fresh 2 s window.
        exitTime = System.currentTimeMillis();
    }

    /**
     * Вспомогательный метод для добавления/удаления флагов окна.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // OR sets the bits and AND NOT clears them. Flags 0b0110 with bits 0b0100 stay 0b0110 when
        // on and become 0b0010 when off.
        if (on) {
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        // The changed attributes are applied only when passed back to the window.
        window.setAttributes(layoutParams);
    }

}
