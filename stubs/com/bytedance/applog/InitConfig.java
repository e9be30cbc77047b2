// Stand-in for the analytics SDK's start-up config: the appId and channel that every collected event
// carries, and the logger that hears what AppLog does.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    ILogger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    /** The collector is the Android log here, so there is no server address to choose. */
    public void setUriConfig(int uriConfig) {
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    /** Play-time tracking and auto start are always on in this replacement. */
    public void setEnablePlay(boolean enablePlay) {
    }

    public void setAutoStart(boolean autoStart) {
    }
}
