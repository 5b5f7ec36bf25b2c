/*
 * Shows only a plain view in the subclass's colour, then calls onSplashStop once, 1.5 s later.
 */
package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Part of the QuickSDK stand-in (see QuickSDK): the channel's splash screen. It shows the
 * subclass's background colour for a moment, then calls onSplashStop().
 */
public abstract class QuickSdkSplashActivity extends Activity {

    private static final long SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View splash = new View(this);
        splash.setBackgroundColor(getBackgroundColor());
        setContentView(splash);
        QuickSDK.log("splash shown, background #" + Integer.toHexString(getBackgroundColor()));
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashStop, SPLASH_MILLIS);
    }

    public abstract void onSplashStop();

    public abstract int getBackgroundColor();
}
