package ads.task;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import wrapper.ObjectHandle;

// Stand-in for the ads service (not rebuilt): the native ad view that an ad is attached to.
public interface AdHost {
    View findAssetView(String assetId);

    View getContainerView();

    FrameLayout getFrameLayout();

    Map<String, View> getAssetViews();

    void registerView(Map<String, View> assetViews, View view, boolean clickable);

    ObjectHandle getScaleTypeHandle();
}
