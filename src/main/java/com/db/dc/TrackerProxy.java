/*
 * Forwards game-client events to an analytics SDK. It keeps a lazily created singleton that holds
 * the game Activity and a map from cp order ids to channel order ids. UpLoadEvent is the single
 * entry point: it switches on the event name and sends a typed analytics call or a generic onEvent
 * with an EventData. The EventData carries role data from createRoleInfo and, for some events, a
 * parameter map parsed from the extend string by SdkUtility.getParams. Before each send,
 * SetDeviceId re-applies the device id as the customer user id. Role creation, entering the game
 * and level-up also push a GameRoleInfo to the User singleton, so SetGameActivity must run before
 * those events.
 */
package com.db.dc;

import android.app.Activity;

import com.zenvovel.asdk.ZenvovelAnalytics;
import com.zenvovel.asdk.ZenvovelExtend;
import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.RoleInfo;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkUserInfo;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;

import java.util.HashMap;
import java.util.Map;

public class TrackerProxy {
    /**
     * Shared instance, created on the first getInstance call and reused by every later call.
     */
    private static TrackerProxy trackerProxy = null;

    public static TrackerProxy getInstance()
    {
        if(trackerProxy == null)
        {
            trackerProxy = new TrackerProxy();
            // Registers the device id as soon as the instance exists, so the first event already
            // has a customer user id if one is available.
            trackerProxy.SetDeviceId();
        }
        return trackerProxy;
    }

    private Activity activity;
    /**
     * Filled by BindOrderId and read only by UpLoadPaySuccess; binding the same cp order id again
     * replaces the earlier channel order id.
     */
    private final HashMap<String, String> orderIdMapping = new HashMap<String, String>();
    /**
     * The stored Activity is passed to User.setGameRoleInfo for CreateRole, EnterGame and
     * PlayerLevelUp, so it must be set before those events are uploaded.
     */
    public void SetGameActivity(Activity activity)
    {
        this.activity = activity;
    }

    public String GetInstallId(){
        return ZenvovelExtend.getInstallId();
    }

    public String GetChannelId(){
        // The channel value is turned into its string form with String.valueOf.
        return String.valueOf(ZenvovelExtend.getChannel());
    }

    public void BindOrderId(String cpOrderId,String channelOrderId){
        this.orderIdMapping.put(cpOrderId, channelOrderId);
    }

    /**
     * Short form with empty openID and openKey and a null role, so role-based events sent this way
     * get an empty RoleInfo from createRoleInfo.
     */
    public void UpLoadEvent(String eventName, String extend)
    {
        UpLoadEvent(eventName,extend,"","",null);
    }

    /**
     * Maps each client event name to one upload method; eventName, extend, openID, openKey and
     * roleInfo are used only by the branches that need them.
     */
    public void UpLoadEvent(String eventName,String extend,String openID,String openKey,SdkRoleInfo roleInfo){
        switch (eventName)
        {
            case "SDKRegister":
                UpLoadSDKRegister (openID,openKey);
                break;
            case "SDKLogin":
                UpLoadSDKLogin(openID,openKey);
                break;
            case "CreateRole":
                UpLoadCreateRole(roleInfo);
                break;
            case "EnterGame":
                UpLoadEnterGame(roleInfo);
                break;
            case "PlayerLevelUp":
                UpLoadRoleLevelUp(roleInfo);
                break;
            case "RequestPay":
                UpLoadRequestPay(extend,roleInfo);
                break;
            case "PaySuccess":
                UpLoadPaySuccess(extend,roleInfo);
                break;
            case "GuideFinished":
                UpLoadGuideFinished(extend,roleInfo);
                break;
            case "CheckResource":
                UpLoadCheckResource();
                break;
            case "StartFirstConnect":
                UpLoadStartFirstConnect();
                break;
            case "UpdateBegin":
                UpLoadUpdateBegin();
                break;
            case "UpdateFinished":
                UpLoadUpdateFinished();
                break;
            case "CheckFinished":
                UpLoadCheckFinished();
                break;
            case "ClientWarning":
                UpLoadClientWarningEvent(extend);
                break;
            case "NoticeViewOpened":
                UpLoadNoticeViewOpened(roleInfo);
                break;
            case "NoticeViewClosed":
                UpLoadNoticeViewClosed(roleInfo);
                break;
            case "ChooseServerZone":
                UpLoadChooseServerZone(roleInfo);
                break;
            case "ViewBtnClicked":
                UpLoadViewBtnClicked(extend,roleInfo);
                break;
            case "StartGameClicked":
                UpLoadStartGameClicked(roleInfo);
                break;
            case "SDKLoginViewOpened":
                UpLoadSDKLoginViewOpened(roleInfo);
                break;
            // IsSupportASTC, AchievementOpen, UIEvent, ResChanged and ViewOpenedOrResume are
            // accepted but send nothing, and unknown names fall through to the empty default, so
            // they are silently ignored.
            case "IsSupportASTC":
                break;
            case "ClientCustom":
                UpLoadClientCustom(extend,roleInfo);
                break;
            case "AchievementOpen":
                break;
            case "UIEvent":
                break;
            case "ResChanged":
                break;
            case "ViewOpenedOrResume":
                break;
            default:break;
        }
    }

    /**
     * The openID becomes the SDK uid and the openKey becomes the user name; UpLoadSDKLogin fills
     * SdkUserInfo the same way.
     */
    private void UpLoadSDKRegister(String openID, String openKey) {
        SdkUserInfo sdkUserInfo = new SdkUserInfo();
        sdkUserInfo.setUid(openID);
        sdkUserInfo.setUserName(openKey);
        SetDeviceId();
        ZenvovelAnalytics.onSdkRegistration(sdkUserInfo);
    }

    private void UpLoadSDKLogin(String openID, String openKey) {
        SdkUserInfo sdkUserInfo = new SdkUserInfo();
        sdkUserInfo.setUid(openID);
        sdkUserInfo.setUserName(openKey);
        SetDeviceId();
        ZenvovelAnalytics.onSdkLogin(sdkUserInfo);
    }

    /**
     * Reports the role to analytics first, then hands the same role to the User singleton with the
     * flag set to true; EnterGame and PlayerLevelUp pass false.
     */
    private void UpLoadCreateRole(SdkRoleInfo roleInfo) {
        EventData data = new EventData("game_register", "game_register");
        data.setRoleInfo(createRoleInfo(roleInfo));
        SetDeviceId();
        ZenvovelAnalytics.onGameRegistration(data);
        User.getInstance().setGameRoleInfo(this.activity, createQuickRoleInfo(roleInfo), true);
    }

    /**
     * Sends enter_game to analytics, then updates the User singleton's role info with the flag
     * false.
     */
    private void UpLoadEnterGame(SdkRoleInfo roleInfo) {
        EventData data = new EventData("enter_game", "enter_game");
        data.setRoleInfo(createRoleInfo(roleInfo));
        SetDeviceId();
        ZenvovelAnalytics.onEnterGame(data);
        User.getInstance().setGameRoleInfo(this.activity, createQuickRoleInfo(roleInfo), false);
    }

    /**
     * Level-up reuses the enter-game pattern, only the event name and the analytics method differ.
     */
    private void UpLoadRoleLevelUp(SdkRoleInfo roleInfo) {
        EventData data = new EventData("role_level_up", "role_level_up");
        data.setRoleInfo(createRoleInfo(roleInfo));
        SetDeviceId();
        ZenvovelAnalytics.onLevelUp(data);
        User.getInstance().setGameRoleInfo(this.activity, createQuickRoleInfo(roleInfo), false);
    }

    /**
     * The extend string is parsed into pay info, and the price is cast to int, so a price of 6.99
     * would be sent as 6. currency_amount repeats that price because product_num is fixed at 1.
     * sdk_order_id is sent empty in this request event.
     */
    private void UpLoadRequestPay(String extend, SdkRoleInfo roleInfo) {
        SdkPayInfo payInfo = SdkPayInfo.Create(SdkUtility.getParams(extend));
        int price = (int) payInfo.getPrice();
        EventData data = new EventData("pay_request", "pay_request");
        data.setRoleInfo(createRoleInfo(roleInfo));
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", payInfo.getGoodsId());
        map.put("product_name", payInfo.getGoodsName());
        map.put("product_price", price);
        map.put("product_num",1);
        map.put("currency_amount", price);
        map.put("cp_order_id", payInfo.getCpOrderId());
        map.put("currency_type", payInfo.getCurrency());
        map.put("sdk_order_id","");
        data.setEventParams(map);
        SetDeviceId();
        ZenvovelAnalytics.onPayRequest(data);
    }

    /**
     * Carries the same product fields as UpLoadRequestPay, plus the SDK order id, the bound
     * channel order id and a fixed pay_channel value.
     */
    private void UpLoadPaySuccess(String extend, SdkRoleInfo roleInfo) {
        SdkPayInfo payInfo = SdkPayInfo.Create(SdkUtility.getParams(extend));
        int price = (int) payInfo.getPrice();
        EventData data = new EventData("pay_success", "pay_success");
        data.setRoleInfo(createRoleInfo(roleInfo));
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", payInfo.getGoodsId());
        map.put("product_name", payInfo.getGoodsName());
        map.put("product_price", price);
        map.put("product_num", 1);
        map.put("currency_amount", price);
        map.put("cp_order_id", payInfo.getCpOrderId());
        map.put("currency_type", payInfo.getCurrency());
        map.put("sdk_order_id", payInfo.getSdkOrderId());
        // 渠道订单号由 BindOrderId 按 cp 订单号登记
        map.put("channel_order_id", this.orderIdMapping.getOrDefault(payInfo.getCpOrderId(),""));
        map.put("pay_channel", 3);
        data.setEventParams(map);
        SetDeviceId();
        ZenvovelAnalytics.onPaySuccess(data);
    }

    /**
     * Reads params[0], params[1] and params[3], so extend must yield at least four parameters;
     * params[2] is not sent.
     */
    private void UpLoadGuideFinished(String extend, SdkRoleInfo roleInfo) {
        String[] params = SdkUtility.getParams(extend);
        EventData data = new EventData("tutorial_completed", "tutorial_completed");
        data.setRoleInfo(createRoleInfo(roleInfo));
        Map<String, Object> map = new HashMap<>();
        map.put("completedId", params[0]);
        map.put("completedSubId", params[1]);
        map.put("find_error_and_skip", params[3]);
        data.setEventParams(map);
        SetDeviceId();
        ZenvovelAnalytics.onTutorialCompleted(data);
    }

    /**
     * This event and the next four carry no role info or parameters; only the event name differs.
     */
    private void UpLoadCheckResource() {
        EventData data = new EventData("check_update", "check_update");
        SetDeviceId();
        ZenvovelAnalytics.onEvent(data);
    }

    private void UpLoadStartFirstConnect() {
        EventData data = new EventData("check_firstconnect", "check_firstconnect");
        SetDeviceId();
        ZenvovelAnalytics.onEvent(data);
    }

    private void UpLoadUpdateBegin() {
        EventData data = new EventData("start_update", "start_update");
        SetDeviceId();
        ZenvovelAnalytics.onEvent(data);
    }

    private void UpLoadUpdateFinished() {
        EventData data = new EventData("finish_update", "finish_update");
        SetDeviceId();
        ZenvovelAnalytics.onEvent(data);
    }

    private void UpLoadCheckFinished() {
        EventData data = new EventData("check_finish", "check_finish");
        SetDeviceId();
        ZenvovelAnalytics.onEvent(data);
    }

    /**
     * This and the other thin wrappers below only choose an event name and delegate to
     * CustomUpLoad.
     */
    private void UpLoadNoticeViewOpened(SdkRoleInfo roleInfo) {
        CustomUpLoad("display_announc",roleInfo);
    }

    private void UpLoadNoticeViewClosed(SdkRoleInfo roleInfo) {
        CustomUpLoad("hidden_announc",roleInfo);
    }

    private void UpLoadChooseServerZone(SdkRoleInfo roleInfo) {
        CustomUpLoad("choose_server", roleInfo);
    }

    /**
     * The parsed extend must hold at least four entries, since indices 0 to 3 are read; params[0]
     * serves as both arguments of EventData.
     */
    private void UpLoadViewBtnClicked(String extend, SdkRoleInfo roleInfo) {
        // 第一个参数为事件名，其后三个为自定义参数
        String[] params = SdkUtility.getParams(extend);
        EventData data = new EventData(params[0],params[0]);
        data.setRoleInfo(createRoleInfo(roleInfo));
        Map<String, Object> map = new HashMap<>();
        map.put("c_param_1", params[1]);
        map.put("c_param_2",params[2]);
        map.put("c_param_3", params[3]);
        data.setEventParams(map);
        SetDeviceId();
        ZenvovelAnalytics.onEvent(data);
    }

    /**
     * Unlike the other events, the second EventData argument here is the raw extend string rather
     * than a repeat of the name.
     */
    private void UpLoadClientWarningEvent(String extend) {
        EventData data = new EventData("client_warning", extend);
        SetDeviceId();
        ZenvovelAnalytics.onEvent(data);
    }

    private void UpLoadStartGameClicked(SdkRoleInfo roleInfo) {
        CustomUpLoad("click_login", roleInfo);
    }

    private void UpLoadSDKLoginViewOpened(SdkRoleInfo roleInfo) {
        CustomUpLoad("pull_up_sdk", roleInfo);
    }

    /**
     * Shared sender for named events: the name fills both EventData arguments, and the role comes
     * from createRoleInfo, so a null role gives an empty RoleInfo.
     */
    private void CustomUpLoad(String customName,SdkRoleInfo roleInfo){
        EventData data = new EventData(customName,customName);
        data.setRoleInfo(createRoleInfo(roleInfo));
        SetDeviceId();
        ZenvovelAnalytics.onEvent(data);
    }

    /**
     * For example, params of ["shop_open", "tab^2", "src^"] send event shop_open with {tab: "2",
     * src: ""}. When the same key appears twice, the later value overwrites the earlier one.
     */
    private void UpLoadClientCustom(String extend, SdkRoleInfo roleInfo) {
        String[] params = SdkUtility.getParams(extend);
        if (params.length <= 0)
            return;
        String eventId = params[0];
        // 其余参数均为 "键^值" 形式
        Map<String, Object> map = new HashMap<>();
        for (int i = 1; i < params.length; i++) {
            // The limit of -1 keeps a trailing empty value, so "src^" yields ["src", ""]. Each
            // pair must contain a caret so that kv[1] exists.
            String[] kv = params[i].split("\\^", -1);
            map.put(kv[0], kv[1]);
        }

        EventData data = new EventData(eventId, eventId);
        data.setRoleInfo(createRoleInfo(roleInfo));
        data.setEventParams(map);
        SetDeviceId();
        ZenvovelAnalytics.onEvent(data);
    }

    private void AFUpLoadSDKRegister(){
    }

    private void AFUpLoadSDKLogin(){
    }

    /**
     * Converts the game role into the analytics RoleInfo. A null role yields a RoleInfo with no
     * fields set, so events without a role can still be sent.
     */
    private RoleInfo createRoleInfo(SdkRoleInfo roleInfo) {
        RoleInfo data = new RoleInfo();
        //角色数据
        if (null == roleInfo)
        {
            return data;
        }
        // The role id is used as both the user id and the role id, and the role name as both the
        // user name and the role name.
        data.setServerId(roleInfo.getServerId());
        data.setServerName(roleInfo.getServerName());
        data.setUserId(roleInfo.getId());
        data.setRoleId(roleInfo.getId());
        data.setUserName(roleInfo.getName());
        data.setRoleName(roleInfo.getName());
        data.setRoleGender(roleInfo.getGender());
        data.setRolePower(roleInfo.getMaxCombat());
        // Concatenating with an empty string turns the level into its string form.
        data.setRoleLevel(roleInfo.getLevel() + "");
        data.setCreateTime(roleInfo.getCreateTime());
        data.setVipLevel(roleInfo.getVipLevel());
        // The party, profession, friend list, relation and balance fields below get fixed values
        // that do not depend on the role.
        data.setPartyId("龙神");
        data.setPartyName("龙神");
        data.setPartyRoleId("龙神");
        data.setPartyRoleName("龙神");
        data.setPartyLevel("10");
        data.setPartyLeader("龙神");
        data.setProfessionId("无");
        data.setProfession("无");
        data.setFriendlist("无");
        data.setIntimacy("2");//好感度等级 默认2
        data.setNexusId("2");//社交关系
        data.setNexusName("夫妻");
        data.setBalance1("0");//货币1
        data.setBalance2("0");//货币2
        data.setBalance3("0");//货币3
        data.setBalance4("0");//货币4
        return data;
    }

    /**
     * Unlike createRoleInfo, this reads roleInfo without a null check, so callers must pass a
     * non-null role. The guild, profession and balance fields are filled with fixed defaults.
     */
    public GameRoleInfo createQuickRoleInfo(SdkRoleInfo roleInfo) {//quick的信息
        GameRoleInfo data = new GameRoleInfo();
        data.setServerID(roleInfo.getServerId());
        data.setServerName(roleInfo.getServerName());
        data.setGameRoleName(roleInfo.getName());
        data.setGameRoleID(roleInfo.getId());
        data.setGameBalance("0");//默认 0
        data.setVipLevel(roleInfo.getVipLevel());
        data.setGameUserLevel(String.valueOf(roleInfo.getLevel()));
        data.setPartyName("无");//公会名称
        data.setRoleCreateTime(roleInfo.getCreateTime());//角色创建时间
        data.setPartyId("0");//公会ID 默认 0
        data.setGameRoleGender(roleInfo.getGender());//角色性别
        data.setGameRolePower(roleInfo.getMaxCombat());//角色战力
        data.setPartyRoleId("0");//角色公会ROLEID 默认 0
        data.setPartyRoleName("无");//角色公会ROLE名称 默认 无
        data.setProfessionId("0");//角色职业ID 默认 0
        data.setProfession("无");//角色职业名称 默认 无
        data.setFriendlist("无");//朋友关系列表 默认 无
        return data;
    }

    /**
     * Skips a null or empty device id, so the customer user id is set only once the SDK reports a
     * non-empty value. Calling it before every upload keeps that value applied.
     */
    private void SetDeviceId(){
        String deviceId = ZenvovelExtend.getDeviceId();
        if (deviceId != null && !deviceId.equals("")) {
            ZenvovelAnalytics.setCustomerUserId(deviceId);
        }

    }

    private void AFUpLoadPaySuccess(String data3){
    }

    private void AFUpLoadStart(){
    }

    private void AFUpLoadSupportASTCEvent(String eventName) {
    }

    private void AFUpLoadUIEvent(String data3){
    }

}
