/*
 * Shows a privacy consent dialog when the splash screen stops, on a white splash background.
 * Agreeing starts UnityPlayerActivity and finishes the splash, so back navigation skips it.
 * Refusing shows a notice whose button ends the process.
 */
package com.db.dc;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;
import com.sboran.game.sdk.protocol.BRProtocol;


public class SplashActivity extends QuickSdkSplashActivity {
    /**
     * 启动页停留
     */
    @Override
    public void onSplashStop() {
        // The decline button never returns to the splash; its confirmation dialog calls
        // System.exit(0).
        new BRProtocol.Builder(this)
                .setTitle("用户隐私协议")
                .setLink("https://docs.example/privacy")
                .setMessage("游戏收集的信息，仅用于改善您的游戏体验，我们将保护您的信息安全和个人隐私。\n\n继续游戏前，建议您先阅读并同意：《隐私政策与用户协议》")
                .setPositive("同意", view -> {
                    startActivity(new Intent(this, UnityPlayerActivity.class));
                    finish();
                })
                .setNegative("不同意", view -> new AlertDialog.Builder(this)
                        .setMessage("亲爱的玩家，感谢您的下载和体验，游戏即将退出。")
                        .setPositiveButton("确定", (dialog, which) -> System.exit(0))
                        .show())
                .onShow();
    }

    /**
     * 启动页背景色
     */
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
