/*
 * Robolectric tests of the voice prank screen, opened from the main screen. The delayed-call
 * buttons start the call service with a delay 500 ms shorter than the seconds the button names.
 * When an AppLovin interstitial is ready, that start waits until the main looper runs; otherwise
 * it happens at once. No start happens while the service already shows as running.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.applovin.sdk.AppLovinStandIn;
import com.obtania.boboiboy.fakecall.prankdail.AppStartTest;
import com.obtania.boboiboy.fakecall.prankdail.R;
import com.obtania.boboiboy.fakecall.prankdail.Services.MyCallService_boboiboy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceMainTest {

    @After
    public void fill() {
        // fillLoads is static and shared by every test, and the second test turns it off, so it is
        // reset after each test.
        AppLovinStandIn.fillLoads = true;
    }

    /** Opens the voice prank from the main screen, as a user does; its ads have answered. */
    private VoiceMainActivity_boboiboy open() {
        Activity main = AppStartTest.launch();
        main.findViewById(R.id.btn_voice_call).performClick();
        VoiceMainActivity_boboiboy voice = Robolectric.buildActivity(VoiceMainActivity_boboiboy.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Idles so that the screen's ad load completes before any click; the isReady check in the
        // first test relies on this.
        shadowOf(Looper.getMainLooper()).idle();
        return voice;
    }

    private static Intent nextService(Activity activity) {
        // Idling first lets a start that waits on the looper take place before the recorded
        // service is read; the result is null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedService();
    }

    @Test
    public void instantCallOpensTheCallScreenAndADelayedCallWaitsForTheInterstitial() {
        VoiceMainActivity_boboiboy voice = open();
        voice.instantCall.performClick();
        assertEquals(IncomingCallActivity_boboiboy.class.getName(),
                shadowOf(voice).getNextStartedActivity().getComponent().getClassName());

        assertTrue(voice.interstitialAd.isReady());
        voice.afterFiveSec.performClick();
        assertEquals("You have a call within 5 seconds", ShadowToast.getTextOfLatestToast());
        assertNull("the ad shows first", shadowOf(voice).getNextStartedService());
        Intent service = nextService(voice);
        assertEquals(MyCallService_boboiboy.class.getName(), service.getComponent().getClassName());
        // The five-second button gives 5000 − 500 = 4500 ms, passed as a long extra.
        assertEquals(4500L, service.getLongExtra("timesec", 0));

        voice.findViewById(R.id.iv_back_arrow).performClick();
        assertTrue(voice.isFinishing());
    }

    @Test
    public void withNoAdReadyTheCallIsScheduledAtOnceButNotWhileTheServiceRuns() {
        // With loads not filled, no ad is ready, so the start is recorded without any idling.
        AppLovinStandIn.fillLoads = false;
        VoiceMainActivity_boboiboy voice = open();
        voice.afterFifteenSec.performClick();
        // Fifteen seconds gives 15000 − 500 = 14500 ms.
        assertEquals(14500L, shadowOf(voice).getNextStartedService().getLongExtra("timesec", 0));

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(voice, MyCallService_boboiboy.class);
        // Makes ActivityManager list MyCallService_boboiboy as running, so the next delayed click
        // finds the service already up.
        shadowOf((ActivityManager) voice.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        voice.afterTenSec.performClick();
        assertEquals("You have a call within 10 seconds", ShadowToast.getTextOfLatestToast());
        // The toast still shows, but even after idling no second start is recorded.
        assertNull(nextService(voice));
    }
}
