/*
 * Covers the app open ad manager held by the Application: loading on first foreground, showing
 * when the app comes back, replacing ads older than four hours, clearing its loading flag on
 * failure, and not overlapping loads or shows. Each test starts through AppStartTest, so static ad
 * state is reset first, then idles the main looper a second at a time to let loads and shows
 * complete. AdsStandIn.fillLoads decides whether loads fill or fail, and fill restores it after
 * each test. Loads and shows are counted from the AppOpenAdManager log tag.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.internal.ads.i9;
import com.obtania.boboiboy.fakecall.prankdail.AppStartTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final ApplicaitonClass app = ApplicationProvider.getApplicationContext();

    @After
    public void fill() {
        AdsStandIn.fillLoads = true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static long logged(String message) {
        // Counts exact message matches only, so a reworded log line would count as zero rather
        // than fail loudly.
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().filter(l -> l.msg.equals(message)).count();
    }

    @Test
    public void appOpenAdLoadsOnStartAndShowsWhenTheAppComesBack() {
        ActivityController<? extends Activity> main = AppStartTest.launchController();
        ApplicaitonClass.AppOpenAdManager manager = app.appOpenAdManager;
        idle();
        assertFalse(manager.isLoading);
        assertNotNull("fetched on first foreground", manager.ad);

        // Stopping and restarting the only activity sends the process to the background and back,
        // which is what shows the loaded ad. isShowingAd is checked right after start, before any
        // idle.
        main.pause().stop();
        idle();
        main.start();
        assertTrue(manager.isShowingAd);
        // While the ad shows, a newly resumed activity must not replace currentActivity.
        Activity other = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals("frozen while the ad shows", main.get(), app.currentActivity);
        idle();
        assertEquals(1, logged("onAdShowedFullScreenContent."));
        assertFalse(manager.isShowingAd);
        // After the ad is dismissed the manager loads the next one, so ad is non-null again.
        assertNotNull("the next one fetched", manager.ad);

        Robolectric.buildActivity(ExitActivity.class).setup();
        // Once no ad is showing, a newly set up activity becomes currentActivity again.
        assertTrue(app.currentActivity != other && app.currentActivity instanceof ExitActivity);
    }

    @Test
    public void adsAreInitializedOnceASecondStartOnlyQueues() {
        AppStartTest.freshProcess();
        i9 settings = i9.b();
        assertTrue(settings.d);
        assertEquals(1, settings.a.size());
        // A second onCreate before the looper idles must add a second entry to settings.a. After
        // idling, a third onCreate leaves it at size 0.
        app.onCreate();
        assertEquals("queued while initializing", 2, settings.a.size());
        idle();
        assertTrue(settings.e);
        assertFalse(settings.d);
        app.onCreate();
        assertFalse("initialized branch", settings.d);
        assertEquals(0, settings.a.size());
    }

    @Test
    public void anAdOlderThanFourHoursIsReplacedNotShown() {
        AppStartTest.launch();
        idle();
        ApplicaitonClass.AppOpenAdManager manager = app.appOpenAdManager;
        Object old = manager.ad;
        // Moving loadTime back by four hours plus one millisecond (14,400,001 ms) puts the ad just
        // past its age limit. The foreground event then starts a fresh load instead of a show.
        manager.loadTime -= 4 * 3600_000L + 1;
        app.onMoveToForeground();
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isLoading);
        idle();
        assertTrue(manager.ad != old);
        assertEquals(0, logged("onAdShowedFullScreenContent."));
    }

    @Test
    public void aFailedLoadClearsIsLoading() {
        // Set before launch, so the very first fetch fails; the @After method restores it.
        AdsStandIn.fillLoads = false;
        AppStartTest.launch();
        ApplicaitonClass.AppOpenAdManager manager = app.appOpenAdManager;
        idle();
        assertFalse(manager.isLoading);
        assertNull(manager.ad);
    }

    @Test
    public void noSecondLoadOrShowWhileOneIsUnderway() {
        AppStartTest.launch();
        ApplicaitonClass.AppOpenAdManager manager = app.appOpenAdManager;
        // An extra fetchAd right after launch, while the first load is still running, must not
        // produce a second onAdLoaded.
        manager.fetchAd();
        idle();
        assertEquals(1, logged("onAdLoaded."));

        // Two foreground events in a row must give one show, because the second arrives while the
        // first ad is already showing.
        app.onMoveToForeground();
        app.onMoveToForeground();
        idle();
        assertEquals(1, logged("onAdShowedFullScreenContent."));
    }
}
