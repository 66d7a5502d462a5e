/*
 * An ad listener whose only override is empty; the owner argument is ignored.
 */
package ads.loader;

public class EmptyAdListener extends com.google.android.gms.ads.g_2.a_2 {
    public EmptyAdListener(NativeAdManager owner) {}

    @Override
    public void a() {

    }
}
