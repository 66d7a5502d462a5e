// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// A flag: a its value.
package ads.task;

public final class yf<T> {
    public final T a;

    public yf(T value) {
        a = value;
    }
}
