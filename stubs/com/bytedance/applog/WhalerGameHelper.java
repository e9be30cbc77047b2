// Stand-in for the analytics SDK's play, currency and ad helper: each call becomes one AppLog event
// named after the method, with one param per argument and the map's entries added.
package com.bytedance.applog;

import java.util.Map;

public class WhalerGameHelper {
    public enum Result {
        SUCCESS,
        FAIL
    }

    public static void adButtonClick(String adFormat, String adUnitId, String adNetwork, Map<String, ?> extra) {
        AppLog.onEvent("adButtonClick", extra, "adFormat", adFormat, "adUnitId", adUnitId, "adNetwork", adNetwork);
    }

    public static void adShow(String adFormat, String adUnitId, String adNetwork, Map<String, ?> extra) {
        AppLog.onEvent("adShow", extra, "adFormat", adFormat, "adUnitId", adUnitId, "adNetwork", adNetwork);
    }

    public static void adShowEnd(String adFormat, String adUnitId, String adNetwork, String adReason,
                                 Map<String, ?> extra) {
        AppLog.onEvent("adShowEnd", extra, "adFormat", adFormat, "adUnitId", adUnitId, "adNetwork", adNetwork,
                "adReason", adReason);
    }

    public static void startPlay(String playType, Map<String, ?> extra) {
        AppLog.onEvent("startPlay", extra, "playType", playType);
    }

    public static void endPlay(String playType, Result success, int failCount, Map<String, ?> extra) {
        AppLog.onEvent("endPlay", extra, "playType", playType, "success", success, "failCount", failCount);
    }

    public static void getCoins(String flow_id, String reason, int count, Map<String, ?> extra) {
        AppLog.onEvent("getCoins", extra, "flow_id", flow_id, "reason", reason, "count", count);
    }

    public static void costCoins(String flow_id, String reason, int count, Map<String, ?> extra) {
        AppLog.onEvent("costCoins", extra, "flow_id", flow_id, "reason", reason, "count", count);
    }
}
