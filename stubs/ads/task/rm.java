// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Wraps a native ad loaded listener.
package ads.task;

public final class rm {
    public rm(f3.b_2.c_2 listener) {
    }
}
