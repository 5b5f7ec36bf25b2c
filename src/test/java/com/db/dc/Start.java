/*
 * Launches the app under Robolectric, accepts the first dialog and opens the game activity from
 * the intent the splash started. It then makes the engine calls once, in order; the stubs' log
 * lines show what each call reached.
 */
package com.db.dc;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in Robolectric and plays the engine's part once; the README's start command. Not
 * part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launchAndPlay() {
        // Sends android.util.Log output, including the stubs' QuickSDK, Zenvovel and Unity tags,
        // to the console.
        ShadowLog.stream = System.out;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Runs the main-looper posts that fall due within 2 seconds; the dialog clicked next must
        // exist by then, or the click throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();

        SdkProxy engine = SdkProxy.Get(game);
        engine.init();
        engine.login();
        engine.updatePlayer("r1*Hero*12*3*s1*Server1*male*1700000000*9000");
        engine.uploadEvent("EnterGame", "");
        engine.pay("cp1*g1*Gems*60 gems*1*648*CNY*c;m;r;u;p**");
    }
}
