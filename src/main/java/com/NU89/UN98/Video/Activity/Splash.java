/*
 * Reads the Privacy entry from the MyPrefs preferences once, starts Act_First when it equals
 * accept and P_S_P otherwise, and then finishes so that back does not return here.
 */
package com.NU89.UN98.Video.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: the terms screen until they were accepted (P_S_P writes MyPrefs "Privacy"), the
 * start screen after that.
 */
public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing entry falls back to a default that never equals accept, so a first launch
        // always shows the terms.
        boolean accepted = "accept".equals(getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("Privacy", ""));
        startActivity(new Intent(this, accepted ? Act_First.class : P_S_P.class));
        finish();
    }
}
