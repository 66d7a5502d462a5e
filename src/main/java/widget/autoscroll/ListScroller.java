package widget.autoscroll;

import android.widget.ListView;

/**
 * The AutoScroller for a ListView: AutoScroller scrolls and checks this list.
 */
public class ListScroller extends AutoScroller {
    public final ListView list;

    public ListScroller(ListView list) {
        super(list);
        this.list = list;
    }
}
