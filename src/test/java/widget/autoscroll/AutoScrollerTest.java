/*
 * Robolectric tests of ListScroller, a touch listener that scrolls a list while a finger stays
 * near one of its edges. A real activity hosts a laid-out list of 100 items. Touches are fed
 * straight to onTouch, and the main looper's clock is then advanced so the delayed scrolling can
 * run.
 */
package widget.autoscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AutoScrollerTest {

    private ListView list() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        String[] items = new String[100];
        for (int i = 0; i < items.length; i++) {
            items[i] = "item " + i;
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        activity.setContentView(list);
        // Measuring and laying out at 400 by 1000 px gives the list real rows and bounds, which
        // both the edge check and getFirstVisiblePosition depend on.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1000);
        return list;
    }

    private static void touch(ListScroller scroller, ListView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x stays at the middle, 200, because only y decides the edge; down time equals event time
        // and meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, 200, y, 0);
        scroller.onTouch(list, event);
        event.recycle();
    }

    @Test
    public void touchNearTheBottomEdgeScrollsDownAfterTheTapTimeoutAndStopsOnUp() {
        ListView list = list();
        ListScroller scroller = new ListScroller(list);
        scroller.enabled = true;
        list.setOnTouchListener(scroller);

        // y 980 is 20 px above the bottom of the 1000 px list.
        touch(scroller, list, MotionEvent.ACTION_DOWN, 980);
        assertTrue(scroller.isScrolling);
        assertEquals(0, list.getFirstVisiblePosition());
        // isScrolling is set on the down itself, yet row 0 stays first until tapTimeout has
        // passed; the extra 400 ms gives the scroll time to move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AutoScroller.tapTimeout + 400));
        assertTrue("scrolled down", list.getFirstVisiblePosition() > 0);
        assertTrue(scroller.scroller.velocityY > 0);

        touch(scroller, list, MotionEvent.ACTION_UP, 980);
        // Two seconds after the up, isScrolling is expected to be cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(scroller.isScrolling);
    }

    @Test
    public void touchNearTheTopOfAListAtItsStartDoesNotScroll() {
        ListView list = list();
        ListScroller scroller = new ListScroller(list);
        scroller.enabled = true;

        touch(scroller, list, MotionEvent.ACTION_DOWN, 20);
        // At y 20 an upward velocity is set, but because the list already shows row 0, scrolling
        // never starts. This test also calls onTouch without installing the listener.
        assertTrue(scroller.scroller.velocityY < 0);
        assertFalse(scroller.isScrolling);
        assertEquals(0, list.getFirstVisiblePosition());
    }
}
