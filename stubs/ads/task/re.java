// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// A client factory.
package ads.task;

public final class re {
}
