// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An object wrapper.
package t3;

public final class b_2<T> {
    public b_2(T value) {
    }
}
