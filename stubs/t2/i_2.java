// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// A full-screen content callback: a() dismissed, b(error) failed to show, c() shown.
package t2;

public abstract class i_2 {
    public void a() {
    }

    public void b(com.google.android.gms.ads.a_2 error) {
    }

    public void c() {
    }
}
