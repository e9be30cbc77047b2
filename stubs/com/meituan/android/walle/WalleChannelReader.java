// Plain stand-in for the packaging tool's channel reader: it reads the same stamp, the installed
// package file's zip comment, that the HumeSDK stand-in reads.
package com.meituan.android.walle;

import android.content.Context;

import com.bytedance.hume.readapk.HumeSDK;

public class WalleChannelReader {
    /** No stamp, or an unreadable file, gives no ChannelInfo. */
    public static ChannelInfo getChannelInfo(Context context) {
        String channel = HumeSDK.getChannel(context);
        return channel == null ? null : new ChannelInfo(channel);
    }
}
