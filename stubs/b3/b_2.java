// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An interstitial load callback: a(error) failed, b(ad) loaded.
package b3;

import com.google.android.gms.ads.e_2;

public abstract class b_2 {
    public void a(e_2 error) {
    }

    public void b(Object ad) {
    }
}
