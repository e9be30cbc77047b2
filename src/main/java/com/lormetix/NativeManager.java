/*
 * Static lookups for values reported about the install and the device: the channel written into
 * the package and read by Walle, the OAID cached by OAIDHelper, the IMEI when phone-state
 * permission is granted, and the Android ID. The class keeps no state of its own.
 */
package com.lormetix;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;

public class NativeManager {
    /**
     * 获得渠道号
     *
     * @return channel
     */
    public static String getChannel(Activity context) {
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(context);
        // When no channel info is found, "android-official" is returned instead of null.
        return channelInfo != null ? channelInfo.getChannel() : "android-official";
    }

    public static String getOAID() {
        // This is an empty string until OAIDHelper.OnSupport has stored an ID.
        return OAIDHelper.getCachedOAID();
    }

    /**
     * 获得设备识别码
     *
     * @return IMEI
     */
    public static String getIMEI(Activity context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Without READ_PHONE_STATE, getDeviceId is not attempted and the result is empty
            // rather than null.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            return tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            // When reading the ID is refused anyway, an empty string is returned as well.
            return "";
        }
    }

    /**
     * 获得 Android ID
     */
    public static String getAndroidID(Activity context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
