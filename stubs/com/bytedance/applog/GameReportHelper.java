// Stand-in for the analytics SDK's game-report helper: each call becomes one AppLog event named after
// the method, with one param per argument.
package com.bytedance.applog;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean success) {
        AppLog.onEvent("onEventRegister", null, "method", method, "success", success);
    }

    public static void onEventPurchase(String paymentType, String currency, String paymentAmount, int payChannel,
                                       String productId, String productName, boolean isSuccess, int paymentCount) {
        AppLog.onEvent("onEventPurchase", null, "paymentType", paymentType, "currency", currency,
                "paymentAmount", paymentAmount, "payChannel", payChannel, "productId", productId,
                "productName", productName, "isSuccess", isSuccess, "paymentCount", paymentCount);
    }

    public static void onEventLogin(String method, boolean isSuccess) {
        AppLog.onEvent("onEventLogin", null, "method", method, "isSuccess", isSuccess);
    }

    public static void onEventUpdateLevel(int level) {
        AppLog.onEvent("onEventUpdateLevel", null, "level", level);
    }
}
