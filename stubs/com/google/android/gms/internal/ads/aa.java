package com.google.android.gms.internal.ads;

import ads.task.AttributionInfo;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

// Stand-in for the ads service (not rebuilt): the ad attribution view, laid out by params.
public class aa extends View {
    public aa(Context context, AttributionInfo attribution, RelativeLayout.LayoutParams params) {
        super(context);
        setLayoutParams(params);
    }
}
