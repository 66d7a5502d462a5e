package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrapper.ObjectHandle;

// Stand-in for the ads service (not rebuilt): a native ad.
public interface ha {
    ObjectHandle c0() throws RemoteException;
}
