// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An orientation.
package ads.task;

public final class ne {
    public ne(int orientation) {
    }
}
