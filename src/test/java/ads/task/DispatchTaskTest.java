/*
 * Exercises DispatchTask, which takes a target and one argument and, on run, does the work that
 * this pair of types calls for. Each test builds small targets whose callbacks write into seen,
 * then compares seen, or the target's fields, with the expected result. run is called on the test
 * thread in every test except the lock test, so each assertion checks work finished before run
 * returns. Static flags and lists changed for a test are put back in finally blocks.
 */
package ads.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appset.AppSetIdStore;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.a4_2;
import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.mp;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.th;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import androidx.appcompat.widget.n_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.Services;

import wrapper.ObjectHandle;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Records, in order, what the targets' callbacks pass out; most tests compare it as a whole.
     */
    private final List<Object> seen = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void handOffsAndRelays() {
        s0_2 queue = new s0_2();
        v0_2 request = new v0_2();
        new DispatchTask(queue, request).run();
        // The request is expected to be the next element polled from the queue.
        assertSame(request, queue.c.poll());

        MessageRelay relay = new MessageRelay();
        relay.target = new WebViewHolder();
        relay.target.webView = new th();
        // This runs before the web view has a URI handler. Since the expected list starts with
        // "click", this message leaves no trace.
        new DispatchTask(relay, "gmsg://none").run();
        relay.target.webView.n = uri -> seen.add(uri.getHost());
        new DispatchTask(relay, "gmsg://click").run();

        AdEvent event = new AdEvent();
        AdEventRelay delegating = new AdEventRelay();
        delegating.source = new EventSource<>();
        delegating.source.listener = new DelegatingListener();
        delegating.source.listener.delegate = seen::add;
        ForwardingEventRelay forwarding = new ForwardingEventRelay();
        forwarding.source = new EventSource<>();
        forwarding.source.listener = seen::add;
        // chained reads the same source that forwarding uses, so the event is expected three
        // times: through the delegate, through the listener directly, and through the chained
        // relay.
        ChainedEventRelay chained = new ChainedEventRelay();
        chained.source = forwarding.source;
        new DispatchTask(delegating, event).run();
        new DispatchTask(forwarding, event).run();
        new DispatchTask(chained, event).run();

        TextSink sink = seen::add;
        new DispatchTask(sink, "text").run();
        ResponseForwarder response = new ResponseForwarder();
        response.callback = seen::add;
        new DispatchTask(response, "response").run();
        MessageForwarder message = new MessageForwarder();
        message.callback = seen::add;
        new DispatchTask(message, "message").run();
        SignalForwarder signal = new SignalForwarder();
        signal.handler = seen::add;
        new DispatchTask(signal, "signal").run();
        ActiveViewUpdater updater = new ActiveViewUpdater();
        updater.client = (name, data) -> seen.add(name + data);
        // The client receives the name AFMA_updateActiveView and the JSON object, which
        // concatenate to AFMA_updateActiveView{"x":1}.
        new DispatchTask(updater, new JSONObject(Map.of("x", 1))).run();
        assertEquals(Arrays.asList("click", event, event, event, "text", "response", "message", "signal",
                "AFMA_updateActiveView{\"x\":1}"), seen);

        jc web = new jc();
        web.b = new WebView(context);
        // A URL string run against this holder is expected to end up as the WebView's last loaded
        // URL.
        new DispatchTask(web, "https://ad.test/page").run();
        assertEquals("https://ad.test/page", shadowOf(web.b).getLastLoadedUrl());
    }

    @Test
    public void lockWaitReturnsOnlyOnceTheLockIsReleased() throws InterruptedException {
        LockHolder lock = new LockHolder();
        // The task runs on its own thread while the test holds lock's monitor.
        Thread waiter = new Thread(new DispatchTask(new n_2(null, null), lock));
        synchronized (lock) {
            waiter.start();
            // Polls every millisecond, up to 5000 times, until the waiter is BLOCKED trying to
            // enter the monitor. Seeing BLOCKED while still inside the synchronized block proves
            // that it waits for the lock.
            for (int i = 0; i < 5000 && waiter.getState() != Thread.State.BLOCKED; i++) {
                Thread.sleep(1);
            }
            assertEquals("waits for the lock", Thread.State.BLOCKED, waiter.getState());
        }
        // Once the block exits and the monitor is free, the waiter must finish within 5 s.
        waiter.join(5000);
        assertEquals(Thread.State.TERMINATED, waiter.getState());
    }

    @Test
    public void playerReports() {
        ih player = new ih();
        player.i = new PlayerSettings();
        player.n = new EventReporter() {
            public void reportException(String event, Exception error) { seen.add(event); }
            public void reportError(String event, Exception error) { seen.add(event); }
        };
        a4_2 loader = new a4_2();
        loader.f = player;
        // The same IOException is reported as onLoadError while the settings flag is unset and as
        // onLoadException once it is set.
        new DispatchTask(loader, new IOException()).run();
        player.i.k = true;
        new DispatchTask(loader, new IOException()).run();
        player.m = new WeakReference<>((EventSink) (name, params) -> seen.add(name + params.get("resolution")));
        aj video = new aj();
        video.d = player;
        VideoFormat format = new VideoFormat();
        format.width = 1920;
        format.height = 1080;
        // The metadata event carries a resolution of width x height, here 1920x1080, and is sent
        // only while REPORT_VIDEO_METADATA is on. finally turns the flag off whatever happens.
        Flags.REPORT_VIDEO_METADATA.value = true;
        try {
            new DispatchTask(video, format).run();
        } finally {
            Flags.REPORT_VIDEO_METADATA.value = false;
        }
        PlayerAdapter adapter = new PlayerAdapter();
        adapter.listener = (dh) (name, values) -> seen.add(name + Arrays.asList(values));
        // The adapter's error reaches the listener as "exception" with alternating keys and
        // values: what, ExoPlayerAdapter exception, extra, and the message "failed".
        new DispatchTask(adapter, "failed").run();
        CounterSnapshot counters = new CounterSnapshot();
        AudioEventDispatcher audio = new AudioEventDispatcher();
        audio.listener = seen::add;
        // Both event dispatchers pass the same counters object through unchanged, so it appears
        // twice.
        new DispatchTask(audio, counters).run();
        VideoEventDispatcher videoEvents = new VideoEventDispatcher();
        videoEvents.listener = seen::add;
        new DispatchTask(videoEvents, counters).run();
        assertEquals(Arrays.asList("onLoadError", "onLoadException", "onMetadataEvent1920x1080",
                "exception[what, ExoPlayerAdapter exception, extra, failed]", counters, counters), seen);
    }

    @Test
    public void playerStateAtZeroAcksAndUnboundedSeekIndex() {
        PlayerImpl player = new PlayerImpl() {
            public long adjustPosition(MediaTimeline timeline, PeriodKey periodId, long positionUs) {
                return positionUs + 5;
            }

            public void applyState(PlaybackState state, int timelineReason, int playReason, boolean seek,
                    boolean positionChanged, int discontinuityReason, long positionUs, int index) {
                seen.add(positionChanged + " " + discontinuityReason + " " + positionUs);
            }
        };
        // Acks are counted down: 3 pending minus 2 leaves 1, so the first update must not reach
        // applyState, and seen stays empty.
        player.pendingAcks = 3;
        player.state = new PlaybackState();
        player.state.timeline = new MediaTimeline(1);
        player.state.periodId = new PeriodKey("period", -1);
        player.holders = Arrays.asList(new MediaSourceHolder());
        StateUpdate update = new StateUpdate();
        update.operationAcks = 2;
        update.hasDiscontinuity = true;
        update.discontinuityReason = 4;
        MediaTimeline child = new MediaTimeline(1);
        update.state = new PlaybackState();
        update.state.timeline = new PlaylistTimeline(child);
        update.state.periodId = player.state.periodId;
        update.state.requestedPositionUs = 100;
        new DispatchTask(player, update).run();
        assertTrue(seen.isEmpty());
        // The second update clears the last ack (1 - 1 = 0) and is applied. It has no
        // discontinuity of its own, yet the expected "true 4 105" shows reason 4 carried over from
        // the held update. The position is the requestedPositionUs of 100 plus the 5 that
        // adjustPosition adds.
        update.operationAcks = 1;
        update.hasDiscontinuity = false;
        new DispatchTask(player, update).run();
        // The holder's timeline becomes the child of the PlaylistTimeline in the applied state.
        assertSame(child, player.holders.get(0).timeline);

        pz extractor = new pz() {
            public void m() {
                seen.add("prepared");
            }
        };
        extractor.D = -1;
        // The seek index reaches this callback as its duration, false for seekable and true for
        // unbounded. The overridden method adds "prepared" only after this callback.
        extractor.g = (durationUs, seekable, unbounded) -> seen.add(durationUs + " " + seekable + unbounded);
        SeekIndex index = new UnseekableIndex(-9223372036854775807L, 0);
        new DispatchTask(extractor, index).run();
        assertEquals(7, extractor.z);
        assertEquals(Arrays.asList("true 4 105", "-9223372036854775807 falsetrue", "prepared"), seen);
    }

    @Test
    public void adViewAttach() {
        FrameLayout frame = new FrameLayout(context);
        FrameLayout container = new FrameLayout(context);
        container.addView(new View(context));
        FrameLayout media = new FrameLayout(context);
        Map<String, View> views = new HashMap<>();
        views.put("3011", container);
        views.put("media", media);
        AdHost host = new AdHost() {
            public View findAssetView(String assetId) { return views.get(assetId); }
            public View getContainerView() { return frame; }
            public FrameLayout getFrameLayout() { return frame; }
            public Map<String, View> getAssetViews() { return views; }
            public void registerView(Map<String, View> assets, View view, boolean click) { seen.add(view); }
            public ObjectHandle getScaleTypeHandle() { return null; }
        };
        // fits lets the second run refuse rendering; canRender also needs useController to be
        // true.
        boolean[] fits = {true};
        AdViewBinder owner = new AdViewBinder() {
            public boolean canRender(ViewGroup group, boolean useController) {
                return useController && fits[0];
            }
        };
        owner.settings = new AdSettings();
        owner.settings.primaryEnabled = true;
        owner.assets = new AdAssets();
        owner.assets.view = new View(context);
        owner.assets.controller = mediaView -> seen.add(mediaView.mediaGroup);
        // Tasks posted to uiExecutor are dropped, so only work done synchronously in run is
        // asserted.
        owner.uiExecutor = task -> { };
        ColorDrawable image = new ColorDrawable();
        owner.nativeAdSource = () -> () -> new ObjectHandle(image);
        mp<String> mediaIds = gj.o;
        // The static list swapped in names "none" and "media", and only "media" has a view in the
        // map. The original list is restored in finally.
        gj.o = new CompactList<>(new Object[] {"none", "media"});
        try {
            new DispatchTask(owner, host).run();
            // On the first run the primary view is enabled and rendering is allowed. registerView
            // gets the assets' view, the controller gets the media frame, and the view replaces
            // the container's placeholder child, leaving one child.
            assertEquals(Arrays.asList(owner.assets.view, media), seen);
            assertEquals(1, container.getChildCount());
            assertSame(owner.assets.view, container.getChildAt(0));
            // The second run has no primary view, has attribution content, and has rendering
            // refused.
            owner.settings.primaryEnabled = false;
            owner.assets.view = null;
            owner.assets.mediaContent = new AttributionInfo();
            fits[0] = false;
            new DispatchTask(owner, host).run();
        } finally {
            gj.o = mediaIds;
        }
        // After both runs, the attribution view sits inside the frame's first child group, aligned
        // to its parent's top. The media frame shows the drawable from nativeAdSource in an
        // ImageView.
        View attribution = ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
        int[] rules = ((RelativeLayout.LayoutParams) attribution.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertSame(image, ((ImageView) media.getChildAt(0)).getDrawable());
    }

    @Test
    public void contentScan() {
        int[] textCount = {0};
        p4_2 fetch = new p4_2() {
            // The override appends the view's text and returns one visible view together with
            // whatever count textCount holds, so the test can change that count between runs.
            public ScanResult a(View view, m4_2 content) {
                content.text.append(((TextView) view).getText());
                content.k = 1;
                ScanResult result = new ScanResult();
                result.visibleCount = 1;
                result.textCount = textCount[0];
                return result;
            }
        };
        fetch.e = new d0_2();
        fetch.n = "skip";
        TextView view = new TextView(context);
        view.setText("hello");
        // The context holder and CONTENT_TAG_ID_NAME are set for the scans, then cleared or reset
        // to content_tag in finally.
        Services.INSTANCE.contextHolder.context = context;
        Flags.CONTENT_TAG_ID_NAME.value = "ad_frame";
        try {
            new DispatchTask(fetch, view).run();
            new DispatchTask(fetch, view).run();
            // Two scans with a text count of 0 leave one recorded entry.
            assertEquals(1, fetch.e.d.size());
            textCount[0] = 1;
            new DispatchTask(fetch, view).run();
            view.setTag(context.getResources().getIdentifier("ad_frame", "id", context.getPackageName()), "skip");
            new DispatchTask(fetch, view).run();
            // After a scan with a text count of 1 and a scan of the view tagged "skip" under the
            // ad_frame id, two entries are recorded.
            assertEquals(2, fetch.e.d.size());
        } finally {
            Services.INSTANCE.contextHolder.context = null;
            Flags.CONTENT_TAG_ID_NAME.value = "content_tag";
        }
    }

    @Test
    public void adapterStart() {
        AdapterInitializer initializer = new AdapterInitializer();
        // Callback and background work run inline, so the order in seen is fixed. Only timeouts
        // use a real thread, which is shut down in finally.
        initializer.callbackExecutor = Runnable::run;
        initializer.backgroundExecutor = Runnable::run;
        initializer.timeoutExecutor = Executors.newSingleThreadScheduledExecutor();
        initializer.statusTracker = seen::add;
        initializer.listeners = new InitListeners() {
            public void notifyInit(InitEvent event) {
                seen.add(event.state);
            }

            public void notifyComplete() {
                seen.add("complete");
            }
        };
        // Adapter "B" fails at creation. Any other adapter records its two configs and then
        // reports an init failure with "offline".
        initializer.adapterFactory = (name, settings) -> {
            if (name.equals("B")) {
                throw new AdapterCreationException();
            }
            return (callback, configs) -> {
                // The second config has no format in the JSON, and the expected
                // bannerBundle[{unit=u1}]Bundle[{n=2}] shows it prints as an empty string.
                seen.add(configs.get(0).format + configs.get(0).data + configs.get(1).format + configs.get(1).data);
                callback.onInitFailed("offline");
            };
        };
        zj loader = new zj();
        loader.b = initializer;
        try {
            new DispatchTask(loader, "{\"initializer_settings\":{\"config\":{\"A\":{\"data\":[{\"format\":\"banner\","
                    + "\"data\":{\"unit\":\"u1\"}},{\"data\":{\"n\":2}}]},\"B\":{}}}}").run();
            new DispatchTask(loader, "{\"initializer_settings\":{}}").run();
        } finally {
            initializer.timeoutExecutor.shutdownNow();
        }
        // Each adapter's name and the state 1 are recorded before its work. B leaves no config
        // line, since it is never built, and one "complete" closes the list.
        assertEquals(Arrays.asList("A", 1, "bannerBundle[{unit=u1}]Bundle[{n=2}]", "B", 1, "complete"), seen);
        // A's status keeps the adapter's own failure text, while B's gets the fixed
        // creation-failure message.
        assertEquals("offline", initializer.statuses.get("A").description);
        assertEquals("Failed to create Adapter.", initializer.statuses.get("B").description);
    }

    @Test
    public void streamCopy() throws Exception {
        byte[] data = new byte[3000];
        File file = File.createTempFile("copy", ".bin");
        boolean[] closed = {false};
        ByteArrayInputStream input = new ByteArrayInputStream(data) {
            public void close() {
                closed[0] = true;
            }
        };
        // 3000 bytes are copied into the temp file through a write-only descriptor. The file must
        // match byte for byte, and the input stream must have been closed.
        new DispatchTask(input, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY)).run();
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertTrue(closed[0]);
    }

    @Test
    public void appSetId() {
        AppSetIdStore store = new AppSetIdStore();
        store.context = context;
        SharedPreferences preferences = AppSetIdStore.getPreferences(context);
        // The first call creates an id and stores it with a positive creation time. Later calls
        // return the same id until the stored expiry time is in the past, here 1 ms ago, and then
        // a new id is made.
        String created = appSetId(store);
        assertEquals(created, preferences.getString("app_set_id", null));
        assertTrue(preferences.getLong("app_set_id_creation_time", 0) > 0);
        assertEquals(created, appSetId(store));
        preferences.edit().putLong("app_set_id_expiry_time", System.currentTimeMillis() - 1).commit();
        assertNotEquals(created, appSetId(store));
    }

    private static String appSetId(AppSetIdStore store) {
        TaskCompletionSource<AppSetIdInfo> result = new TaskCompletionSource<>();
        new DispatchTask(store, result).run();
        // getResult throws unless the task is already complete, so the store must complete it
        // before run returns.
        return result.getTask().getResult().getId();
    }
}
