// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An ad request.
package ads.task;

public final class bf {
    public bf(af builder) {
    }
}
