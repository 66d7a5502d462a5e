/*
 * Exercises the incoming call screen: ringing and vibration on open, answering into
 * CallEndFragment, rejecting, the speaker button, and what leaving the screen stops. soundOn gives
 * every MediaPlayer a playable clip and sets the ring volume before each test. Vibration is
 * toggled through the is_Vibrate default preference and read back from the Vibrator shadow. The
 * ringtone is read from the AttendClickListener on the attend button. Answering works through the
 * main looper, so tests idle it after a click before looking for the fragment.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obtania.boboiboy.fakecall.prankdail.R;
import com.obtania.boboiboy.fakecall.prankdail.Services.MyService_boboiboy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;

import app.callscreen.CallEndFragment;
import listeners.AttendClickListener;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void soundOn() {
        // Every data source gets a duration of 60_000 ms and a preparation delay of 0, so any
        // player the screen creates can prepare and play at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    private void vibrate(boolean on) {
        // Tests that never call this still expect vibration, so an unset is_Vibrate counts as on.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_Vibrate", on).commit();
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    private static android.media.Ringtone ringtone(IncomingCallActivity_boboiboy call) {
        // Reads the Ringtone field of the listener on attend. It stays reachable after the
        // activity is destroyed, which lets tests check that it was stopped.
        return ((AttendClickListener) shadowOf(call.attend).getOnClickListener()).ringtone;
    }

    private static boolean timerStarted(Chronometer timer) throws ReflectiveOperationException {
        // Chronometer offers no public check for whether it is running, so its private mStarted
        // flag is read by reflection; a missing field would throw NoSuchFieldException.
        Field started = Chronometer.class.getDeclaredField("mStarted");
        started.setAccessible(true);
        return started.getBoolean(timer);
    }

    @Test
    public void callRingsTheSavedTuneAndVibratesAndAnsweringShowsTheAnsweredCall() throws Exception {
        // A content URI saved under call_tune must be the one the ringtone plays, as the URI
        // comparison below checks.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("call_tune", "content://media/internal/audio/media/7").commit();
        IncomingCallActivity_boboiboy call = Robolectric.buildActivity(IncomingCallActivity_boboiboy.class).setup().get();
        assertTrue(ringtone(call).isPlaying());
        assertEquals("content://media/internal/audio/media/7", ringtone(call).getUri().toString());
        assertTrue(vibrating());

        // The click stops ringing and vibration and puts CallEndFragment in call_container. The
        // idle lets that happen before the fragment is looked up.
        call.attend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ringtone(call).isPlaying());
        assertFalse(vibrating());
        CallEndFragment answered = (CallEndFragment) call.getSupportFragmentManager().findFragmentById(R.id.call_container);
        assertTrue("caller's voice", answered.ringPlayer.isPlaying());
        assertTrue("timer runs", timerStarted(answered.callTimer));
        // The answered screen logs onAdLoaded under CallEndFragment, and logs onAdDisplayed only
        // after the call ends.
        assertTrue(ShadowLog.getLogsForTag("CallEndFragment").stream().anyMatch(l -> l.msg.equals("onAdLoaded")));

        // Ending the call must release the voice player to END, finish the activity and stop the
        // timer.
        call.findViewById(R.id.endCallInside).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(answered.ringPlayer).getState());
        assertTrue(call.isFinishing());
        assertFalse("timer stopped", timerStarted(answered.callTimer));
        assertTrue("interstitial shown", ShadowLog.getLogsForTag("CallEndFragment").stream().anyMatch(l -> l.msg.equals("onAdDisplayed")));
    }

    @Test
    public void noVibrationWhenTurnedOffAndRejectEndsTheScreen() {
        vibrate(false);
        IncomingCallActivity_boboiboy call = Robolectric.buildActivity(IncomingCallActivity_boboiboy.class).setup().get();
        assertTrue(ringtone(call).isPlaying());
        assertFalse(vibrating());

        // Reject needs no idle: the ringtone stops and the activity finishes within the click
        // itself.
        call.reject.performClick();
        assertFalse(ringtone(call).isPlaying());
        assertTrue(call.isFinishing());
    }

    @Test
    public void speakerButtonSwitchesSpeakerAndEarpieceByTurns() {
        ActivityController<IncomingCallActivity_boboiboy> controller = Robolectric.buildActivity(IncomingCallActivity_boboiboy.class).setup();
        IncomingCallActivity_boboiboy call = controller.get();
        call.attend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CallEndFragment answered = (CallEndFragment) call.getSupportFragmentManager().findFragmentById(R.id.call_container);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The word is read as the second child of the button's parent, so this check depends on
        // the child order in that layout.
        TextView word = (TextView) ((ViewGroup) answered.speakersButton.getParent()).getChildAt(1);
        assertEquals("the word is laid over the speaker button", "Speaker", word.getText().toString());

        answered.speakersButton.performClick();
        assertTrue(answered.answered);
        assertEquals(R.drawable.speaker_active, shadowOf(answered.speakersButton.getDrawable()).getCreatedFromResId());
        MediaPlayer onSpeaker = call.getMediaPlayer();
        assertTrue(onSpeaker.isPlaying());

        answered.speakersButton.performClick();
        assertFalse(answered.answered);
        assertEquals(R.drawable.callscreen_speaker, shadowOf(answered.speakersButton.getDrawable()).getCreatedFromResId());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(onSpeaker).getState());
        assertEquals(AudioManager.MODE_IN_CALL, audio.getMode());

        // With is_Recording false, a tap switches nothing. Because the earlier taps worked with
        // the key unset, an unset is_Recording counts as true.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_Recording", false).commit();
        answered.speakersButton.performClick();
        assertFalse("not recording: no switch", answered.answered);

        // Destroying the activity, as Back does, must also end the answered call's voice player.
        controller.pause().stop().destroy();
        assertEquals("Back ends the caller's voice", ShadowMediaPlayer.State.END, shadowOf(answered.ringPlayer).getState());
    }

    @Test
    public void leavingTheScreenStopsVibrationAndTurnsARunningServiceOff() {
        ActivityController<IncomingCallActivity_boboiboy> controller = Robolectric.buildActivity(IncomingCallActivity_boboiboy.class).setup();
        // The screen finds a running MyService_boboiboy through ActivityManager's running-services
        // list, so the shadow gets one entry naming that class.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context, MyService_boboiboy.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        assertTrue(vibrating());
        assertTrue(ringtone(controller.get()).isPlaying());

        // Teardown stops vibration and the ringtone and, because the service is listed as running,
        // starts it once with Turn Off; the final null check shows there is no second start.
        controller.pause().stop().destroy();
        assertFalse(vibrating());
        assertFalse("Back stops the ringtone", ringtone(controller.get()).isPlaying());
        Intent turnOff = shadowOf(controller.get()).getNextStartedService();
        assertEquals("Turn Off", turnOff.getAction());
        assertEquals(MyService_boboiboy.class.getName(), turnOff.getComponent().getClassName());
        assertNull(shadowOf(controller.get()).getNextStartedService());
    }
}
