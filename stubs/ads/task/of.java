// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Video options.
package ads.task;

public final class of {
    public of(t2.m_2 options) {
    }
}
