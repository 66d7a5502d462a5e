/*
 * Drives the main screen's three prank buttons and Back, the exit screen's native ad and its yes
 * and no buttons, and a second load on NativeAdManager. next reads the component of the next
 * activity started, so each click is checked by the class it opens. AppLovinStandIn.fillLoads
 * decides whether native loads fill, and fill restores it after each test. Ad results arrive
 * through the main looper, so tests idle it before checking them.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinStandIn;
import com.google.android.gms.ads.e_2;
import com.obtania.boboiboy.fakecall.prankdail.AppStartTest;
import com.obtania.boboiboy.fakecall.prankdail.MainActivity_boboi;
import com.obtania.boboiboy.fakecall.prankdail.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ads.loader.AdMobInterstitialHolder;
import ads.loader.NativeAdFailedListener;
import ads.loader.NativeAdManager;

@RunWith(RobolectricTestRunner.class)
public class MainAndExitTest {

    @After
    public void fill() {
        AppLovinStandIn.fillLoads = true;
    }

    private static String next(Activity activity) {
        // Throws NullPointerException if nothing was started, which fails the test at the click
        // that should have opened a screen.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainScreenOpensThePranksLoadsTheInterstitialAndBackGoesToTheExitScreen() {
        Activity main = AppStartTest.launch();
        main.findViewById(R.id.btn_voice_call).performClick();
        assertEquals(VoiceMainActivity_boboiboy.class.getName(), next(main));
        main.findViewById(R.id.btn_video_call).performClick();
        assertEquals(VideoMainActivity_boboiboy.class.getName(), next(main));
        main.findViewById(R.id.btn_chat).performClick();
        assertEquals(UserChat.class.getName(), next(main));
        // launch cleared AdMobInterstitialHolder.interstitialAd, so a non-null value here was
        // loaded during this test once the looper ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdMobInterstitialHolder.interstitialAd);

        // Back doesn't simply close the main screen: it opens ExitActivity and finishes the main
        // screen.
        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitScreenShowsTheNativeAdYesEndsItAndNoOpensAFreshMainScreen() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The frame holds exactly one MaxNativeAdView, and finding cta_button inside it shows the
        // ad layout was bound into the frame.
        assertEquals(1, exit.adFrame.getChildCount());
        assertTrue(exit.adFrame.getChildAt(0) instanceof MaxNativeAdView);
        assertNotNull(exit.adFrame.findViewById(R.id.cta_button));

        // No opens a new MainActivity_boboi and finishes the exit screen, while yes only finishes
        // and starts nothing.
        exit.findViewById(R.id.iv_no).performClick();
        assertEquals(MainActivity_boboi.class.getName(), next(exit));
        assertTrue(exit.isFinishing());

        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
        yes.findViewById(R.id.iv_yes).performClick();
        assertTrue(yes.isFinishing());
        assertNull(shadowOf(yes).getNextStartedActivity());
    }

    @Test
    public void withNoAppLovinAdTheFrameIsLeftEmpty() {
        AppLovinStandIn.fillLoads = false;
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With fills off the frame ends empty, so the loading placeholder doesn't stay behind
        // after a failed load.
        assertEquals(0, exit.adFrame.getChildCount());
    }

    @Test
    public void aSecondLoadOnTheSameManagerDestroysTheFirstAd() {
        Activity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        // Constructing the manager starts work at once: the shimmer runs and its inflated view is
        // the frame's first child before any idle.
        NativeAdManager manager = new NativeAdManager(frame, activity, "applovin", "admob");
        assertTrue("placeholder at once", manager.shimmerLayout.isShimmerStarted());
        assertEquals(manager.inflatedView, frame.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        MaxAd first = manager.nativeAd;

        // After this call and an idle, the manager holds a different nativeAd. The first ad is
        // logged as destroyed, a match that relies on MaxAd's toString, and the frame still has a
        // single child rather than two.
        new NativeAdFailedListener(manager).d(new e_2(3, "No fill.", "test"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.nativeAd != first);
        assertTrue(ShadowLog.getLogsForTag("MaxNativeAdLoader").stream().anyMatch(l -> l.msg.equals("destroyed " + first)));
        assertEquals(1, frame.getChildCount());
    }
}
