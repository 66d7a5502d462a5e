// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An ad request and its builder.
package t2;

public final class d_2 {
    public d_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
