// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Wraps an ad listener: a the listener.
package ads.task;

public final class zd {
    public final t2.a_2 a;

    public zd(t2.a_2 listener) {
        a = listener;
    }
}
