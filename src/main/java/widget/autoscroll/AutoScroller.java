/*
 * Scrolls a list automatically while a touch rests near its top or bottom edge. onTouch turns the
 * touch position into a signed speed per axis, and when the list can move that way it starts
 * ScrollRunnable, which reposts itself each animation frame and scrolls the list by the vertical
 * delta. ScrollState ramps the speed up after start and back down after stopScrolling, which runs
 * on ACTION_UP or ACTION_CANCEL. The runnable and canTargetScroll cast this object to ListScroller
 * to reach its list, so any other subclass fails with ClassCastException.
 */
package widget.autoscroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

import androidx.core.view.ViewCompat;

public abstract class AutoScroller implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public Runnable scrollRunnable;
    /**
     * Once scrolling has started in a gesture, this makes later restarts run at once; ACTION_DOWN
     * clears it.
     */
    public boolean delayScheduled;
    public boolean needsReset;
    public final ScrollState scroller = new ScrollState();
    public final Interpolator interpolator = new AccelerateInterpolator();
    public final View target;
    /**
     * Per-axis arrays hold x at index 0 and y at index 1, with speeds in pixels per millisecond.
     */
    public float[] minimumVelocity = {0.0f, 0.0f};
    public float[] maximumVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public boolean enabled;
    /**
     * Set on ACTION_DOWN so the first scroll step of a gesture sends one synthetic cancel to the
     * target.
     */
    public boolean needsCancel;
    public int activationDelay;
    public boolean isScrolling;
    public int edgeType;
    public float[] relativeVelocity = {0.0f, 0.0f};
    public float[] maximumEdges = {Float.MAX_VALUE, Float.MAX_VALUE};
    public float[] relativeEdges = {0.0f, 0.0f};

    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (!isScrolling) {
                return;
            }
            if (needsReset) {
                needsReset = false;
                ScrollState scrollState = scroller;
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                scrollState.startTime = currentAnimationTimeMillis;
                scrollState.stopTime = -1L;
                scrollState.lastUpdate = currentAnimationTimeMillis;
                scrollState.ratio = 0.5f;
                scrollState.deltaX = 0;
                scrollState.deltaY = 0;
            }
            ScrollState scrollState2 = scroller;
            // Scrolling ends once the ramp-down after stopScrolling has run its elapsed
            // milliseconds, or when the list cannot move further that way.
            if ((scrollState2.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState2.stopTime + scrollState2.elapsed) || !canTargetScroll()) {
                isScrolling = false;
                return;
            }
            if (needsCancel) {
                needsCancel = false;
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                AutoScroller.this.target.onTouchEvent(obtain);
                obtain.recycle();
            }
            if (scrollState2.lastUpdate != 0) {
                long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                float interpolateScroll = scrollState2.interpolateScroll(currentAnimationTimeMillis2);
                long j = currentAnimationTimeMillis2 - scrollState2.lastUpdate;
                scrollState2.lastUpdate = currentAnimationTimeMillis2;
                // With v from interpolateScroll, the factor 4v(1-v) rises from 0 to 1 as v ramps
                // to 0.5 and falls back to 0 as v goes to 1; e.g. v 0.25 and 16 ms give 12, and
                // velocityY 0.63 gives deltaY 7.
                float f = ((interpolateScroll * 4.0f) + ((-4.0f * interpolateScroll) * interpolateScroll)) * ((float) j);
                scrollState2.deltaX = (int) (scrollState2.velocityX * f);
                scrollState2.deltaY = (int) (f * scrollState2.velocityY);
                ((ListScroller) AutoScroller.this).list.scrollListBy(scrollState2.deltaY);
                View view = AutoScroller.this.target;
                ViewCompat.postOnAnimation(view, this);
                return;
            }
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }

    }

    public AutoScroller(View view) {
        this.target = view;
        float f = Resources.getSystem().getDisplayMetrics().density;
        // Speeds scale with density and are truncated to whole pixels per second: at density 2,
        // max is (int)3150.5 / 1000 = 3.15 px/ms and min is 0.63 px/ms.
        float f2 = (1575.0f * f) + 0.5f;
        float[] fArr = this.maximumVelocity;
        float f3 = (int) f2 / 1000.0f;
        fArr[1] = f3;
        fArr[0] = f3;
        float f4 = (f * 315.0f) + 0.5f;
        float[] fArr2 = this.minimumVelocity;
        float f5 = (int) f4 / 1000.0f;
        fArr2[1] = f5;
        fArr2[0] = f5;
        this.edgeType = 1;
        float[] fArr3 = this.maximumEdges;
        fArr3[0] = Float.MAX_VALUE;
        fArr3[1] = Float.MAX_VALUE;
        float[] fArr4 = this.relativeEdges;
        // Edge zones are 20% of the view's size; full edge strength asks for 0.1% of the target's
        // size per millisecond before the min/max clamp.
        fArr4[0] = 0.2f;
        fArr4[1] = 0.2f;
        float[] fArr5 = this.relativeVelocity;
        fArr5[0] = 0.001f;
        fArr5[1] = 0.001f;
        this.activationDelay = tapTimeout;
        scroller.rampUpDuration = 500;
        scroller.maxDuration = 500;
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * A zero zone never scrolls.
     */
    public final float computeEdgeValue(float distance, float zoneSize) {
        if (zoneSize == 0.0f) {
            return 0.0f;
        }
        // Types 0 and 1 map a distance inside the zone from 1 at the edge to 0 at the zone's end,
        // e.g. 50 in a 200 px zone gives 0.75; a negative distance gives 1 only for type 1 while
        // scrolling, and type 2 rates only negative distances.
        int i = this.edgeType;
        if (i != 0 && i != 1) {
            if (i == 2 && distance < 0.0f) {
                return distance / (-zoneSize);
            }
        } else if (distance < zoneSize) {
            if (distance >= 0.0f) {
                return 1.0f - (distance / zoneSize);
            }
            if (this.isScrolling && i == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    public final float computeTargetVelocity(int i, float f, float f2, float f3) {
        float f4;
        // Strength is the far-edge pull minus the near-edge pull. At density 2, height 1000 and y
        // 950 give a 200 px zone, 0 for the top and 0.75 for the bottom, squared to 0.5625; times
        // 1000 * 0.001 it rises to the 0.63 minimum, a positive speed toward later rows.
        float clamp = clamp(this.relativeEdges[i] * f2, 0.0f, this.maximumEdges[i]);
        float computeEdgeValue = computeEdgeValue(f, clamp);
        float computeEdgeValue2 = computeEdgeValue(f2 - f, clamp) - computeEdgeValue;
        if (computeEdgeValue2 < 0.0f) {
            f4 = (-this.interpolator.getInterpolation(-computeEdgeValue2));
        } else if (!(computeEdgeValue2 > 0.0f)) {
            return 0.0f;
        } else {
            f4 = this.interpolator.getInterpolation(computeEdgeValue2);
        }
        float clamp2 = clamp(f4, -1.0f, 1.0f);
        if (clamp2 == 0.0f) {
            return 0.0f;
        }
        float f5 = this.relativeVelocity[i];
        float f6 = this.minimumVelocity[i];
        float f7 = this.maximumVelocity[i];
        float f8 = f3 * f5;
        if (clamp2 > 0.0f) {
            return clamp(clamp2 * f8, f6, f7);
        }
        return -clamp((-clamp2) * f8, f6, f7);
    }

    public boolean canTargetScroll() {
        ScrollState scrollState = this.scroller;
        float f = scrollState.velocityY;
        // Only the sign of velocityY matters; a zero speed gives 0/0, NaN, which casts to 0 and so
        // reports no scroll.
        int i = (int) (f / Math.abs(f));
        float f2 = scrollState.velocityX;
        int i2 = (int) (f2 / Math.abs(f2));
        boolean z = true;
        if (i == 0) {
            return false;
        }
        ListView listView = ((ListScroller) this).list;
        int count = listView.getCount();
        if (count == 0) {
            z = false;
        } else if (i > 0) {
            int childCount = listView.getChildCount();
            int firstVisiblePosition = listView.getFirstVisiblePosition();
            int i3 = firstVisiblePosition + childCount;
            if (i3 < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) {
                return true;
            }
            return false;
        } else if (i < 0) {
            int firstVisiblePosition2 = listView.getFirstVisiblePosition();
            // Upward, it cannot move only when the first row is shown with its top at or below the
            // list's top.
            if (firstVisiblePosition2 <= 0 && listView.getChildAt(0).getTop() >= 0) {
                return false;
            }
            return true;
        }
        return z;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every path returns false, so the touch is never consumed here and the view handles it
        // too.
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_UP) {
                stopScrolling();
                return false;
            } else if (actionMasked != MotionEvent.ACTION_MOVE) {
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                stopScrolling();
                return false;
            }
        } else {
            this.needsCancel = true;
            this.delayScheduled = false;
        }
        float computeTargetVelocity = computeTargetVelocity(0, motionEvent.getX(), view.getWidth(), this.target.getWidth());
        float computeTargetVelocity2 = computeTargetVelocity(1, motionEvent.getY(), view.getHeight(), this.target.getHeight());
        ScrollState scrollState = this.scroller;
        scrollState.velocityX = computeTargetVelocity;
        scrollState.velocityY = computeTargetVelocity2;
        if (!this.isScrolling && canTargetScroll()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new ScrollRunnable();
            }
            this.isScrolling = true;
            this.needsReset = true;
            // Only the first start of a gesture waits the activation delay, by posting the
            // runnable instead of running it.
            if (this.delayScheduled || this.activationDelay <= 0) {
                this.scrollRunnable.run();
            } else {
                View view2 = this.target;
                Runnable runnable = this.scrollRunnable;
                long j = this.activationDelay;
                ViewCompat.postOnAnimationDelayed(view2, runnable, j);
            }
            this.delayScheduled = true;
        }
        return false;
    }

    public final void stopScrolling() {
        // If the runnable has not yet consumed the reset, clearing isScrolling makes its first run
        // return at once.
        if (this.needsReset) {
            this.isScrolling = false;
            return;
        }
        ScrollState scrollState = this.scroller;
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // The ramp-down lasts as long as scrolling ran, up to maxDuration. A stop after 200 ms
        // gives ratio 0.2, so v then moves from 0.8 to 1; 4 * 0.8 * 0.2 = 0.64 equals the factor
        // at the stop, so speed does not jump.
        int i = (int) (currentAnimationTimeMillis - scrollState.startTime);
        int i2 = scrollState.maxDuration;
        if (i <= i2) {
            i2 = i < 0 ? 0 : i;
        }
        scrollState.elapsed = i2;
        scrollState.ratio = scrollState.interpolateScroll(currentAnimationTimeMillis);
        scrollState.stopTime = currentAnimationTimeMillis;
    }

    public static class ScrollState {
        public int deltaX = 0;
        public float velocityX;
        public float velocityY;
        public float ratio;
        public int maxDuration;
        public int deltaY = 0;
        public long lastUpdate = 0;
        public int rampUpDuration;
        public long startTime = Long.MIN_VALUE;
        public int elapsed;
        public long stopTime = -1;

        /**
         * Returns 0 before start, half the ramp-up progress until stop, then moves linearly from 1
         * - ratio to 1 over elapsed milliseconds.
         */
        public final float interpolateScroll(long currentTime) {
            if (currentTime < startTime) {
                return 0.0f;
            }
            if (stopTime < 0 || currentTime < stopTime) {
                return AutoScroller.clamp((float) (currentTime - startTime) / this.rampUpDuration, 0.0f, 1.0f) * 0.5f;
            }
            float f = this.ratio;
            return (AutoScroller.clamp((float) (currentTime - stopTime) / this.elapsed, 0.0f, 1.0f) * f) + (1.0f - f);
        }
    }
}
