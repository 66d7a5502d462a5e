// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Video options and their builder.
package t2;

public final class m_2 {
    public m_2(a_2 builder) {
    }

    public static final class a_2 {
        public boolean a;
    }
}
