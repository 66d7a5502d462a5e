/*
 * Starts the two call services directly and advances the main looper's clock to see when each one
 * opens the incoming call screen. start creates a service and delivers one start command.
 * nextCallScreen idles the clock by the given milliseconds and pops the next activity the
 * application started, or null if there is none. Time adds up within a test: each nextCallScreen
 * call continues from the time already idled.
 */
package com.obtania.boboiboy.fakecall.prankdail.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obtania.boboiboy.fakecall.prankdail.Ui.IncomingCallActivity_boboiboy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallServicesTest {

    /**
     * startCommand(0, 1) delivers the intent with flags 0 and start id 1, and the service is built
     * around the intent passed in.
     */
    private static <T extends Service> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
    }

    private static Intent nextCallScreen(long afterMillis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(afterMillis));
        Application app = ApplicationProvider.getApplicationContext();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void callServiceOpensTheCallScreenHalfASecondEarlyInTheForeground() {
        // With timesec 4500L the screen must not open by 3999 ms but must open at 4000 ms, so this
        // service waits the value minus half a second: 4500 - 500 = 4000. It must also have posted
        // a foreground notification.
        MyCallService_boboiboy service = start(MyCallService_boboiboy.class,
                new Intent().putExtra("timesec", 4500L).setAction("true"));
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertNull(nextCallScreen(3999));
        Intent call = nextCallScreen(1);
        assertEquals(IncomingCallActivity_boboiboy.class.getName(), call.getComponent().getClassName());
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void callServiceSchedulesNothingFor222AndTurnsOff() {
        // A timesec of 222L opens nothing even after ten seconds. A later Turn Off start must stop
        // the service, and nothing opens afterwards either.
        start(MyCallService_boboiboy.class, new Intent().putExtra("timesec", 222L).setAction("true"));
        assertNull(nextCallScreen(10_000));

        MyCallService_boboiboy service = start(MyCallService_boboiboy.class, new Intent().setAction("Turn Off"));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(nextCallScreen(10_000));
    }

    @Test
    public void serviceOpensTheCallScreenAfterTheIntDelayAndTurnsOff() {
        // Here timesec is an int rather than a long, and the screen opens after exactly 5000 ms,
        // with no half-second taken off.
        start(MyService_boboiboy.class, new Intent().putExtra("timesec", 5000).setAction("true"));
        assertNull(nextCallScreen(4999));
        assertEquals(IncomingCallActivity_boboiboy.class.getName(), nextCallScreen(1).getComponent().getClassName());

        MyService_boboiboy service = start(MyService_boboiboy.class, new Intent().setAction("Turn Off"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
