// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An ad size.
package ads.task;

public final class ie {
    public static ie l() {
        return new ie();
    }
}
