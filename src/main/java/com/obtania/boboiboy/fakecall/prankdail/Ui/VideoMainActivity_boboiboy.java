/*
 * Gives each of the five buttons a VideoMainClickListener that holds this activity and the
 * button's position in the array: 0 for the back arrow through 4 for fifteen seconds.
 * showAdOrStartService hands the scheduling step to AdMobInterstitialHolder.showInterstitial as a
 * callback, so the service starts only when that callback runs.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtania.boboiboy.fakecall.prankdail.R;
import com.obtania.boboiboy.fakecall.prankdail.Services.MyService_boboiboy;

import ads.loader.AdMobInterstitialHolder;
import app.callscreen.VideoMainClickListener;
import kotlin.Unit;

/**
 * Schedules a fake video call after 5, 10 or 15 seconds, behind an interstitial.
 */
public class VideoMainActivity_boboiboy extends AppCompatActivity {
    public static final int DEFAULT_TIME_MILLIS = 0;

    /**
     * The delay in milliseconds, passed unchanged as the "timesec" extra.
     */
    public int timeMillis = DEFAULT_TIME_MILLIS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_main);
        int[] buttons = {R.id.iv_back_arrow, R.id.btn_video_call_now, R.id.btn_five_sec, R.id.btn_ten_sec, R.id.btn_fifteen_sec};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new VideoMainClickListener(this, i));
        }
    }

    /**
     * Shows an interstitial if one is loaded, then schedules the call.
     */
    public void showAdOrStartService() {
        // The callback is a Kotlin Function0, hence the Unit.INSTANCE return. The service receives
        // timeMillis under "timesec" and the action string "true".
        AdMobInterstitialHolder.showInterstitial(this, () -> {
            Intent intent = new Intent(this, MyService_boboiboy.class)
                    .putExtra("timesec", timeMillis)
                    .setAction("true");
            // startForegroundService exists only from API 26 (O), so older releases use
            // startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
            return Unit.INSTANCE;
        });
    }
}
