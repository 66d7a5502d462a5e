// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// The app-open ad manager: i1 answers on the main looper (no fill when AdsStandIn.fillLoads is
// false) through the callback set by p3.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.e_2;

import ads.task.bf;
import ads.task.ne;
import ads.task.pb;

public final class x7 {
    private pb callback;

    public void l3(ne orientation) throws RemoteException {
    }

    public void p3(pb callback) throws RemoteException {
        this.callback = callback;
    }

    public void i1(bf request) throws RemoteException {
        pb done = callback;
        boolean fill = AdsStandIn.fillLoads;
        if (done == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                done.a.b(new v2.a_2());
            } else {
                done.a.a(new e_2(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
