// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An initialization status.
package x2;

public class b_2 {
}
