// Plain stand-in for the ad SDK, which is not rebuilt: init keeps the config and writes one line under
// tag "TTAdSdk"; nothing is shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        Log.i("TTAdSdk", "init appId=" + config.appId + " appName=" + config.appName);
    }
}
