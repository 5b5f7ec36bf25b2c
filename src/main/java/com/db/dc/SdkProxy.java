/*
 * Connects the Unity game to the QuickSDK channel SDK and to several side services: ZenvovelCore
 * lifecycle hooks, TrackerProxy event reporting, Zenvovel role data and AIHelp support. A caller
 * gets an instance with Get(activity), then calls init() to register the SDK notifiers and start
 * the SDK before login() or pay() can report back. Results reach the game only through SdkUtility
 * messages sent from the notifier callbacks, not through return values. The login ids, the role
 * set by updatePlayer and the pending orders in payInfoMap are shared by these callbacks and the
 * request methods.
 */
package com.db.dc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.widget.Toast;

import com.zenvovel.asdk.ZenvovelCore;
import com.zenvovel.asdk.ZenvovelExtend;
import com.zenvovel.asdk.core.plugins.analytics.entity.RoleInfo;
import com.zenvovel.asdk.core.util.StringUtils;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.HashMap;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;
import net.aihelp.config.enums.ConversationIntent;
import net.aihelp.init.AIHelpSupport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描 述：SDK 操作
 */
public class SdkProxy {

    /**
     * Built by the login notifier as channel type, then "_", then user id. It is reset to an empty
     * string on cancel, failure or logout, and is null until the first login callback.
     */
    private String sdkUid;
    private String sdkUserName;

    private Activity activity;
    private SdkRoleInfo roleInfo;
    /**
     * Holds pending orders keyed by cp order id. pay() adds each order, and each pay callback
     * removes the entry for the id it receives, so a repeated id overwrites the earlier order.
     */
    private final HashMap<String, SdkPayInfo> payInfoMap = new HashMap<>();
    private String curCpOrderID;

    private RoleInfo zenvovelRoleInfo;

    /**
     * Returns a new SdkProxy on every call, not a shared one, so login ids and pending orders live
     * only in the instance the caller keeps. It also hands the activity to the TrackerProxy
     * singleton.
     */
    public static SdkProxy Get(Activity activity) {
        SdkProxy instance = new SdkProxy();
        instance.setActivity(activity);

        //初始化并且上报 Tracker
        TrackerProxy.getInstance().SetGameActivity(activity);
        return instance;
    }

    public String getPlatChanelId() {
        return TrackerProxy.getInstance().GetChannelId();
    }

    public String getPlatInstallId() {
        return TrackerProxy.getInstance().GetInstallId();
    }

    public String getSubChannel() {
        return String.valueOf(ZenvovelExtend.getSubAppId());
    }

    public String getUDID() {
        return ZenvovelExtend.getDeviceId();
    }

    /**
     * Returns the same value as getChannel().
     */
    public String getZoneTag() {
        return String.valueOf(ZenvovelExtend.getChannel());
    }

    public String getChannel() {
        return String.valueOf(ZenvovelExtend.getChannel());
    }

    public String getIMEI() {
        return ZenvovelExtend.getImei1();
    }

    public String getAndroidId() {
        return ZenvovelExtend.getAndroidId();
    }

    public String getSdkUid() {
        return sdkUid;
    }

    public String getSdkUserName() {
        return sdkUserName;
    }

    public String sdkDeviceId() {
        return ZenvovelExtend.getDeviceId();
    }

    public SdkRoleInfo getSdkRoleInfo() {
        return roleInfo;
    }

    /**
     * Reports free external storage in whole megabytes as a string: available blocks times block
     * size, divided by 1,048,576 with integer division. For example, 1,000,000 blocks of 4096
     * bytes give 3906.
     */
    public String InfoGetFreeDiskSpace() {
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

                StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getPath());
                // The block count is cast to long before multiplying, so the byte count cannot
                // overflow int on large volumes.
                return String.valueOf((long) sf.getAvailableBlocks() * sf.getBlockSize() / (1024 * 1024));
            }
        } catch (Throwable e) {
            Log.d("Unity", e.getLocalizedMessage());
        }
        // Reached when external storage is not mounted or the StatFs query throws; the caller then
        // gets 1024 instead of an error.
        return "1024";
    }

    /**
     * Set true only by a successful login, and false by login cancel, login failure or logout.
     */
    private boolean sdkLoginState = false;

    /**
     * Registers every QuickSDK notifier first and calls Sdk init last, so each handler is in place
     * before initialisation starts.
     */
    public void init() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });

        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                sdkLoginState = true;

                // For channel type 8 and UID "123", both the uid and the user name become "8_123".
                String sdkID = Extend.getInstance().getChannelType() + "_" + userInfo.getUID();
                sdkUid = sdkID;
                sdkUserName = sdkID;

                // The four login fields are joined with ';' instead of the '*' data delimiter, so
                // the game receives them as one field, as in
                // "AccountLoginFinished*<token>;<uid>;<code>;<channel type>".
                String syncString = userInfo.getToken() + ";" + userInfo.getUID() + ";" + "QUICK_PRODUCT_CODE_PLACEHOLDER" + ";" + Extend.getInstance().getChannelType();
                SdkUtility.nativeSendMsg("AccountLogin", syncString);

                // Reported after the ids are set, so the event carries the new uid and user name.
                uploadEvent("SDKLogin", "");
            }

            @Override
            public void onCancel() {
                sdkLoginState = false;
                sdkUid = "";
                sdkUserName = "";
            }

            @Override
            public void onFailed(String code, String message) {
                sdkLoginState = false;
                sdkUid = "";
                sdkUserName = "";

                // Only the failure code is shown to the player, as a short toast.
                SdkUtility.showMsgBox(activity, code);
            }
        });

        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
                sdkLoginState = false;
                sdkUid = "";
                sdkUserName = "";
                // Clears the local ids before the game receives "AccountLogoutCall".
                SdkUtility.nativeSendCall("AccountLogout");
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });

        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                // A completed account switch reaches the game only as "AccountLogoutCall"; the
                // stored ids and login flag are not touched here.
                SdkUtility.nativeSendCall("AccountLogout");
            }

            @Override
            public void onFailed(String message, String trace) {
            }

            @Override
            public void onCancel() {

            }
        });

        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
                //Tracker 上报
                TrackerProxy.getInstance().BindOrderId(cpOrderId, sdkOrderId);

                // The order leaves the pending map before the game hears of it. On success the
                // game receives "PayFinished*<cpOrderId>", while cancel and failure below send a
                // bare "PayFinished" with no id.
                payInfoMap.remove(cpOrderId);
                SdkUtility.nativeSendMsg("Pay", cpOrderId);
            }

            @Override
            public void onCancel(String cpOrderId) {
                payInfoMap.remove(cpOrderId);
                SdkUtility.nativeSendMsg("Pay");
            }

            @Override
            public void onFailed(String cpOrderId, String message, String extrasParams) {
                payInfoMap.remove(cpOrderId);
                SdkUtility.nativeSendMsg("Pay");
            }
        });

        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // The game is sent "ExitCall", and then the process ends at once with status 0.
                SdkUtility.nativeSendCall("Exit");
                System.exit(0);
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });

        // onRequestPermissionsResult passes the same code and key to init again.
        Sdk.getInstance().init(activity, "QUICK_PRODUCT_CODE_PLACEHOLDER", "QUICK_PRODUCT_KEY_PLACEHOLDER");
    }

    public void login() {
        // Opens the channel login UI. The result arrives later through the login notifier set in
        // init(), and the view-opened event is reported right after the request, before any
        // result.
        User.getInstance().login(activity);

        //Tracker上报
        TrackerProxy.getInstance().UpLoadEvent("SDKLoginViewOpened", "");
    }

    public void logout() {
        User.getInstance().logout(activity);
    }

    public void showExitDialog() {
        // When the channel supplies its own exit dialog, exit goes to the SDK and ends in the exit
        // notifier. Otherwise "ShowExitDialogCall" asks the game to show its own dialog.
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(activity);
        } else {
            // 没有渠道的退出框，则自行显示自己的退出框
            SdkUtility.nativeSendCall("ShowExitDialog");
        }
    }

    public void exit() {
        Sdk.getInstance().exit(activity);
    }

    public void pay(String params) {
        // Params arrive as '*'-separated fields parsed by SdkPayInfo. The cp order id is kept both
        // as the current order and as the map key.
        SdkPayInfo payInfo = SdkPayInfo.Create(SdkUtility.getParams(params));

        curCpOrderID = payInfo.getCpOrderId();
        payInfoMap.put(curCpOrderID, payInfo);
        String url = payInfo.getPayUrl();

        // A blank pay URL means a normal SDK purchase. Any other URL opens with ACTION_VIEW, and
        // if no app can handle it the player sees a toast asking whether the client is installed.
        if (StringUtils.isBlank(url)) {
            OrderInfo orderInfo = getOrderInfo(payInfo, roleInfo);
            // The QuickSDK role is built from the role last stored by updatePlayer.
            GameRoleInfo quickRoleInfo = TrackerProxy.getInstance().createQuickRoleInfo(getSdkRoleInfo());
            Payment.getInstance().pay(activity, orderInfo, quickRoleInfo);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "请检查是否安装客户端", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void verifyRealName() {
        authRealName();
    }

    public void authRealName() {
        // The whole check runs on the UI thread. When the channel does not support function 105,
        // nothing is sent to the game.
        this.activity.runOnUiThread(() -> {
            if (Extend.getInstance().isFunctionSupported(105)) {
                BaseCallBack callBack = new BaseCallBack() {
                    @Override
                    public void onSuccess(Object... objects) {
                        // A null or empty result also sends nothing.
                        if (objects != null && objects.length > 0) {
                            JSONObject result = (JSONObject) objects[0];
                            try {
                                // getString, getInt and getBoolean throw when a key is missing or
                                // has the wrong type, so all five keys must be present for any
                                // reply to be sent.
                                String uid = result.getString("uid");
                                int age = result.getInt("age");
                                boolean realName = result.getBoolean("realName");
                                boolean resumeGame = result.getBoolean("resumeGame");
                                String other = result.getString("other");

                                /* realName true表示实名 false表示未实名 */
                                if (realName) { //实名

                                    // A verified user gives "AuthRealNameFinished*<age>*1", so age
                                    // 20 gives "AuthRealNameFinished*20*1". An unverified user
                                    // gets "*0" in place of "*1".
                                    SdkUtility.nativeSendMsg("AuthRealName", String.valueOf(age), "1");
                                } else {       //未实名
                                    SdkUtility.nativeSendMsg("AuthRealName", String.valueOf(age), "0");
                                }
                            } catch (JSONException e) {
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFailed(Object... objects) {
                        // Failure reports age -1 with flag 0, which gives
                        // "AuthRealNameFinished*-1*0".
                        SdkUtility.nativeSendMsg("AuthRealName", String.valueOf(-1), "0");      // 对接渠道未实名
                    }
                };

                //调用实名注册接口
                Extend.getInstance().callFunctionWithParamsCallBack(this.activity, 105, callBack);
            }
        });
    }

    /**
     * Attaches the current login ids and role to the event. Before login the ids are null or
     * empty, and before updatePlayer the role is null.
     */
    public void uploadEvent(String eventName, String extend) {
        TrackerProxy.getInstance().UpLoadEvent(eventName, extend, sdkUid, sdkUserName, getSdkRoleInfo());
    }

    public String getGoogleInit() {
        return "";
    }

    public String getIDFA() {
        return "";
    }

    public void getLastestServerAndRole() {
    }

    public void updateBegin() {
        TrackerProxy.getInstance().UpLoadEvent("UpdateBegin", null);
    }

    public void updateFailed() {
    }

    public void updateFinished() {
        TrackerProxy.getInstance().UpLoadEvent("UpdateFinished", null);
    }

    public void checkResource() {
        TrackerProxy.getInstance().UpLoadEvent("CheckResource", null);
    }

    public void startFirstConnect() {
        TrackerProxy.getInstance().UpLoadEvent("StartFirstConnect", null);
    }

    public void checkFinished() {
        TrackerProxy.getInstance().UpLoadEvent("CheckFinished", null);
    }

    private static OrderInfo getOrderInfo(SdkPayInfo payInfo, SdkRoleInfo roleInfo) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(payInfo.getCpOrderId());
        orderInfo.setGoodsName(payInfo.getGoodsName());
        orderInfo.setCount(payInfo.getCount());
        // Price is scaled by 0.01 for both amount and unit price, so a price of 600 becomes 6.0.
        orderInfo.setAmount(payInfo.getPrice() * 0.01);
        orderInfo.setGoodsID(payInfo.getGoodsId());
        orderInfo.setGoodsDesc(payInfo.getGoodsDesp());
        orderInfo.setPrice(payInfo.getPrice() * 0.01);

        //透传参数: "messageID,channelID,rollID,uid,playerID,appkey"
        // extraParams must hold at least five ';'-separated fields, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String[] extras = SdkUtility.getParams(payInfo.getExtraParams(), ";");

        // The fields are read as channel, message, roll, uid and player, but written out with
        // message first. So "c;m;r;u;p" becomes "m,c,r,u,p," followed by the app key.
        String channelID = extras[0];
        String messageID = extras[1];
        String rollID = extras[2];
        String uid = extras[3];
        String playerID = extras[4];

        final String appkey = "QUICK_PRODUCT_CODE_PLACEHOLDER";

        String extrasParams = String.format("%s,%s,%s,%s,%s,%s", messageID, channelID, rollID, uid, playerID, appkey);
        orderInfo.setExtrasParams(extrasParams);

        return orderInfo;
    }

    /**
     * Each lifecycle hook forwards to ZenvovelCore first and then to the SDK, with the same
     * arguments.
     */
    public void onCreate(Bundle savedInstanceState) {
        ZenvovelCore.onCreate(activity);
        Sdk.getInstance().onCreate(activity);
    }

    public void onStart() {
        ZenvovelCore.onStart(activity);
        Sdk.getInstance().onStart(activity);
    }

    public void onRestart() {
        ZenvovelCore.onRestart(activity);
        Sdk.getInstance().onRestart(activity);
    }

    public void onPause() {
        ZenvovelCore.onPause(activity);
        Sdk.getInstance().onPause(activity);
    }

    public void onResume() {
        ZenvovelCore.onResume(activity);
        Sdk.getInstance().onResume(activity);
    }

    public void onStop() {
        ZenvovelCore.onStop(activity);
        Sdk.getInstance().onStop(activity);
    }

    public void onDestroy() {
        ZenvovelCore.onDestroy(activity);
        Sdk.getInstance().onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        ZenvovelCore.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZenvovelCore.onActivityResult(activity, requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ZenvovelCore.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);

        // Every result goes to ZenvovelCore first. For request code 920202 the SDK is then
        // initialised in both branches, whatever the grant result.
        if (requestCode == 920202) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意权限
                Sdk.getInstance().init(activity, "QUICK_PRODUCT_CODE_PLACEHOLDER", "QUICK_PRODUCT_KEY_PLACEHOLDER");
            } else {
                //禁止权限
                Sdk.getInstance().init(activity, "QUICK_PRODUCT_CODE_PLACEHOLDER", "QUICK_PRODUCT_KEY_PLACEHOLDER");
            }
        }
    }

    //#region 游戏事件上报。(角色ID 角色名字 角色等级 vip等级 服务器ID)

    public void updatePlayer(String params) {
        // Replaces the stored role on every call; pay, uploadEvent and the support chat all read
        // this latest value.
        roleInfo = SdkRoleInfo.Create(SdkUtility.getParams(params));

        //Zenvovel 上报
        zenvovelRoleInfo = new RoleInfo();
        // The role id and name fill both the user and role slots of the Zenvovel record, and power
        // and balance are fixed at "0".
        zenvovelRoleInfo.setServerId(roleInfo.getServerId());
        zenvovelRoleInfo.setServerName(roleInfo.getServerName());
        zenvovelRoleInfo.setUserId(roleInfo.getId());
        zenvovelRoleInfo.setUserName(roleInfo.getName());
        zenvovelRoleInfo.setRoleId(roleInfo.getId());
        zenvovelRoleInfo.setRoleName(roleInfo.getName());
        zenvovelRoleInfo.setRoleGender(roleInfo.getGender());
        zenvovelRoleInfo.setRolePower("0");
        zenvovelRoleInfo.setRoleLevel(String.valueOf(roleInfo.getLevel()));
        zenvovelRoleInfo.setVipLevel(String.valueOf(roleInfo.getVipLevel()));
        zenvovelRoleInfo.setCreateTime(roleInfo.getCreateTime());
        zenvovelRoleInfo.setBalance1("0");
    }
    //#endregion

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getLoginUrl() {
        return "kbQuickLoginAndroid";
    }

    public void splashBegin() {
    }

    public void splashClose() {
    }

    public void accountManage() {
    }

    public void customerService() {
        SdkUtility.showMsgBox(activity, "拉起客服失败");
    }

    public void initResourceStart() {
    }

    public void initResourceFinished() {
    }

    public void showGameNotice() {
    }

    public void clickOpenServerList() {
    }

    public void clickSelectServer() {
    }

    public void clickCallSDKLogin() {
    }

    public void clickStartDownloadRes() {
    }

    public void clickCancelDownloadRes() {
    }

    public void showServerList() {
    }

    public void showFirstEnterChangeNickName() {
    }

    public void clickFirstRandomNickName() {
    }

    public void clickFirstChangeNickNameSuccess() {
    }

    public void showToolBar() {
    }

    public void hideToolBar() {
    }

    public void OpenGameAssistantView() {
    }

    private void HideGameAssistantBtn() {
        // Sends "GameAssistantHideButtonCall*", because the empty data item still adds a '*'
        // separator.
        SdkUtility.nativeSendCall("GameAssistantHideButton", "");
    }

    public void ShowRewardAdVideo(String param) {
        if (this.zenvovelRoleInfo != null) {
            this.zenvovelRoleInfo.getUserId();
        }
    }

    public void ShowCustomerService() {
        // User info is pushed before the conversation opens, so the support session carries the
        // current role. The chat opens in bot mode with the human-support button always visible.
        UpdateAIHelpUserInfo();

        ConversationConfig.Builder conversationConfigBuilder = new ConversationConfig.Builder();
        conversationConfigBuilder.setAlwaysShowHumanSupportButtonInBotPage(true);
        conversationConfigBuilder.setConversationIntent(ConversationIntent.BOT_SUPPORT);

        AIHelpSupport.showConversation(conversationConfigBuilder.build());
    }

    private void UpdateAIHelpUserInfo() {
        // Without a role from updatePlayer, nothing is pushed and the conversation still opens.
        if (this.roleInfo == null) {
            return;
        }

        JSONObject customData = new JSONObject();
        try {
            customData.put("serverId", this.roleInfo.getServerId());
            customData.put("serverName", this.roleInfo.getServerName());
            customData.put("roleId", this.roleInfo.getId());
            customData.put("roleName", this.roleInfo.getName());
            customData.put("roleLevel", this.roleInfo.getLevel());
            customData.put("roleVipLevel", this.roleInfo.getVipLevel());
        } catch (JSONException e) {
            // A failed put is only logged; the update below still runs with whatever fields were
            // added.
            e.printStackTrace();
        }

        // Uses the role id as the user id and tags the user with the VIP level, so level 3 gives
        // the tag "vip3".
        AIHelpSupport.updateUserInfo(
                new UserConfig.Builder()
                        .setUserId(this.roleInfo.getId())
                        .setUserName(this.roleInfo.getName())
                        .setUserTags("vip" + this.roleInfo.getVipLevel())
                        .setCustomData(customData.toString())
                        .build()
        );
    }
}
