/*
 * Fills a FrameLayout with a native ad. The constructor first shows a shimmer placeholder, then
 * requests an AdMob native ad for admobAdUnitId. If that request fails, NativeAdFailedListener
 * creates an AppLovin loader for adUnitId. The inner NativeAdListener then swaps the placeholder
 * for the loaded ad view, or clears the container on failure. The manager owns the AppLovin loader
 * and the current MaxAd, and destroys that ad before keeping a new one.
 */
package ads.loader;

import a3.k0_2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.c7;
import com.google.android.gms.internal.ads.k9;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.t7;
import com.google.android.gms.internal.ads.wc;
import com.obtania.boboiboy.fakecall.prankdail.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import t2.m_2;

import ads.task.af;
import ads.task.bf;
import ads.task.he;
import ads.task.of;
import ads.task.re;
import ads.task.rm;
import ads.task.se;
import ads.task.xh;
import ads.task.zd;

public class NativeAdManager implements MaxAdRevenueListener {
    public final FrameLayout container;
    public final Activity activity;
    public ShimmerFrameLayout shimmerLayout;
    public final String adUnitId, admobAdUnitId;
    public RelativeLayout inflatedView;
    public f3.b_2 adLoader;
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * The AppLovin ad now shown; it is kept so that the next successful load can destroy it first.
     */
    public MaxAd nativeAd;

    public NativeAdManager(FrameLayout container,Activity activity,String adUnitId, String admobAdUnitId) {
        this.container = container;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.admobAdUnitId = admobAdUnitId;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent; addView below attaches it as the container's only child.
        inflatedView = (RelativeLayout) layoutInflater.inflate(R.layout.shimmer_ly_native_media_codemindz, null);
        shimmerLayout = inflatedView.findViewById(R.id.shimmer_layout);
        container.removeAllViews();
        container.addView(inflatedView);
        shimmerLayout.startShimmer();

        // Request an AdMob native ad; if it fails, NativeAdFailedListener loads an AppLovin one
        re clientApi = se.f.b;
        wc adapterCreator = new wc();
        Objects.requireNonNull(clientApi);
        // Builds the AdMob loader builder for admobAdUnitId from the client API and an adapter
        // creator; requireNonNull above fails fast if that API is null.
        t7 builder = (t7) new c7(clientApi, activity, admobAdUnitId, adapterCreator).d(activity, false);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        try {
            // Each builder setup call may throw RemoteException. These are only logged and the
            // remaining steps still run, so a failed step just leaves that setting unapplied.
            builder.d3(new rm(loadedListener));
        } catch (RemoteException e) {
            k0_2.k("Failed to add google native ad listener", e);
        }
        m_2.a_2 optionsBuilder = new m_2.a_2();
        optionsBuilder.a = true;
        m_2 options = new m_2(optionsBuilder);
        try {
            builder.z3(new xh(4, false, -1, false, 1, new of(options), false, 0));
        } catch (RemoteException e) {
            k0_2.k("Failed to specify native ad options", e);
        }
        NativeAdFailedListener failedListener = new NativeAdFailedListener(this);
        try {
            // Registers the fallback: load failures reach NativeAdFailedListener.d, which switches
            // to AppLovin.
            builder.C3(new zd(failedListener));
        } catch (RemoteException e) {
            k0_2.k("Failed to set AdListener.", e);
        }
        t2.c_2 nativeLoader;
        try {
            nativeLoader = new t2.c_2(activity, builder.j(), he.a);
        } catch (RemoteException e) {
            k0_2.h("Failed to build AdLoader.", e);
            // If building the loader throws, a loader wrapping a new l9 instance is used instead,
            // so nativeLoader is never null when the load call below runs.
            l9 fallbackLoader = new l9();
            nativeLoader = new t2.c_2(activity, new k9(fallbackLoader), he.a);
        }
        af requestBuilder = new af();
        // Adds a fixed ID to the request builder before the request is built from it.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bf request = new bf(requestBuilder);
        try {
            // Starts the AdMob load with the built request; a RemoteException here is only logged.
            nativeLoader.c.l1(nativeLoader.a.a(nativeLoader.b, request));
        } catch (RemoteException e) {
            k0_2.h("Failed to load ad.", e);
        }
    }


        /**
         * Empty; this manager is the AppLovin loader's revenue listener, so paid-revenue events
         * stop here.
         */
        @Override
        public void onAdRevenuePaid(@NotNull MaxAd ad) {

        }

        /**
         * An inner class so it can reach the manager's container, loader and current ad;
         * NativeAdFailedListener creates one for each AppLovin loader.
         */
        public class NativeAdListener extends MaxNativeAdListener {

        @Override
        public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd nativeAd) {
            // Destroys the previously shown ad, so only one AppLovin native ad is held at a time.
            if (NativeAdManager.this.nativeAd != null) {
                nativeAdLoader.destroy(NativeAdManager.this.nativeAd);
            }

            // Save ad for cleanup.
            NativeAdManager.this.nativeAd = nativeAd;
            // Replaces the shimmer placeholder, or an earlier ad view, with the new view.
            container.removeAllViews();
            container.addView(nativeAdView);
        }

        @Override
        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            // On failure the placeholder is removed and the container is left empty.
            container.removeAllViews();
        }

        @Override
        public void onNativeAdClicked(final MaxAd ad) {
        }
    }
}
