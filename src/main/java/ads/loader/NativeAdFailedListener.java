/*
 * Runs when the AdMob native request made in NativeAdManager fails. It logs the error and switches
 * to AppLovin: it builds a MaxNativeAdLoader on the owner and loads a native ad bound to the
 * native_applovin layout. The owner's NativeAdListener then places the result in the container.
 */
package ads.loader;

import android.util.Log;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.obtania.boboiboy.fakecall.prankdail.R;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

public class NativeAdFailedListener extends t2.a_2 {
    public NativeAdFailedListener(@NotNull NativeAdManager owner){
        this.owner = owner;
    }

    // AdMob native ad failed to load: load an AppLovin native ad instead
    @Override
    public void d(@NotNull com.google.android.gms.ads.e_2 loadAdError) {
        Log.d(
                "onAdFailedToLoad",
                String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.c, loadAdError.a, loadAdError.b));

        // Registers the given advertising ID as a test device in the AppLovin SDK settings before
        // the load starts.
        AppLovinSdk.getInstance(owner.activity).getSettings().setTestDeviceAdvertisingIds(
                Arrays.asList("55bbf980-dec6-4ece-9287-dc87bb1e6d09"));

        // The loader is stored on the owner because NativeAdListener later calls destroy on it to
        // free the previous ad. Revenue events go to the owner's empty onAdRevenuePaid.
        owner.nativeAdLoader = new MaxNativeAdLoader(owner.adUnitId, owner.activity);
        owner.nativeAdLoader.setRevenueListener(owner);
        owner.nativeAdLoader.setNativeAdListener(owner.new NativeAdListener());
        owner.nativeAdLoader.loadAd(new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.native_applovin)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button).build(),owner.activity));

    }
    public final NativeAdManager owner;
}
