/*
 * Binds each of the three buttons in onCreate to a startActivity call and sends off one ad request
 * there; onBackPressed replaces the default back action with a launch of ExitActivity.
 */
package com.obtania.boboiboy.fakecall.prankdail;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtania.boboiboy.fakecall.prankdail.Ui.ExitActivity;
import com.obtania.boboiboy.fakecall.prankdail.Ui.UserChat;
import com.obtania.boboiboy.fakecall.prankdail.Ui.VideoMainActivity_boboiboy;
import com.obtania.boboiboy.fakecall.prankdail.Ui.VoiceMainActivity_boboiboy;

import ads.loader.AdMobLoadCallback;

/**
 * The launcher: opens the voice prank, the video prank and the chat, and starts the first
 * interstitial load. Back asks on the exit screen.
 */
public class MainActivity_boboi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_voice_call).setOnClickListener(v -> startActivity(new Intent(this, VoiceMainActivity_boboiboy.class)));
        findViewById(R.id.btn_video_call).setOnClickListener(v -> startActivity(new Intent(this, VideoMainActivity_boboiboy.class)));
        findViewById(R.id.btn_chat).setOnClickListener(v -> startActivity(new Intent(this, UserChat.class)));

        // The ad unit id comes from the admob_interstiatil string resource, and the outcome goes
        // to an AdMobLoadCallback built on this activity.
        b3.a_2.a(this, getString(R.string.admob_interstiatil), new t2.d_2(new t2.d_2.a_2()), new AdMobLoadCallback(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the default back action doesn't run; finish
        // drops this screen from the back stack, so backing out of the exit screen doesn't land
        // here.
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }
}
