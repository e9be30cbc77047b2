/*
 * Starts the MSA identifier SDK and caches the OAID it delivers. Initialize calls
 * MdidSdkHelper.InitSdk with this object as the listener. It marks support unless one of the named
 * error codes comes back, then logs the code and the elapsed time. The SDK then calls OnSupport,
 * which stores the OAID in a static field shared by all instances and passes it on to the optional
 * updater.
 */
package com.lormetix;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OAIDHelper implements IIdentifierListener {
    public interface AppIdsUpdater {
        void OnIdsValid(String oaid);
    }

    private AppIdsUpdater _listener;
    private static boolean _isOAIDSupported = false;
    /**
     * Stays empty until OnSupport runs, and NativeManager.getOAID returns this value before then.
     */
    private static String _cachedOAID = "";

    public static boolean isOAIDSupported() {
        return _isOAIDSupported;
    }

    public static String getCachedOAID() {
        return _cachedOAID;
    }

    public OAIDHelper(AppIdsUpdater updater) {
        _listener = updater;
    }

    public void Initialize(Context context) {
        long start = System.currentTimeMillis();
        int errCode = InitMDIDSdk(context);
        long time = System.currentTimeMillis() - start;

        // MSA SDK 初始化返回的错误码
        switch (errCode) {
            case 1008615:
                Log.d(getClass().getSimpleName(), "INIT_HELPER_CALL_ERROR");
                break;
            case 1008613:
                Log.d(getClass().getSimpleName(), "INIT_ERROR_LOAD_CONFIGFILE");

                break;
            case 1008611:
                Log.d(getClass().getSimpleName(), "INIT_ERROR_MANUFACTURER_NOSUPPORT");
                break;
            case 1008612:
                Log.d(getClass().getSimpleName(), "INIT_ERROR_DEVICE_NOSUPPORT");
                break;
            case 1008614:
                Log.d(getClass().getSimpleName(), "INIT_ERROR_RESULT_DELAY");
                break;
            // Any code other than the five named ones, success included, sets support to true, and
            // nothing here resets it to false.
            default:
                _isOAIDSupported = true;
                break;
        }

        Log.d(getClass().getSimpleName(),
                String.format("error code:%d, time usage:%d", errCode, time));
    }

    private int InitMDIDSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean b, IdSupplier ids) {
        // A null supplier keeps the earlier cached OAID and skips the updater.
        if (ids == null) {
            Log.d(getClass().getSimpleName(), "idSupplier is null");
            return;
        }
        String oaid = ids.getOAID();
        _cachedOAID = oaid;

        // 广而告知
        if (_listener != null) {
            _listener.OnIdsValid(oaid);
        }
    }
}
