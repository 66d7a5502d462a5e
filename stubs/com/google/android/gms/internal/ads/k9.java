// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// The native ad loader: a load always reports no fill to the ad listener, on the main looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.e_2;

import ads.task.bf;
import ads.task.zd;

public final class k9 {
    private final l9 loader;

    public k9(l9 loader) {
        this.loader = loader;
    }

    public void l1(bf request) throws RemoteException {
        zd listener = loader.a;
        if (listener != null) {
            e_2 noFill = new e_2(3, "No fill.", "com.google.android.gms.ads");
            new Handler(Looper.getMainLooper()).post(() -> listener.a.d(noFill));
        }
    }
}
