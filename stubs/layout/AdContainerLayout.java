package layout;

import android.content.Context;
import android.widget.RelativeLayout;

// Stand-in for the ads service (not rebuilt): the overlay that holds an ad view.
public class AdContainerLayout extends RelativeLayout {
    public AdContainerLayout(Context context) {
        super(context);
    }
}
