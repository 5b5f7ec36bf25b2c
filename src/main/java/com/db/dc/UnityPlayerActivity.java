/*
 * Hosts the game screen. onCreate builds a UnityPlayer, makes it the whole content view and
 * obtains an SdkProxy for this activity. Every later lifecycle, new-intent, activity-result and
 * permission callback is then passed to that proxy with its arguments unchanged. In each hook the
 * proxy is called after the framework's own handling, except in onDestroy.
 */
package com.db.dc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * 描 述：游戏主界面，显示引擎视图并把生命周期转给 SdkProxy
 */
public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;
    /**
     * Assigned only in onCreate, which Android runs before the other hooks here, so they use it
     * without a null check.
     */
    private SdkProxy sdkProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);

        sdkProxy = SdkProxy.Get(this);
        sdkProxy.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdkProxy.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdkProxy.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdkProxy.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdkProxy.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdkProxy.onStop();
    }

    @Override
    protected void onDestroy() {
        // Here the proxy runs first, before the activity goes through its own destruction.
        sdkProxy.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdkProxy.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdkProxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sdkProxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
