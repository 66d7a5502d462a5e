// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Holds the flag reader.
package ads.task;

public final class te {
    public static final te d = new te();

    public final Flags c = new Flags();

    public static final class Flags {
        public <T> T a(yf<T> flag) {
            return flag.a;
        }
    }
}
