// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Hands a listener the manager's status.
package a3;

import com.google.android.gms.internal.ads.i9;

import x2.c_2;

public final class i_2 implements Runnable {
    private final i9 manager;
    private final c_2 listener;

    public i_2(i9 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
