// Small working replacement for the analytics SDK, whose collector server can't be had: the collector
// is the Android log, one line under tag "AppLog" per event.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLog {
    private static final String TAG = "AppLog";
    private static InitConfig config;
    private static String userUniqueId;

    public static synchronized void init(Context context, InitConfig initConfig) {
        config = initConfig;
        trace("init appId=" + config.appId + " channel=" + config.channel);
    }

    /** Events sent after this carry the ID; null clears it. */
    public static synchronized void setUserUniqueID(String id) {
        userUniqueId = id;
        trace("setUserUniqueID " + id);
    }

    /** Collects one event; one sent before init is not collected. */
    public static synchronized void onEventV3(String event, JSONObject params) {
        if (config == null) {
            return;
        }
        String line = "event=" + event + " params=" + params + " user_unique_id=" + userUniqueId
                + " app_id=" + config.appId + " channel=" + config.channel;
        Log.i(TAG, line);
        trace(line);
    }

    /** Builds the params of a helper's event from name/value pairs and the extra map's entries. */
    static void onEvent(String event, Map<String, ?> extra, Object... namesAndValues) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                params.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
            if (extra != null) {
                for (Map.Entry<String, ?> entry : extra.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        onEventV3(event, params);
    }

    private static void trace(String msg) {
        if (config != null && config.logger != null) {
            config.logger.log(msg, null);
        }
    }
}
