package ads.task;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.ha;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

// Stand-in for the ads service (not rebuilt). Whether a group can take the media is the caller's.
public abstract class AdViewBinder {
    public AdSettings settings;
    public AdAssets assets;
    public ImageOptions imageOptions;
    public Executor uiExecutor;
    public Supplier<ha> nativeAdSource;

    public abstract boolean canRender(ViewGroup group, boolean useController);

    // Corners, clockwise from 0: top left, top right, bottom right, bottom left.
    public static void applyPosition(RelativeLayout.LayoutParams params, int position) {
        params.addRule(position < 2 ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(position == 1 || position == 2 ? RelativeLayout.ALIGN_PARENT_RIGHT
                : RelativeLayout.ALIGN_PARENT_LEFT);
    }
}
