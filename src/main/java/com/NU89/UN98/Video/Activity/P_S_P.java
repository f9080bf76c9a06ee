/*
 * Gates the app behind a bundled terms page: the asset ppandtu.html is shown in a WebView, and the
 * accept button proceeds only when both checkboxes are ticked. Acceptance stores Privacy = accept
 * in the MyPrefs preferences, starts Act_First and closes this task's activities. Back needs two
 * presses within 2000 ms to leave.
 */
package com.NU89.UN98.Video.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import b.v.g;

import com.NU89.UN98.Video.R;

public class P_S_P extends AppCompatActivity {

    public WebView termsWebView;
    public Button acceptButton;
    public CheckBox firstCheck;
    public CheckBox secondCheck;
    /**
     * Editor of the MyPrefs preferences, taken in onCreate before the accept listener can run.
     */
    public SharedPreferences.Editor prefsEditor;


    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press toasts. Example: a press at t, then another at
        // t + 1500, gives t + 2000 > t + 1500 and the app closes; a second press at t + 2500
        // instead toasts again and restarts the window.
        if (exitTime + 2000 > System.currentTimeMillis()) {
            AdManager.destroy();
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();

        }
        exitTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
        g.a = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        this.prefsEditor = g.a.edit();

        this.termsWebView = findViewById(R.id.termsweb);
        this.acceptButton = findViewById(R.id.accept_button);
        this.firstCheck = findViewById(R.id.first_check);
        this.secondCheck = findViewById(R.id.second_check);

        this.termsWebView.loadUrl("file:///android_asset/ppandtu.html");
        this.termsWebView.getSettings().setJavaScriptEnabled(true);
        this.termsWebView.getSettings().setSaveFormData(true);
        this.termsWebView.getSettings().setBuiltInZoomControls(false);

        this.termsWebView.setWebViewClient(new PrivacyWebClient());
        this.acceptButton.setOnClickListener(new AcceptClickListener());
    }

    public class AcceptClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Both checkboxes must be ticked; otherwise the toast below shows and nothing is
            // stored.
            if (P_S_P.this.firstCheck.isChecked() && P_S_P.this.secondCheck.isChecked()) {
                P_S_P.this.prefsEditor.putString("Privacy", "accept");
                // apply writes in the background, and finishAffinity then removes this screen and
                // any below it in the task, so back from Act_First does not return here.
                P_S_P.this.prefsEditor.apply();
                P_S_P.this.startActivity(new Intent(P_S_P.this, Act_First.class));
                P_S_P.this.finishAffinity();
                return;
            }
            Toast.makeText(P_S_P.this.getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
        }
    }

    public class PrivacyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Every link loads inside this WebView, and returning true keeps the system from
            // handing it to another app.
            webView.loadUrl(str);
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
        }
    }

    public long exitTime = 0;

}
