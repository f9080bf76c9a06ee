package com.NU89.UN98.Video.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.NU89.UN98.Video.R;
import app.ads.AppConstants;

/**
 * Act_Web – простое активити, которое при запуске открывает WebView
 * и загружает страницу AppConstants.privacyUrl c индикатором ожидания (ProgressDialog).
 */
public class Act_Web extends AppCompatActivity {

    /** WebView для загрузки страницы. */
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_privacy_elev_video); // layout с WebView

        // Показываем индикатор загрузки (ProgressDialog)
        final ProgressDialog progressDialog = ProgressDialog.show(Act_Web.this, "Loading", "Please wait...", true);
        // Not cancelable, so only onPageFinished removes it; a page that never finishes keeps it
        // on screen.
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.WebView);

        // Включаем JavaScript, WideViewPort и OverView-режим для корректного отображения
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // Устанавливаем кастомный WebViewClient,
        // который показывает ProgressDialog при переходе по ссылкам
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Every link opens in this WebView and shows the dialog again. Returning true
                // tells WebView the load was handled here.
                progressDialog.show();
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismissing an already hidden dialog has no effect, so repeated finish callbacks
                // do nothing more.
                progressDialog.dismiss();
            }
        });

        // Загружаем URL из констант AppConstants.privacyUrl
        webView.loadUrl(AppConstants.privacyUrl);
    }
}
