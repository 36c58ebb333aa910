/*
 * Stand-in for the ad library's splash activity: shows the ad unit id it was given on a plain
 * screen; a tap closes it.
 */
package com.cmge.modolibrary.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ModoSplashAdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("AD " + getIntent().getStringExtra("AdUnit_ID"));
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setTextColor(Color.WHITE);
        view.setOnClickListener(v -> finish());
        setContentView(view);
    }
}
