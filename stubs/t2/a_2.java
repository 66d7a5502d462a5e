// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An ad listener.
package t2;

import com.google.android.gms.ads.e_2;

public abstract class a_2 {
    public void d(e_2 error) {
    }
}
