// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Wraps an app-open load callback: a the callback.
package ads.task;

public final class pb {
    public final v2.a_2.a_3 a;

    public pb(v2.a_2.a_3 callback, String adUnitId) {
        a = callback;
    }
}
