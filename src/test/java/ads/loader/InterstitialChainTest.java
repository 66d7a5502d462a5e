/*
 * Robolectric tests of the interstitial chain: the AdMob holder first, the AppLovin manager after
 * a failed AdMob load, and AppLovin's retry timing. Each test starts from
 * AppStartTest.freshProcess and makes loads fail through the fillLoads flags. It then advances the
 * main looper's clock with idle, so posted callbacks and delayed retries run at exact times.
 */
package ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.sdk.AppLovinStandIn;
import com.google.android.gms.ads.AdsStandIn;
import com.obtania.boboiboy.fakecall.prankdail.AppStartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class InterstitialChainTest {
    private Activity activity;
    /**
     * Counts how many times the caller's continuation ran; every test expects it to run at most
     * once.
     */
    private int calls;
    private final Function0<Unit> goOn = () -> {
        calls++;
        return Unit.INSTANCE;
    };

    @Before
    public void noAdsYet() {
        AppStartTest.freshProcess();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void fill() {
        // Both flags go back to filling after each test, so a failing setting doesn't carry into
        // the next test.
        AdsStandIn.fillLoads = true;
        AppLovinStandIn.fillLoads = true;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** An AdMob load that fails brings in the AppLovin interstitial. */
    private static void failAdMobLoad(Activity activity) {
        AdsStandIn.fillLoads = false;
        // A ReloadAndCallbackAction with a no-op continuation starts the failing AdMob load, and
        // idle(0) runs the results it posted.
        new ReloadAndCallbackAction(activity, () -> Unit.INSTANCE).invoke();
        idle(0);
    }

    @Test
    public void withNoAdTheCallerGoesOnAtOnceAndTheNextAdMobLoadStarts() {
        AdMobInterstitialHolder.showInterstitial(activity, goOn);
        // With nothing loaded, the continuation runs synchronously, before the looper is idled.
        assertEquals(1, calls);
        idle(0);
        assertNotNull(AdMobInterstitialHolder.interstitialAd);
    }

    @Test
    public void aFailedAdMobLoadFallsBackToAppLovinWhichShowsBeforeTheCallerGoesOn() {
        failAdMobLoad(activity);
        assertTrue(InterstitialManager.interstitialAd.isReady());

        AdMobInterstitialHolder.showInterstitial(activity, goOn);
        assertEquals("waits for the ad", 0, calls);
        idle(0);
        assertEquals(1, calls);
        assertTrue("reloaded after hiding", InterstitialManager.interstitialAd.isReady());
    }

    @Test
    public void failedAppLovinLoadsRetryAfter2SecondsDoublingUpTo64() {
        AppLovinStandIn.fillLoads = false;
        failAdMobLoad(activity);
        // The first failure gives a count of 1, and the retry lands at exactly 2000 ms, failing
        // again to give 2. The retry queued at that count waits 4 s even though the count is then
        // forced to 6, and it fails to give 7. The next wait is 64 s, reached at 63_999 + 1 ms,
        // and that successful load sets the count to 0.
        assertEquals(1, InterstitialManager.retryAttempts, 0);
        idle(1999);
        assertEquals(1, InterstitialManager.retryAttempts, 0);
        idle(1);
        assertEquals("retried after 2 s", 2, InterstitialManager.retryAttempts, 0);

        InterstitialManager.retryAttempts = 6;
        idle(4000);
        assertEquals(7, InterstitialManager.retryAttempts, 0);
        idle(63_999);
        assertEquals(7, InterstitialManager.retryAttempts, 0);
        AppLovinStandIn.fillLoads = true;
        idle(1);
        assertEquals("a load resets the counter", 0, InterstitialManager.retryAttempts, 0);
    }

    @Test
    public void afterShowingAFailedReloadStillLetsTheCallerGoOnAndRetries() {
        failAdMobLoad(activity);
        AppLovinStandIn.fillLoads = false;
        // Shown directly through InterstitialManager while the AppLovin reload fails: the
        // continuation still runs exactly once, and the retry count starts at 1.
        InterstitialManager.showInterstitial(activity, goOn);
        idle(0);
        assertEquals("goes on once, though the reload failed", 1, calls);
        assertEquals(1, InterstitialManager.retryAttempts, 0);
    }
}
