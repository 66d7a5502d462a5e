// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An initialization listener.
package x2;

public interface c_2 {
    void a(b_2 status);
}
