/*
 * Robolectric tests of the launch path. They cover the splash screen's privacy prompt, what
 * agreeing and refusing lead to, and the game activity passing each hook on. Results are read from
 * dialogs, from started intents and from log messages gathered per tag.
 */
package com.db.dc;

import static java.util.stream.Collectors.joining;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** What the stand-in logging under this tag has received. */
    static String log(String tag) {
        // Joins the messages logged under one tag in order, one per line; SdkProxyTest reuses this
        // helper.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(joining("\n"));
    }

    private static AlertDialog privacyPromptAfterSplash() {
        // Runs every main-looper task due within two seconds, so a prompt posted with up to that
        // delay is already showing when the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void agreeingStartsTheGameAndFinishesTheSplash() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        AlertDialog prompt = privacyPromptAfterSplash();
        assertEquals("用户隐私协议", shadowOf(prompt).getTitle());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
        // Agreeing must both start the game activity and finish the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingShowsTheExitNotice() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        privacyPromptAfterSplash().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("亲爱的玩家，感谢您的下载和体验，游戏即将退出。", shadowOf(notice).getMessage());
        assertEquals("确定", notice.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        // Refusing shows the notice without finishing the splash.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void gameActivityShowsTheEngineAndForwardsEachHook() {
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = game.get();
        // Child 0 of the content frame is the UnityPlayer that onCreate passed to setContentView.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);

        game.newIntent(new Intent("again"));
        activity.onActivityResult(7, 1, null);
        activity.onRequestPermissionsResult(920202, new String[]{"p"}, new int[]{PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(920202, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Together with setup, this drives the remaining hooks in order, so each name checked
        // below has been forwarded once.
        game.pause().stop().restart().destroy();

        String zenvovel = log("Zenvovel");
        String quick = log("QuickSDK");
        // Each hook name must appear under both the Zenvovel and QuickSDK tags. contains is used,
        // so order and surrounding text are not checked.
        for (String hook : Arrays.asList("onCreate", "onStart", "onResume", "onNewIntent", "onActivityResult 7 1",
                "onPause", "onStop", "onRestart", "onDestroy")) {
            assertTrue(hook, zenvovel.contains(hook));
            assertTrue(hook, quick.contains(hook));
        }
        assertTrue(zenvovel.contains("onRequestPermissionsResult 920202"));
        // Splitting with limit -1 keeps trailing empty pieces, so n occurrences give n+1 pieces.
        // The check requires exactly two init lines.
        assertEquals(2, quick.split("init QUICK_PRODUCT_CODE_PLACEHOLDER", -1).length - 1);
    }
}
