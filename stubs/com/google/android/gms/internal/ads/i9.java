// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// The mobile-ads settings manager: a queued listeners, b lock, c client, d initializing,
// e initialized, f request configuration, g status. The client's d0() completes initialization
// on the main looper and hands the queued listeners a status.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.task.df;
import t3.b_2;
import x2.c_2;

public final class i9 {
    private static i9 instance;

    public final List<c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Client c;
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public x2.b_2 g;

    public static synchronized i9 b() {
        if (instance == null) {
            instance = new i9();
        }
        return instance;
    }

    public void a() {
        List<c_2> queued;
        synchronized (b) {
            queued = new ArrayList<>(a);
            a.clear();
        }
        x2.b_2 status = g != null ? g : new x2.b_2();
        for (c_2 listener : queued) {
            listener.a(status);
        }
    }

    public String c() {
        return "0.0.0";
    }

    public void d(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    public static final class Client {
        private df listener;

        public void p2(df listener) throws RemoteException {
            this.listener = listener;
        }

        public void J2(wc adapterCreator) throws RemoteException {
        }

        public void d0() throws RemoteException {
            df done = listener;
            if (done == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                i9 manager = done.a;
                synchronized (manager.b) {
                    manager.d = false;
                    manager.e = true;
                }
                manager.a();
            });
        }

        public void n2(String appId, b_2<?> context) throws RemoteException {
        }
    }
}
