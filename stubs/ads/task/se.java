// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Holds the client factory b.
package ads.task;

public final class se {
    public static final se f = new se();

    public final re b = new re();
}
