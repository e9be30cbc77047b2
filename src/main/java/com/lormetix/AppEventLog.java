package com.lormetix;

import android.app.Activity;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.WhalerGameHelper;
import com.bytedance.hume.readapk.HumeSDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static wrapper around the AppLog and game-report SDK calls; every method is static, so the class
 * holds no per-instance state.
 */
public class AppEventLog {

    private static final String TAG = "AppEventLog";
    private static boolean isRangersAppLogInitialized = false;

    /**
     * Runs at most once per process; later calls return at once even if they pass a different
     * appId or channel.
     */
    public static void initAppLog(Activity context, String appId, String channel, boolean enableDebug) {
        if (isRangersAppLogInitialized) {
            return;
        }
        // The flag is set before init runs, so a call that throws after this point is never
        // retried.
        isRangersAppLogInitialized = true;

        // A non-empty channel read from the package takes precedence; the passed channel is only a
        // fallback when that read gives null or empty.
        String ch = HumeSDK.getChannel(context);
        if (ch == null || ch.isEmpty()) {
            ch = channel;
        }

        final InitConfig config = new InitConfig(appId, ch);
        config.setUriConfig(0);
        if (enableDebug) {
            // The logger is only attached in debug builds, which keeps SDK output out of release
            // logcat.
            config.setLogger((msg, throwable) -> Log.d(TAG, msg, throwable));
        }
        config.setEnablePlay(true);
        config.setAutoStart(true);
        AppLog.init(context, config);
    }

    public static void onEventRegister(String method, boolean success) {
        GameReportHelper.onEventRegister(method, success);
    }

    /**
     * 用于购买商品后上报事件
     *
     * @param paymentType       支付方式
     * @param currency          货币
     * @param paymentAmount     支付金额
     * @param payChannel        支付渠道
     * @param productId         商品id
     * @param productName       商品名称
     * @param isSuccess         是否成功
     * @param paymentCount      购买个数
     */
    public static void onEventPurchase(String paymentType, String currency, String paymentAmount, int payChannel,
                                String productId, String productName, boolean isSuccess, int paymentCount)
    {
        GameReportHelper.onEventPurchase(paymentType, currency, paymentAmount, payChannel, productId, productName, isSuccess, paymentCount);
    }

    /**
     * 登录成功后上报事件
     * @param uid 用户唯一标识
     * @param method 登录方式
     * @param isSuccess 是否成功
     */
    public static void onEventLogin(String uid, String method, boolean isSuccess) {
        // The unique ID is only set on a successful login; a failed login leaves the previous ID
        // unchanged.
        if (isSuccess)
        {
            setUserUniqueID(uid);
        }
        GameReportHelper.onEventLogin(method, isSuccess);
    }

    /**
     * 用于升级升阶后上报事件
     * @param level 玩家等级
     */
    public static void onEventUpdateLevel(int level) {
        GameReportHelper.onEventUpdateLevel(level);
    }

    /**
     * 自定义事件上报接口
     * @param eventName 自定义事件名
     * @param json 自定义事件的参数，以 JSON 的形式传递
     */
    public static void onCustomEvent(String eventName, String json) {
        // Invalid JSON is logged and the event is dropped, so a bad payload never reaches
        // onEventV3.
        JSONObject jo;
        try {
            jo = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
            return;
        }
        AppLog.onEventV3(eventName, jo);
    }

    /**
     * 设置用户的唯一标识。
     * @param uid 用户唯一标识
     */
    public static void setUserUniqueID(String uid) {
        AppLog.setUserUniqueID(uid);
    }

    /**
     * 登出时调用，清除用户唯一标识。
     */
    public static void logOut() {
        // Passing null clears the ID, so events after logout are no longer tied to the user.
        AppLog.setUserUniqueID(null);
    }

    /**
     * 广告被点击时上报
     */
    public static void adButtonClick(String adFormat, String adUnitId, String adNetwork, String adLocation) {
        // adLocation is accepted but not forwarded; an empty map goes in its place.
        WhalerGameHelper.adButtonClick(adFormat, adUnitId, adNetwork, new HashMap<String, String>());
    }

    /**
     * 广告开始展示时上报
     */
    public static void adShow(String adFormat, String adUnitId, String adNetwork, String adLocation) {
        WhalerGameHelper.adShow(adFormat, adUnitId, adNetwork, new HashMap<String, String>());
    }

    /**
     * 广告展示结束时上报
     */
    public static void adShowEnd(String adFormat, String adUnitId, String adNetwork, String adReason, String adLocation) {
        // adLocation is not forwarded here either; only adReason is passed along with the ad
        // fields.
        WhalerGameHelper.adShowEnd(adFormat, adUnitId, adNetwork, adReason, new HashMap<String, String>());
    }

    /**
     * 开始游戏时上报
     */
    public static void startPlay(String playType, String subPlayType) {
        // subPlayType is accepted but not reported.
        WhalerGameHelper.startPlay(playType, new HashMap<>());
    }

    /**
     * 结束游戏时上报
     * @param playType 游戏玩法
     * @param success 游戏结束是否成功
     * @param failCount 失败次数
     * @param subPlayType 子玩法（未上报）
     */
    public static void endPlay(String playType, boolean success, int failCount, String subPlayType) {
        WhalerGameHelper.endPlay(playType, success ? WhalerGameHelper.Result.SUCCESS : WhalerGameHelper.Result.FAIL, failCount, new HashMap<>());
    }

    /**
     * 游戏内得到金币时上报
     * @param flow_id 流转 id
     * @param reason flow_map 中的原因
     * @param count 得到货币的数量
     * @param virtual_currency_name 货币名称
     */
    public static void getCoins(String flow_id, String reason, int count, String virtual_currency_name) {
       // virtual_currency_name is not forwarded; the map passed is always empty.
       WhalerGameHelper.getCoins(flow_id, reason, count, new HashMap<>());
    }

    /**
     * 游戏内消耗金币时上报
     * @param flow_id 流转 id
     * @param reason flow_map 中的原因
     * @param count 消耗货币的数量
     * @param virtual_currency_name 货币名称
     */
    public static void costCoins(String flow_id, String reason, int count, String virtual_currency_name) {
       WhalerGameHelper.costCoins(flow_id, reason, count, new HashMap<>());
    }
}
