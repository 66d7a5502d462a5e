// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Native ad options.
package ads.task;

public final class xh {
    public xh(int a, boolean b, int c, boolean d, int e, of videoOptions, boolean g, int h) {
    }
}
