/*
 * Builds the exit screen: inflates activity_exit, hands its ad_frame to NativeAdManager with the
 * two native ad unit ids from resources, and gives the yes and no buttons an ExitClickListener
 * each.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obtania.boboiboy.fakecall.prankdail.R;

import ads.loader.NativeAdManager;
import app.callscreen.ExitClickListener;

public class ExitActivity extends AppCompatActivity {
    public static final int NO_RESULT = 0;
    public FrameLayout adFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        adFrame = findViewById(R.id.ad_frame);
        new   NativeAdManager(adFrame,this, getResources().getString(R.string.applovin_native),getResources().getString(R.string.admob_native));

        // The yes button passes NO_RESULT (0) and the no button passes 1, so the listener can tell
        // which button was pressed.
        findViewById(R.id.iv_yes).setOnClickListener(new ExitClickListener(this,NO_RESULT));
        findViewById(R.id.iv_no).setOnClickListener(new ExitClickListener(this,1));


    }

}
