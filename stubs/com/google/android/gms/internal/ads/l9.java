// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// What a native ad loader reports to: a the ad listener, none when built on its own.
package com.google.android.gms.internal.ads;

import ads.task.zd;

public final class l9 {
    public zd a;
}
