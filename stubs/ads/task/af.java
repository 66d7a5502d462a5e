// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An ad request builder: d the test device ids.
package ads.task;

import java.util.ArrayList;
import java.util.List;

public final class af {
    public final List<String> d = new ArrayList<>();
}
