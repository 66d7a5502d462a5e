/*
 * Keeps a reference to its NativeAdManager and is passed, wrapped, to the AdMob builder as the
 * native-ad loaded listener; it defines no methods of its own.
 */
package ads.loader;

import org.jetbrains.annotations.NotNull;

public class NativeAdLoadedListener implements f3.b_2.c_2 {
    public NativeAdLoadedListener(@NotNull NativeAdManager owner){
        this.owner = owner;
    }


    @NotNull
    public final NativeAdManager owner;
}
