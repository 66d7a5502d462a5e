// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// A native ad; c_2 is its loaded listener, which here has no callback.
package f3;

public abstract class b_2 {
    public interface c_2 {
    }
}
