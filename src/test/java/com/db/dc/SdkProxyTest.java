/*
 * Exercises the engine-facing calls of SdkProxy after a full UnityPlayerActivity setup, with init
 * already done. It covers login, logout and account switching, payment, exit, real-name checks,
 * event reports, device values and customer service. Channel results are fed in through QuickSDK's
 * notifiers. Checks read the last engine message, the latest toast, or messages under the
 * Zenvovel, QuickSDK and AIHelp tags.
 */
package com.db.dc;

import static java.util.stream.Collectors.joining;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import java.security.Permission;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives SdkProxy as the engine does, from a running UnityPlayerActivity, and reads what the
 * engine and the services receive from the stand-ins' log lines.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkProxyTest {

    /**
     * Nine fields in SdkRoleInfo.Create order: id r1, name Hero, level 12, VIP level 3, server s1
     * named Server1, gender, creation time, and combat 9000.
     */
    private static final String ROLE = "r1*Hero*12*3*s1*Server1*male*1700000000*9000";
    /**
     * Fields in SdkPayInfo.Create order: order cp1, goods g1 named Gems, description, count 1,
     * price 648, currency CNY and extras c;m;r;u;p. Two separators with nothing after them follow,
     * for payUrl and sdkOrderId.
     */
    private static final String PAY = "cp1*g1*Gems*60 gems*1*648*CNY*c;m;r;u;p**";

    private UnityPlayerActivity activity;
    private SdkProxy proxy;

    /**
     * Messages to the engine are logged under the Unity tag. This returns the newest one, or empty
     * text when none has been sent.
     */
    private static String lastToEngine() {
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("Unity");
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1).msg;
    }

    /** What the analytics service receives while the action runs. */
    private static String reported(Runnable action) {
        // Counting first and keeping only the tail leaves out anything logged earlier in the test,
        // such as setup and init.
        int before = ShadowLog.getLogsForTag("Zenvovel").size();
        action.run();
        List<ShadowLog.LogItem> all = ShadowLog.getLogsForTag("Zenvovel");
        return all.subList(before, all.size()).stream().map(item -> item.msg).collect(joining("\n"));
    }

    @Before
    public void startGame() {
        activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        proxy = SdkProxy.Get(activity);
        proxy.init();
    }

    @After
    public void resetChannel() {
        // Undoes what realNameCheckSendsAgeAndState changes on Extend.getInstance(), so later
        // tests start with no record and with 105 among the supported functions.
        Extend.getInstance().realNameRecord = null;
        Extend.getInstance().supportedFunctions.add(105);
    }

    @Test
    public void loginSendsTheAccountAndReportsIt() {
        String reports = reported(proxy::login);

        // The engine receives AccountLoginFinished followed by a hex-and-dash token, a word, the
        // product code and 1, joined by semicolons. The word is captured, so ";777;" yields uid
        // "1_777".
        Matcher sent = Pattern.compile("\\[SDKHelper] OnNativeMsg AccountLoginFinished\\*[-0-9a-f]+;(\\w+);QUICK_PRODUCT_CODE_PLACEHOLDER;1")
                .matcher(lastToEngine());
        assertTrue(lastToEngine(), sent.matches());
        String uid = "1_" + sent.group(1);
        assertEquals(uid, proxy.getSdkUid());
        // The uid and the user name are the same "1_" value, and the login report prints both
        // through SdkUserInfo.toString.
        assertEquals(uid, proxy.getSdkUserName());
        assertTrue(reports, reports.contains("onSdkLogin uid=" + uid + ", userName=" + uid));
        assertTrue(reports, reports.contains("onEvent pull_up_sdk pull_up_sdk"));
    }

    @Test
    public void loginFailureAndCancelClearTheIdentity() {
        proxy.login();
        QuickSDK.getInstance().getLoginNotifier().onFailed("-3", "denied");
        // On failure the toast shows the first argument, the code "-3", rather than the message
        // text, and the uid is cleared to empty text.
        assertEquals("-3", ShadowToast.getTextOfLatestToast());
        assertEquals("", proxy.getSdkUid());

        proxy.login();
        QuickSDK.getInstance().getLoginNotifier().onCancel();
        assertEquals("", proxy.getSdkUserName());
    }

    @Test
    public void logoutClearsTheIdentityAndSwitchKeepsIt() {
        proxy.login();
        proxy.logout();
        assertEquals("[SDKHelper] OnNativeCall AccountLogoutCall", lastToEngine());
        assertEquals("", proxy.getSdkUid());

        proxy.login();
        String uid = proxy.getSdkUid();
        // Clearing the log matters here: the earlier logout already sent AccountLogoutCall, so
        // without it the next check would pass even if switching sent nothing.
        ShadowLog.reset();
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo());
        assertEquals("[SDKHelper] OnNativeCall AccountLogoutCall", lastToEngine());
        // Switching sends the same logout call to the engine but keeps the uid from the previous
        // login.
        assertEquals(uid, proxy.getSdkUid());
    }

    @Test
    public void payGoesThroughTheChannelAndBindsThePaidOrder() {
        // The role has to be set first, because the expected channel order ends with a role block
        // starting serverID=s1.
        proxy.updatePlayer(ROLE);
        proxy.pay(PAY);

        // Price 648 reaches the channel as 648 * 0.01 for both amount and price. It is written as
        // the same double expression so that the printed digits match. Extras c;m;r;u;p arrive
        // reordered as m,c,r,u,p with the product code appended.
        String order = "pay {cpOrderID=cp1, goodsName=Gems, count=1, amount=" + 648 * 0.01 + ", goodsID=g1, goodsDesc=60 gems, price="
                + 648 * 0.01 + ", extrasParams=m,c,r,u,p,QUICK_PRODUCT_CODE_PLACEHOLDER} role {serverID=s1";
        assertTrue(LaunchTest.log("QuickSDK"), LaunchTest.log("QuickSDK").contains(order));
        // Submitting the order sends PayFinished with no order id; the id is added only once the
        // channel reports success.
        assertEquals("[SDKHelper] OnNativeMsg PayFinished", lastToEngine());

        QuickSDK.getInstance().getPayNotifier().onSuccess("sdk-9", "cp1", "");
        assertEquals("[SDKHelper] OnNativeMsg PayFinished*cp1", lastToEngine());
        String reports = reported(() -> proxy.uploadEvent("PaySuccess", PAY));
        // The channel id "sdk-9" from the success notice reappears as channel_order_id in a later
        // PaySuccess report, although PAY itself leaves sdkOrderId empty.
        assertTrue(reports, reports.contains("channel_order_id=sdk-9"));
    }

    @Test
    public void payUrlOpensAViewerOrTellsThatNoneIsInstalled() {
        proxy.pay("cp2*g1*Gems*d*1*100*CNY*c;m;r;u;p*https://pay.example/o/2*");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://pay.example/o/2"), view.getData());

        // checkActivities(true) makes starting an intent that no activity resolves throw
        // ActivityNotFoundException. The proxy must then show the install-check toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        proxy.pay("cp3*g1*Gems*d*1*100*CNY*c;m;r;u;p*https://pay.example/o/3*");
        assertEquals("请检查是否安装客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitAsksTheEngineOrEndsTheProcess() {
        proxy.showExitDialog();
        assertEquals("[SDKHelper] OnNativeCall ShowExitDialogCall", lastToEngine());

        // The security manager turns System.exit into a SecurityException so the test run
        // survives. checkPermission is left empty so every other check passes, including the reset
        // in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            proxy.exit();
            fail("the process should end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // ExitCall is still the last engine message, so it is sent before the exit is attempted.
        assertEquals("[SDKHelper] OnNativeCall ExitCall", lastToEngine());
    }

    @Test
    public void realNameCheckSendsAgeAndState() throws Exception {
        proxy.authRealName();
        // With no real-name record, the engine receives age -1 and state 0.
        assertEquals("[SDKHelper] OnNativeMsg AuthRealNameFinished*-1*0", lastToEngine());

        JSONObject record = new JSONObject().put("uid", "u").put("age", 20).put("realName", true)
                .put("resumeGame", true).put("other", "");
        Extend.getInstance().realNameRecord = record;
        proxy.verifyRealName();
        assertEquals("[SDKHelper] OnNativeMsg AuthRealNameFinished*20*1", lastToEngine());

        // The record is changed in place after assignment, and the next call reports 0, so each
        // call reads the record afresh.
        record.put("realName", false);
        proxy.authRealName();
        assertEquals("[SDKHelper] OnNativeMsg AuthRealNameFinished*20*0", lastToEngine());

        ShadowLog.reset();
        Extend.getInstance().supportedFunctions.remove(105);
        proxy.authRealName();
        // After the log is cleared and 105 is removed from the supported functions, authRealName
        // sends nothing at all to the engine.
        assertEquals("", lastToEngine());
    }

    @Test
    public void eachEventReachesItsReport() {
        proxy.login();
        proxy.updatePlayer(ROLE);
        String uid = proxy.getSdkUid();
        // Each row holds the event name, the argument string and a fragment of the expected
        // report. Fragments follow EventData.toString: method, then id, name, parameters and
        // role=, with null where nothing was set. ClientWarning uses its argument as the name and
        // attaches no role.
        String[][] cases = {
                {"SDKRegister", "", "onSdkRegistration uid=" + uid + ", userName=" + uid},
                {"SDKLogin", "", "onSdkLogin uid=" + uid},
                {"CreateRole", "", "onGameRegistration game_register game_register null role=r1"},
                {"EnterGame", "", "onEnterGame enter_game enter_game null role=r1"},
                {"PlayerLevelUp", "", "onLevelUp role_level_up role_level_up null role=r1"},
                {"RequestPay", PAY, "onPayRequest pay_request pay_request {"},
                {"PaySuccess", PAY, "onPaySuccess pay_success pay_success {"},
                {"GuideFinished", "7*2*x*1", "onTutorialCompleted tutorial_completed tutorial_completed {"},
                {"ClientWarning", "low memory", "onEvent client_warning low memory null role=null"},
                {"NoticeViewOpened", "", "onEvent display_announc display_announc null role=r1"},
                {"NoticeViewClosed", "", "onEvent hidden_announc hidden_announc null role=r1"},
                {"ChooseServerZone", "", "onEvent choose_server choose_server null role=r1"},
                {"ViewBtnClicked", "shop*a*b*c", "onEvent shop shop {"},
                {"StartGameClicked", "", "onEvent click_login click_login null role=r1"},
                {"SDKLoginViewOpened", "", "onEvent pull_up_sdk pull_up_sdk null role=r1"},
                {"ClientCustom", "evt*k^v*note^", "onEvent evt evt {"},
        };
        Map<String, String> reports = new HashMap<>();
        for (String[] c : cases) {
            // Reports are kept by event name for the detailed checks after the loop, and a failure
            // message shows what was actually reported.
            reports.put(c[0], reported(() -> proxy.uploadEvent(c[0], c[1])));
            assertTrue(c[0] + ": " + reports.get(c[0]), reports.get(c[0]).contains(c[2]));
        }
        // The pay request report keeps the raw price, 648, unlike the channel order's 648 * 0.01.
        assertTrue(reports.get("RequestPay").contains("product_price=648"));
        // From "7*2*x*1", the first field becomes completedId and the fourth becomes
        // find_error_and_skip.
        assertTrue(reports.get("GuideFinished").matches("(?s).*completedId=7.*find_error_and_skip=1.*"));
        assertTrue(reports.get("ViewBtnClicked").matches("(?s).*c_param_1=a.*"));
        String custom = reports.get("ClientCustom");
        // From "evt*k^v*note^", the first field names the event and each later field is a
        // key^value pair, giving k=v and note with an empty value.
        assertTrue(custom, custom.contains("note=") && custom.contains("k=v") && custom.contains("role=r1"));
        String roles = LaunchTest.log("QuickSDK");
        assertTrue(roles.contains("setGameRoleInfo create=true {serverID=s1"));
        // Exactly three setGameRoleInfo calls have happened since the test began, with at least
        // one marked create=true. The count uses the same limit -1 split as LaunchTest.
        assertEquals(3, roles.split("setGameRoleInfo", -1).length - 1);

        // checkResource reports with role=null even though a role was set earlier.
        assertTrue(reported(proxy::checkResource).contains("onEvent check_update check_update null role=null"));
        assertTrue(reported(proxy::startFirstConnect).contains("onEvent check_firstconnect"));
        assertTrue(reported(proxy::updateBegin).contains("onEvent start_update"));
        assertTrue(reported(proxy::updateFinished).contains("onEvent finish_update"));
        assertTrue(reported(proxy::checkFinished).contains("onEvent check_finish"));
        for (String ignored : new String[]{"IsSupportASTC", "AchievementOpen", "UIEvent", "ResChanged", "ViewOpenedOrResume", "Unknown"}) {
            // These names, including an unknown one, must produce no report at all; the name is
            // used as the failure message.
            assertEquals(ignored, "", reported(() -> proxy.uploadEvent(ignored, "")));
        }
    }

    @Test
    public void deviceAndChannelInfo() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // The Android id is read from secure settings, so the value stored there comes back
        // unchanged.
        assertEquals("a1b2c3", proxy.getAndroidId());
        assertTrue(proxy.getUDID().length() > 0);
        assertEquals(proxy.getUDID(), proxy.sdkDeviceId());
        assertTrue(proxy.getPlatInstallId().length() > 0);
        assertEquals(proxy.getChannel(), proxy.getPlatChanelId());
        assertEquals(proxy.getChannel(), proxy.getZoneTag());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1,000,000 free blocks at Robolectric's 4096-byte block size make 4,096,000,000 bytes.
        // Dividing by 1,048,576 gives 3906.25, which matches "3906".
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_000_000, 1_000_000, 1_000_000);
        assertEquals("3906", proxy.InfoGetFreeDiskSpace());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals("1024", proxy.InfoGetFreeDiskSpace());
    }

    @Test
    public void customerServiceCarriesTheRoleOnceKnown() {
        proxy.ShowCustomerService();
        // Before any role is known, opening customer service logs only the conversation call under
        // AIHelp.
        assertEquals("showConversation BOT_SUPPORT humanButton=true", LaunchTest.log("AIHelp"));

        proxy.updatePlayer(ROLE);
        proxy.ShowCustomerService();
        // Once a role is set, a user-info update comes before the conversation. userId and
        // userName come from the role, and the tag is vip followed by the VIP level. In the JSON,
        // roleLevel is the number 12 and the other values are strings.
        assertTrue(LaunchTest.log("AIHelp").endsWith("updateUserInfo userId=r1 userName=Hero tags=vip3 customData="
                + "{\"serverId\":\"s1\",\"serverName\":\"Server1\",\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":12,\"roleVipLevel\":\"3\"}\n"
                + "showConversation BOT_SUPPORT humanButton=true"));

        proxy.customerService();
        // customerService is a different method from ShowCustomerService, and here it ends in the
        // failure toast.
        assertEquals("拉起客服失败", ShadowToast.getTextOfLatestToast());
    }
}
