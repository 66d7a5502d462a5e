/*
 * Runs one of many small deferred jobs through a single Runnable. Each constructor stores a fixed
 * taskType and two argument objects, and run() switches on taskType, casts the arguments back to
 * the types that constructor took, and does the matching job. The jobs include forwarding events
 * or strings to listeners, reporting player load errors and video metadata, scanning a view for
 * content, binding ad and media views into a host, starting adapter initialization from a JSON
 * response, applying a queued player state update, copying a stream into a file descriptor, and
 * resolving a stored app set ID. Any Throwable that escapes a case is rethrown unchanged through
 * rethrow().
 */
package ads.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.n_2;

import appset.AppSetIdException;
import appset.AppSetIdStore;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.internal.ads.a4_2;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.mp;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.rh;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.th;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.internal.ads.zm;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.AdLog;
import common.InitCompletionCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import layout.AdContainerLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.RenderMediaTask;

import runtime.Services;

import wrapper.ObjectHandle;
import wrapper.ObjectHandles;

/**
 * All three fields are final and set by exactly one constructor, so a task's kind and arguments
 * cannot change between creation and run().
 */
public final class DispatchTask implements Runnable {
    // Selects which work run() performs; set by the constructor used.
    public final int taskType;
    /**
     * Roles depend on the constructor. For types 0 to 4, firstArg holds the constructor's first
     * parameter. From type 5 on, the order is swapped: firstArg holds the second parameter,
     * usually the data, and secondArg holds the object that receives it.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Type 1 does nothing but wait on the lock's monitor when run.
     */
    public DispatchTask(n_2 listener, LockHolder lock) {
        taskType = 1;
        firstArg = listener;
        secondArg = lock;
    }

    /**
     * Places the ad's own view, taken from the assets or built from attribution media, and then
     * the media view into the host. An asset container is looked up only when either setting is
     * enabled. When none is found, the ad view goes into a full-size AdContainerLayout on the
     * host's frame instead.
     */
    private final void attachAdView() {
        AdViewBinder owner = (AdViewBinder) this.secondArg;
        AdHost host = (AdHost) this.firstArg;
        boolean adsEnabled = owner.settings.isPrimaryEnabled();
        Context context = null;
        ViewGroup group;
        // The labeled block leaves group as the first of the two asset views that is a ViewGroup.
        // It is null when both settings are off or neither view qualifies; break lookup skips the
        // null assignment.
        lookup: {
            if (adsEnabled || owner.settings.isSecondaryEnabled()) {
                String[] assetIds = {"1098", "3011"};
                for (int i = 0; i < 2; i++) {
                    View view = host.findAssetView(assetIds[i]);
                    if (view != null && view instanceof ViewGroup) {
                        group = (ViewGroup) view;
                        break lookup;
                    }
                }
            }
            group = null;
        }
        Context hostContext = host.getContainerView().getContext();
        // WRAP_CONTENT params are only given a position when the ad view will not sit inside an
        // asset group, because inside a group the group's own layout decides.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        AdAssets assets = owner.assets;
        View existingView;
        // The view field is read while holding the assets monitor, here to test for presence and
        // again below to fetch it.
        synchronized (assets) {
            existingView = assets.view;
        }
        View adView;
        if (existingView != null) {
            AdAssets viewAssets = owner.assets;
            synchronized (viewAssets) {
                adView = viewAssets.view;
            }
            ImageOptions imageOptions = owner.imageOptions;
            // Position from imageOptions is applied only for the fallback container; with null
            // imageOptions the reused view keeps its current layout params.
            if (imageOptions != null && group == null) {
                AdViewBinder.applyPosition(params, imageOptions.position);
                adView.setLayoutParams(params);
            }
        } else if (!(owner.assets.getMediaContent() instanceof AttributionInfo)) {
            adView = null;
        } else {
            AttributionInfo attribution = (AttributionInfo) owner.assets.getMediaContent();
            if (group == null) {
                AdViewBinder.applyPosition(params, attribution.position);
            }
            adView = new aa(hostContext, attribution, params);
            Flag<String> descriptionFlag = Flags.ATTRIBUTION_DESCRIPTION;
            // The accessibility text comes from the ATTRIBUTION_DESCRIPTION flag in the registry.
            adView.setContentDescription(Registry.INSTANCE.flags.get(descriptionFlag));
        }
        if (adView != null) {
            // An Android view may have only one parent, so it is detached first; adding a view
            // that is still attached elsewhere throws IllegalStateException.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            if (group != null) {
                // Clearing the asset group first leaves the ad view as its only child.
                group.removeAllViews();
                group.addView(adView);
            } else {
                // The wrapper fills its parent in both directions. If the host has no frame
                // layout, the wrapper is built but never attached.
                RelativeLayout layout = new AdContainerLayout(host.getContainerView().getContext());
                layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                layout.addView(adView);
                FrameLayout frame = host.getFrameLayout();
                if (frame != null) {
                    frame.addView(layout);
                }
            }
            // Registration happens for both placements, passing the host's asset views together
            // with the ad view.
            host.registerView(host.getAssetViews(), adView, true);
        }
        // Scans the ids in gj.o in order and keeps the first whose asset view is a ViewGroup. For
        // example, if the first id has no view and the second maps to a FrameLayout, mediaGroup
        // becomes that FrameLayout. An empty list, or no ViewGroup at all, leaves mediaGroup null.
        CompactList mediaIds = (CompactList) gj.o;
        int count = mediaIds.size;
        int i = 0;
        ViewGroup mediaGroup;
        while (true) {
            if (i >= count) {
                mediaGroup = null;
                break;
            }
            View view = host.findAssetView((String) mediaIds.get(i));
            i++;
            if (view instanceof ViewGroup) {
                mediaGroup = (ViewGroup) view;
                break;
            }
        }
        // RenderMediaTask is posted to the UI executor on every call, even when mediaGroup is
        // null, before the media group itself is handled below.
        owner.uiExecutor.execute(new RenderMediaTask(owner, mediaGroup));
        if (mediaGroup != null) {
            // Three outcomes are possible. With canRender(mediaGroup, true), rendering goes
            // through the controller. Otherwise, with USE_OVERLAY_FALLBACK on and canRender with
            // false passing, it also goes through the controller. In every other case the group's
            // children are replaced by the main image.
            if (owner.canRender(mediaGroup, true)) {
                if (owner.assets.getController() != null) {
                    owner.assets.getController().X(new n_2(host, mediaGroup));
                }
            } else {
                Flag<Boolean> fallbackFlag = Flags.USE_OVERLAY_FALLBACK;
                Registry registry = Registry.INSTANCE;
                if (registry.flags.get(fallbackFlag).booleanValue() && owner.canRender(mediaGroup, false)) {
                    AdAssets controllerAssets = owner.assets;
                    qh controller;
                    synchronized (controllerAssets) {
                        controller = controllerAssets.controller;
                    }
                    // With no controller, nothing is rendered in the fallback branch and the group
                    // is left as it was.
                    if (controller != null) {
                        AdAssets currentAssets = owner.assets;
                        qh currentController;
                        synchronized (currentAssets) {
                            currentController = currentAssets.controller;
                        }
                        currentController.X(new n_2(host, mediaGroup));
                    }
                } else {
                    // The group is emptied before the image lookup. If the host has no container
                    // view, there is no native ad or image handle, or the drawable is null, the
                    // media group stays empty.
                    mediaGroup.removeAllViews();
                    View view = host.getContainerView();
                    if (view != null) {
                        context = view.getContext();
                    }
                    if (context != null) {
                        ha nativeAd = owner.nativeAdSource.get();
                        if (nativeAd != null) {
                            ObjectHandle imageHandle;
                            try {
                                imageHandle = nativeAd.c0();
                                if (imageHandle == null) {
                                    // A null image handle, or a RemoteException from the native
                                    // ad, ends the method; the exception is only logged as a
                                    // warning.
                                    return;
                                }
                            } catch (RemoteException e) {
                                AdLog.warn("Could not get main image drawable");
                                return;
                            }
                            Drawable drawable = (Drawable) ObjectHandles.unwrap(imageHandle);
                            if (drawable != null) {
                                ImageView imageView = new ImageView(context);
                                imageView.setImageDrawable(drawable);
                                ObjectHandle scaleTypeHandle = host.getScaleTypeHandle();
                                ImageView.ScaleType type;
                                // The host's scale type is used only when the host supplies a
                                // handle and USE_HOST_SCALE_TYPE is on. Every other combination
                                // uses CENTER_INSIDE.
                                if (scaleTypeHandle != null) {
                                    Flag<Boolean> scaleTypeFlag = Flags.USE_HOST_SCALE_TYPE;
                                    if (registry.flags.get(scaleTypeFlag).booleanValue()) {
                                        type = (ImageView.ScaleType) ObjectHandles.unwrap(scaleTypeHandle);
                                    } else {
                                        type = ImageView.ScaleType.CENTER_INSIDE;
                                    }
                                } else {
                                    type = ImageView.ScaleType.CENTER_INSIDE;
                                }
                                imageView.setScaleType(type);
                                // The image view fills the media group in both directions, so the
                                // scale type alone decides how the drawable fits.
                                imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                mediaGroup.addView(imageView);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        // Every case ends with return. A taskType without its own case, including the 23 set by
        // the AppSetIdStore constructor, falls to the default branch.
        try {
            switch (taskType) {
                case 0:
                    // If put is interrupted, the request is not added and the thread's interrupt
                    // flag is set again, so code further up the stack can still see the
                    // interruption.
                    try {
                        ((s0_2) this.firstArg).c
                                .put((v0_2) this.secondArg);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return;
                case 1:
                    // The empty synchronized block blocks this thread until any holder of the
                    // lock's monitor releases it. It also orders this thread after writes the
                    // holder made under that monitor.
                    synchronized ((LockHolder) this.secondArg) {}
                    return;
                case 2: {
                    // The loader's listener is cast to ih to reach its reporter n; with no
                    // reporter the error is dropped. When player.i.k is true the error goes out as
                    // onLoadException, otherwise as onLoadError.
                    LoadListener loadListener = ((a4_2) this.firstArg).f;
                    IOException error = (IOException) this.secondArg;
                    ih player = (ih) loadListener;
                    EventReporter reporter = player.n;
                    if (reporter != null) {
                        if (player.i.k) {
                            reporter.reportException("onLoadException", error);
                        } else {
                            reporter.reportError("onLoadError", error);
                        }
                    }
                    return;
                }
                case 3: {
                    VideoPlayer player = (VideoPlayer) ((aj) this.firstArg).d;
                    VideoFormat format = (VideoFormat) this.secondArg;
                    EventDispatcher dispatcher = (EventSink) ((ih) player).m.get();
                    Flag<Boolean> metadataFlag = Flags.REPORT_VIDEO_METADATA;
                    // Metadata is sent only when REPORT_VIDEO_METADATA is on and both the
                    // dispatcher and the format exist. Numbers are stored as strings, and MIME and
                    // codec fields are passed as they are, including nulls.
                    if (Registry.INSTANCE.flags.get(metadataFlag).booleanValue() && dispatcher != null && format != null) {
                        HashMap map = new HashMap<>();
                        map.put("frameRate", String.valueOf(format.frameRate));
                        map.put("bitRate", String.valueOf(format.bitrate));
                        int width = format.width;
                        int height = format.height;
                        // A capacity of 23 fits two ints of up to 11 characters each plus the x. A
                        // 1920 by 1080 format gives resolution 1920x1080.
                        map.put("resolution", new StringBuilder(23).append(width).append("x").append(height).toString());
                        map.put("videoMime", format.containerMimeType);
                        map.put("videoSampleMime", format.sampleMimeType);
                        map.put("videoCodec", format.codecs);
                        dispatcher.dispatch("onMetadataEvent", map);
                    }
                    return;
                }
                case 4: {
                    // A null fetch task fails here with NullPointerException, before any view
                    // work, and that exception escapes run().
                    p4_2 fetchTask = (p4_2) this.firstArg;
                    View view = (View) this.secondArg;
                    Objects.requireNonNull(fetchTask);
                    Exception e;
                    m4_2 content;
                    // Inside the scan block, each return means the content is not queued. Breaking
                    // out of scan, or leaving it with known equal to 0, reaches the queue call
                    // below.
                    scan: {
                        int known;
                        try {
                            content = new m4_2(fetchTask.g, fetchTask.h, fetchTask.i, fetchTask.j, fetchTask.k,
                                    fetchTask.l, fetchTask.m, fetchTask.p);
                            Context context = Services.INSTANCE.contextHolder.getContext();
                            // When a context exists and n is not empty, a view is skipped if it
                            // carries a tag equal to n. The tag is stored under the id whose
                            // resource name comes from CONTENT_TAG_ID_NAME. The tag is cast to
                            // String, so a tag of another type throws ClassCastException, which
                            // the catch below reports.
                            if (context != null && !TextUtils.isEmpty(fetchTask.n)) {
                                Resources resources = context.getResources();
                                Flag<String> tagIdFlag = Flags.CONTENT_TAG_ID_NAME;
                                String tag = (String) view.getTag(resources.getIdentifier(
                                        Registry.INSTANCE.flags.get(tagIdFlag), "id", context.getPackageName()));
                                if (tag != null && tag.equals(fetchTask.n)) {
                                    return;
                                }
                            }
                            // The scan fills content from the view and returns counts; content.b()
                            // runs after scanning and before the counts are checked.
                            ScanResult result = fetchTask.a(view, content);
                            content.b();
                            // Worked cases: 0 visible and 0 text returns. 0 text with content.k of
                            // 0 returns. Any text count above 0 is queued at once. 0 text with a
                            // nonzero content.k is queued only when the queue's list, checked
                            // while holding queue.c, does not already contain an equal content.
                            if (result.visibleCount == 0 && result.textCount == 0) {
                                return;
                            }
                            int textCount = result.textCount;
                            if (textCount == 0 && content.k == 0) {
                                return;
                            }
                            if (textCount != 0) {
                                break scan;
                            }
                            d0_2 queue = fetchTask.e;
                            synchronized (queue.c) {
                                if (((List) queue.d).contains(content)) {
                                    known = 1;
                                } else {
                                    known = 0;
                                }
                            }
                        } catch (Exception cause) {
                            // Any exception during the scan is logged and reported under
                            // ContentFetchTask.fetchContent, and nothing is queued.
                            e = cause;
                            AdLog.error("Exception in fetchContentOnUIThread", e);
                            ug reporter = Services.INSTANCE.errorReporter;
                            cf.d(reporter.e, reporter.f).a(e, "ContentFetchTask.fetchContent");
                            return;
                        }
                        if (known != 0) {
                            return;
                        }
                    }
                    try {
                        // A failure while adding to the queue is logged and reported the same way
                        // as a scan failure.
                        fetchTask.e.d(content);
                        return;
                    } catch (Exception cause) {
                        e = cause;
                    }
                    AdLog.error("Exception in fetchContentOnUIThread", e);
                    ug reporter = Services.INSTANCE.errorReporter;
                    cf.d(reporter.e, reporter.f).a(e, "ContentFetchTask.fetchContent");
                    return;
                }
                case 5: {
                    // The url is handed to loadUrl on the holder's b on whatever thread runs this
                    // task.
                    jc webViewHolder = (jc) this.secondArg;
                    String url = (String) this.firstArg;
                    webViewHolder.b.loadUrl(url);
                    return;
                }
                case 6:
                    ((TextSink) this.secondArg).accept((String) this.firstArg);
                    return;
                case 7: {
                    PlayerAdapter adapter = (PlayerAdapter) this.secondArg;
                    String message = (String) this.firstArg;
                    // With no listener the message is dropped. Otherwise it goes out as an
                    // exception event, with what set to a fixed label and extra carrying the
                    // message.
                    ch listener = adapter.listener;
                    if (listener != null) {
                        ((dh) listener)
                                .c("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                    }
                    return;
                }
                case 8: {
                    MessageRelay relay = (MessageRelay) this.secondArg;
                    String url = (String) this.firstArg;
                    WebViewHolder holder = relay.target;
                    // The string is parsed into a Uri and passed to the client n of the holder's
                    // view. If that client is null, only an info message is logged.
                    Uri uri = Uri.parse(url);
                    rh client = ((th) holder.webView).n;
                    if (client == null) {
                        AdLog.info("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    } else {
                        client.F(uri);
                    }
                    return;
                }
                case 9: {
                    ActiveViewUpdater updater = (ActiveViewUpdater) this.secondArg;
                    JSONObject data = (JSONObject) this.firstArg;
                    // The JSON payload is sent unchanged as an AFMA_updateActiveView event.
                    updater.client.sendEvent("AFMA_updateActiveView", data);
                    return;
                }
                case 10:
                    attachAdView();
                    return;
                case 11: {
                    ResponseForwarder forwarder = (ResponseForwarder) this.secondArg;
                    String response = (String) this.firstArg;
                    // The response string goes straight to the forwarder's callback.
                    forwarder.callback.onResult(response);
                    return;
                }
                case 12: {
                    // Reads initializer_settings.config from the response and starts one
                    // initialization per key. For each name it creates a result holder and a timed
                    // future, records and announces the start, and collects the future. Once every
                    // name is handled, the collected futures are passed on with an
                    // InitCompletionCallback and the callback executor.
                    zj loader = (zj) this.secondArg;
                    String response = (String) this.firstArg;
                    AdapterInitializer initializer = loader.b;
                    JSONException error;
                    ArrayList futures;
                    Iterator<String> names;
                    JSONObject config;
                    try {
                        futures = new ArrayList<>();
                        // A response that is not JSON, or lacks initializer_settings or its config
                        // object, is logged as malformed and nothing starts.
                        config = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
                        names = config.keys();
                    } catch (JSONException parseError) {
                        error = parseError;
                        AdLog.debug("Malformed CLD response", error);
                        return;
                    }
                    while (true) {
                        String name;
                        InitCallback callback;
                        JSONObject adapterSettings;
                        ArrayList configs;
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            if (!names.hasNext()) {
                                // An empty config still reaches this step, with an empty future
                                // list.
                                ListCursor<Object> emptyCursor = mp.c;
                                mp allFutures = mp.o(futures);
                                InitCompletionCallback completion = new InitCompletionCallback(initializer);
                                Executor executor = initializer.callbackExecutor;
                                new dr<>(allFutures, false, executor, completion);
                                return;
                            }
                            name = names.next();
                            // lock, result and startTime are shared by this name's InitTimeoutTask
                            // and InitCallback, so both see the same holder and start time.
                            Object lock = new Object();
                            ah result = new ah<>();
                            Flag<Long> timeoutFlag = Flags.ADAPTER_INIT_TIMEOUT_SECONDS;
                            // The ADAPTER_INIT_TIMEOUT_SECONDS value is read again for every name
                            // and is passed in seconds, so a flag of 30 means 30 seconds, with the
                            // timeout executor.
                            PendingResult timeout = zg.l(result, Registry.INSTANCE.flags.get(timeoutFlag).longValue(),
                                    TimeUnit.SECONDS, initializer.timeoutExecutor);
                            // The start is recorded and announced with state 1 before any adapter
                            // work begins. The timeout task then listens on the returned future,
                            // running on the callback executor.
                            initializer.statusTracker.markStarted(name);
                            initializer.listeners.notifyInit(new InitEvent(name, 1));
                            long startTime = Services.INSTANCE.clock.now();
                            InitTimeoutTask timeoutTask;
                            timeoutTask = new InitTimeoutTask(initializer, lock, result, name, startTime);
                            timeout.addListener(timeoutTask, initializer.callbackExecutor);
                            futures.add(timeout);
                            callback = new InitCallback(initializer, lock, name, startTime, result);
                            // optJSONObject returns null instead of throwing, so a name without
                            // its own settings object gets an empty configs list and its adapter
                            // is still created.
                            adapterSettings = config.optJSONObject(name);
                            configs = new ArrayList<>();
                        } catch (JSONException parseError) {
                            error = parseError;
                            break;
                        }
                        if (adapterSettings != null) {
                            parseData: {
                                JSONException dataError;
                                int index;
                                JSONArray data;
                                try {
                                    // Each element of data becomes one AdapterConfig with its
                                    // format (empty when absent) and a Bundle of its data values.
                                    // If data is missing, or an element is not an object, reading
                                    // stops there. The adapter then starts with the configs read
                                    // so far; for example, a data array holding one entry and then
                                    // the number 5 yields a single config.
                                    data = adapterSettings.getJSONArray("data");
                                    index = 0;
                                } catch (JSONException cause) {
                                    dataError = cause;
                                    break parseData;
                                }
                                entries: while (true) {
                                    String format;
                                    Bundle bundle;
                                    JSONException entryError;
                                    readEntry: {
                                        JSONObject extras;
                                        Iterator<String> extraKeys;
                                        try {
                                            if (index >= data.length()) {
                                                break;
                                            }
                                            JSONObject entry = data.getJSONObject(index);
                                            format = entry.optString("format", "");
                                            extras = entry.optJSONObject("data");
                                            bundle = new Bundle();
                                            // An entry without a data object still adds a config,
                                            // with an empty Bundle.
                                            if (extras == null) {
                                                break readEntry;
                                            }
                                            extraKeys = extras.keys();
                                        } catch (JSONException cause) {
                                            dataError = cause;
                                            break;
                                        }
                                        while (true) {
                                            String key;
                                            try {
                                                if (false) {
                                                    throw (JSONException) null;
                                                }
                                                if (!extraKeys.hasNext()) {
                                                    break;
                                                }
                                                key = extraKeys.next();
                                            } catch (JSONException cause) {
                                                dataError = cause;
                                                break entries;
                                            }
                                            try {
                                                if (false) {
                                                    throw (JSONException) null;
                                                }
                                                // Values are read with optString, so non-string
                                                // values such as numbers are stored as their string
                                                // form.
                                                bundle.putString(key, extras.optString(key, ""));
                                            } catch (JSONException cause) {
                                                entryError = cause;
                                                break entries;
                                            }
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (JSONException) null;
                                        }
                                    } catch (JSONException cause) {
                                        dataError = cause;
                                        break;
                                    }
                                    try {
                                        if (false) {
                                            throw (JSONException) null;
                                        }
                                        configs.add(new AdapterConfig(format, bundle));
                                        index++;
                                        continue;
                                    } catch (JSONException cause) {
                                        entryError = cause;
                                    }
                                    break;
                                }
                            }
                        }
                        RemoteException remoteError;
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            // The name's status is updated with false, an empty message and 0
                            // before the adapter is created.
                            initializer.updateStatus(name, false, "", 0);
                            try {
                                // The adapter is created with a new empty JSONObject, not with
                                // adapterSettings. Initialization runs on the background executor
                                // with the callback, the configs and the name, so the loop does
                                // not wait for it.
                                zm adapter = initializer.adapterFactory.create(name, new JSONObject());
                                initializer.backgroundExecutor.execute(
                                        new AdapterInitTask(initializer, adapter, callback, configs, name));
                                continue;
                            } catch (AdapterCreationException creationError) {
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    callback.onInitFailed("Failed to create Adapter.");
                                    continue;
                                } catch (RemoteException cause) {
                                    remoteError = cause;
                                }
                            }
                        } catch (JSONException cause) {
                            error = cause;
                            break;
                        }
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            AdLog.error("", remoteError);
                        } catch (JSONException cause) {
                            error = cause;
                            break;
                        }
                    }
                    AdLog.debug("Malformed CLD response", error);
                    return;
                }
                case 13: {
                    AdEventRelay relay = (AdEventRelay) this.secondArg;
                    AdEvent event = (AdEvent) this.firstArg;
                    // Each relay case delivers the event synchronously to its source's listener on
                    // the running thread; this case goes one step further, to the listener's
                    // delegate.
                    relay.source.listener.delegate.onEvent(event);
                    return;
                }
                case 14: {
                    ForwardingEventRelay relay = (ForwardingEventRelay) this.secondArg;
                    AdEvent event = (AdEvent) this.firstArg;
                    relay.source.listener.onEvent(event);
                    return;
                }
                case 15: {
                    ChainedEventRelay relay = (ChainedEventRelay) this.secondArg;
                    AdEvent event = (AdEvent) this.firstArg;
                    relay.source.listener.onEvent(event);
                    return;
                }
                case 16: {
                    // Copies the whole input into the descriptor. AutoCloseOutputStream closes the
                    // descriptor when the stream is closed. IOExceptions from setup, copying or
                    // closing are swallowed once the streams are closed; any other Throwable is
                    // rethrown after cleanup.
                    InputStream input = (InputStream) this.secondArg;
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.firstArg;
                    Throwable failure;
                    IOException closeError;
                    copy: {
                        OutputStream stream;
                        try {
                            stream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
                        } catch (Throwable cause) {
                            failure = cause;
                            break copy;
                        }
                        try {
                            // The false argument keeps copyStream from closing the streams, since
                            // they are closed explicitly below; 1024 is the buffer size in bytes.
                            IOUtils.copyStream(input, stream, false, 1024);
                        } catch (Throwable copyError) {
                            try {
                                // On a copy failure the output is closed quietly, which releases
                                // the descriptor, and the copy error is kept as failure.
                                stream.close();
                            } catch (Throwable ignored) {
                            }
                            try {
                                throw copyError;
                            } catch (Throwable rethrown) {
                                failure = rethrown;
                                break copy;
                            }
                        }
                        try {
                            stream.close();
                        } catch (Throwable cause) {
                            failure = cause;
                            break copy;
                        }
                        try {
                            // On success, an IOException from closing the input is swallowed.
                            input.close();
                            return;
                        } catch (IOException cause) {
                            closeError = cause;
                            return;
                        }
                    }
                    // Every failed path closes the input quietly and then rethrows failure. The
                    // catch keeps IOExceptions inside run(), while other throwables reach
                    // rethrow().
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        throw failure;
                    } catch (IOException cause) {
                        closeError = cause;
                    }
                    return;
                }
                case 17:
                    ((MessageForwarder) this.secondArg).callback.accept((String) this.firstArg);
                    return;
                case 18:
                    ((SignalForwarder) this.secondArg).handler.handle((String) this.firstArg);
                    return;
                case 19: {
                    PlayerImpl player = (PlayerImpl) this.secondArg;
                    StateUpdate update = (StateUpdate) this.firstArg;
                    // A state is applied only once the acknowledgements carried by updates bring
                    // pendingAcks to zero. For example, with 3 pending, an update carrying 2
                    // leaves 1 and only records its reasons. The next update carrying 1 then
                    // applies its own state.
                    int remaining = player.pendingAcks -= update.operationAcks;
                    // The discontinuity flag and reason stay on the player until a state is
                    // applied, so a discontinuity from an earlier partial update is not lost.
                    if (update.hasDiscontinuity) {
                        player.discontinuityReason = update.discontinuityReason;
                        player.hasDiscontinuity = true;
                    }
                    if (update.hasPlayWhenReadyChange) {
                        player.playWhenReadyReason = update.playWhenReadyReason;
                    }
                    if (remaining == 0) {
                        MediaTimeline timeline = update.state.timeline;
                        // Going from a non-empty timeline to an empty one resets the masked window
                        // index to -1 and the masked position to 0.
                        if (!player.state.timeline.isEmpty() && timeline.isEmpty()) {
                            player.maskedWindowIndex = -1;
                            player.maskedPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            // Child timelines are assigned to the holders by index, so both lists
                            // must have the same length; that comparison is passed to t4_2.n
                            // before the loop.
                            List list = Arrays.asList(((PlaylistTimeline) timeline).childTimelines);
                            t4_2.n(list.size() == player.holders.size());
                            for (int index = 0; index < list.size(); index++) {
                                player.holders.get(index).timeline = (MediaTimeline) list.get(index);
                            }
                        }
                        // Long.MIN_VALUE + 1 stands for no position and is passed on unchanged
                        // when the position did not change.
                        long position = -9223372036854775807L;
                        boolean positionChanged = false;
                        if (player.hasDiscontinuity) {
                            // The position counts as changed unless the period is the same and the
                            // requested position equals the current positionUs. For an ad period
                            // or an empty timeline the requested position is used as is; otherwise
                            // it goes through adjustPosition.
                            if (update.state.periodId.equals(player.state.periodId)
                                    && update.state.requestedPositionUs == player.state.positionUs) {
                                positionChanged = false;
                            } else {
                                positionChanged = true;
                            }
                            if (positionChanged) {
                                if (!timeline.isEmpty() && !update.state.periodId.isAdPeriod()) {
                                    PlaybackState state = update.state;
                                    PeriodKey periodId = state.periodId;
                                    position = state.requestedPositionUs;
                                    position = player.adjustPosition(timeline, periodId, position);
                                } else {
                                    position = update.state.requestedPositionUs;
                                }
                            }
                        } else {
                            positionChanged = false;
                        }
                        // The flag is cleared before applyState, so the next update starts without
                        // a pending discontinuity.
                        player.hasDiscontinuity = false;
                        player.applyState(update.state, 1, player.playWhenReadyReason, false, positionChanged,
                                player.discontinuityReason, position, -1);
                    }
                    return;
                }
                case 20: {
                    AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.secondArg;
                    CounterSnapshot counters = (CounterSnapshot) this.firstArg;
                    // The counters go straight to the listener's onAudioDisabled on the running
                    // thread.
                    AudioListener listener = dispatcher.listener;
                    int sdkLevel = DeviceInfo.SDK_LEVEL;
                    listener.onAudioDisabled(counters);
                    return;
                }
                case 21: {
                    pz extractor = (pz) this.secondArg;
                    SeekIndex seekIndex = (SeekIndex) this.firstArg;
                    int defaultType = 1;
                    boolean unbounded = false;
                    // When p is null, the given index is kept in w. Otherwise an UnseekableIndex
                    // with duration Long.MIN_VALUE + 1 and 0 is stored instead, while x still
                    // takes the given index's duration.
                    extractor.w = extractor.p == null ? seekIndex : new UnseekableIndex(-9223372036854775807L, 0L);
                    extractor.x = seekIndex.getDurationUs();
                    // y is true only when D is -1 and the index duration is Long.MIN_VALUE + 1,
                    // and then z becomes 7; otherwise z is 1. For example, a D of 5000 gives y
                    // false and z 1 whatever the duration.
                    if (extractor.D == -1L && seekIndex.getDurationUs() == -9223372036854775807L) {
                        unbounded = true;
                    }
                    extractor.y = unbounded;
                    extractor.z = unbounded ? 7 : defaultType;
                    // g.p receives the duration and y, together with the seekability of the given
                    // index rather than the stored one. After that, m() runs only when t is false.
                    extractor.g.p(extractor.x, seekIndex.isSeekable(), extractor.y);
                    if (!extractor.t) {
                        extractor.m();
                        return;
                    }
                    return;
                }
                case 22: {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.secondArg;
                    CounterSnapshot counters = (CounterSnapshot) this.firstArg;
                    // The counters go straight to the listener's onVideoDisabled on the running
                    // thread.
                    VideoListener listener = dispatcher.listener;
                    int sdkLevel = DeviceInfo.SDK_LEVEL;
                    listener.onVideoDisabled(counters);
                    return;
                }
                default: {
                    // A stored ID is reused when present and not yet expired, and its expiry is
                    // then extended. Otherwise a new random UUID is stored, the expiry is updated,
                    // and the creation time is saved. Each write uses commit(), so its success is
                    // known at once, and a failed write raises AppSetIdException.
                    AppSetIdStore store = (AppSetIdStore) this.secondArg;
                    TaskCompletionSource result = (TaskCompletionSource) this.firstArg;
                    String appSetId = AppSetIdStore.getPreferences(store.context).getString("app_set_id", null);
                    long expiryTime = store.getExpiryTime();
                    resolved: {
                        AppSetIdException failure;
                        // Example: with an expiry of 1000 ms and a clock reading 1000, the stored
                        // ID is still reused because the check is <=; at 1001 a new ID replaces
                        // it. A failure while extending a reused ID's expiry fails the task
                        // instead of returning the ID.
                        if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
                            try {
                                AppSetIdStore.updateExpiry(store.context);
                                break resolved;
                            } catch (AppSetIdException cause) {
                                failure = cause;
                            }
                        } else {
                            // The new ID is committed first. If the expiry or creation-time write
                            // then fails, the new ID stays stored but the task still fails.
                            appSetId = UUID.randomUUID().toString();
                            try {
                                Context context = store.context;
                                if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
                                    String packageName = String.valueOf(context.getPackageName());
                                    Log.e("AppSet",
                                            packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                                    throw new AppSetIdException("Failed to store the app set ID.");
                                }
                                AppSetIdStore.updateExpiry(context);
                                Context storeContext = store.context;
                                SharedPreferences preferences = AppSetIdStore.getPreferences(storeContext);
                                long currentTimeMillis = System.currentTimeMillis();
                                if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis)
                                        .commit()) {
                                    String packageName = String.valueOf(storeContext.getPackageName());
                                    Log.e("AppSet",
                                            packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                                    throw new AppSetIdException("Failed to store the app set ID creation time.");
                                }
                                break resolved;
                            } catch (AppSetIdException cause) {
                                failure = cause;
                            }
                        }
                        // Every failure path arrives here with failure set and completes the task
                        // exceptionally.
                        result.setException(failure);
                        return;
                    }
                    // Success returns the reused or newly stored ID with the constant 1.
                    result.setResult(new AppSetIdInfo(appSetId, 1));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw lets the compiler treat this as the
            // end of the path.
            throw rethrow(thrown);
        }
    }

    public DispatchTask(s0_2 queue, v0_2 request) {
        taskType = 0;
        firstArg = queue;
        secondArg = request;
    }

    /**
     * The IOException is later reported through the loader's listener as a load error or
     * exception.
     */
    public DispatchTask(a4_2 loader, IOException error) {
        taskType = 2;
        firstArg = loader;
        secondArg = error;
    }

    public DispatchTask(p4_2 fetchTask, View view) {
        taskType = 4;
        firstArg = fetchTask;
        secondArg = view;
    }

    /**
     * From this type on, the receiving object goes in secondArg and the data in firstArg.
     */
    public DispatchTask(jc webViewHolder, String url) {
        taskType = 5;
        this.secondArg = webViewHolder;
        this.firstArg = url;
    }

    public DispatchTask(aj playerHolder, VideoFormat format) {
        taskType = 3;
        firstArg = playerHolder;
        secondArg = format;
    }

    public DispatchTask(zj loader, String response) {
        taskType = 12;
        this.secondArg = loader;
        this.firstArg = response;
    }

    public DispatchTask(pz extractor, SeekIndex seekIndex) {
        taskType = 21;
        this.secondArg = extractor;
        this.firstArg = seekIndex;
    }

    public DispatchTask(InputStream input, ParcelFileDescriptor descriptor) {
        taskType = 16;
        this.secondArg = input;
        this.firstArg = descriptor;
    }

    public DispatchTask(TextSink sink, String text) {
        taskType = 6;
        this.secondArg = sink;
        this.firstArg = text;
    }

    public DispatchTask(PlayerAdapter adapter, String message) {
        taskType = 7;
        this.secondArg = adapter;
        this.firstArg = message;
    }

    public DispatchTask(MessageRelay relay, String url) {
        taskType = 8;
        this.secondArg = relay;
        this.firstArg = url;
    }

    public DispatchTask(ActiveViewUpdater updater, JSONObject data) {
        taskType = 9;
        this.secondArg = updater;
        this.firstArg = data;
    }

    /**
     * The host is firstArg and the binder secondArg, matching the casts in attachAdView().
     */
    public DispatchTask(AdViewBinder owner, AdHost host) {
        taskType = 10;
        this.secondArg = owner;
        this.firstArg = host;
    }

    public DispatchTask(ResponseForwarder forwarder, String response) {
        taskType = 11;
        this.secondArg = forwarder;
        this.firstArg = response;
    }

    public DispatchTask(AdEventRelay relay, AdEvent event) {
        taskType = 13;
        this.secondArg = relay;
        this.firstArg = event;
    }

    public DispatchTask(ForwardingEventRelay relay, AdEvent event) {
        taskType = 14;
        this.secondArg = relay;
        this.firstArg = event;
    }

    public DispatchTask(ChainedEventRelay relay, AdEvent event) {
        taskType = 15;
        this.secondArg = relay;
        this.firstArg = event;
    }

    public DispatchTask(MessageForwarder forwarder, String message) {
        taskType = 17;
        this.secondArg = forwarder;
        this.firstArg = message;
    }

    public DispatchTask(SignalForwarder forwarder, String signal) {
        taskType = 18;
        this.secondArg = forwarder;
        this.firstArg = signal;
    }

    /**
     * The update is applied to the player in run() only once the player's pending acknowledgements
     * reach zero.
     */
    public DispatchTask(PlayerImpl player, StateUpdate update) {
        taskType = 19;
        this.secondArg = player;
        this.firstArg = update;
    }

    public DispatchTask(AudioEventDispatcher dispatcher, CounterSnapshot counters) {
        taskType = 20;
        this.secondArg = dispatcher;
        this.firstArg = counters;
    }

    public DispatchTask(VideoEventDispatcher dispatcher, CounterSnapshot counters) {
        taskType = 22;
        this.secondArg = dispatcher;
        this.firstArg = counters;
    }

    /**
     * Type 23 has no case in run(), so this task is served by the default branch.
     */
    public DispatchTask(AppSetIdStore store, TaskCompletionSource result) {
        taskType = 23;
        this.secondArg = store;
        this.firstArg = result;
    }

    // Lets run() propagate checked exceptions it does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked and
        // erased. As a result the original Throwable, checked or not, is thrown unchanged without
        // being wrapped.
        throw (T) thrown;
    }
}
