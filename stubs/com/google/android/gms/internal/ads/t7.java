// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// The native ad loader builder; only the ad listener is used.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.task.rm;
import ads.task.xh;
import ads.task.zd;

public final class t7 {
    private final l9 loader = new l9();

    public void d3(rm listener) throws RemoteException {
    }

    public void z3(xh options) throws RemoteException {
    }

    public void C3(zd listener) throws RemoteException {
        loader.a = listener;
    }

    public k9 j() throws RemoteException {
        return new k9(loader);
    }
}
