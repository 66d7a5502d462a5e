package com.obtania.boboiboy.fakecall.prankdail.Ui;

/**
 * Handed to the app-open ad manager when the app comes to the foreground.
 */
public class ForegroundAdStateListener implements ApplicaitonClass.AdStateListener {
    public final ApplicaitonClass.AppOpenAdManager manager;

    public ForegroundAdStateListener(ApplicaitonClass.AppOpenAdManager manager) {
        this.manager = manager;
    }
}
