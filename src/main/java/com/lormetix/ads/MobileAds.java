/*
 * Initializes the ByteDance ad SDK. initByteDanceAds saves the caller's listener in a static
 * field, then on the activity's UI thread builds a TTAdConfig with a custom controller, passes it
 * to TTAdSdk.init, and reports completion through the saved listener. The controller subclass
 * leaves every permission and device-data answer to its base class.
 */
package com.lormetix.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;

public class MobileAds {
    /**
     * Shared across calls and read only when the runnable runs, so a second call made before the
     * first runnable executes replaces the listener that both will notify.
     */
    private static OnInitializationCompleteListener mCompleteListener;

    public static void initByteDanceAds(final Activity activity, final String appId, final String appName, final boolean enableTestMode, OnInitializationCompleteListener completeListener){
        mCompleteListener = completeListener;
        // If called off the UI thread, this method returns before the SDK is initialized.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TTAdConfig config = new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(appName)
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(enableTestMode) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)
                        .customController(getController(activity))
                        .build();
                TTAdSdk.init(activity, config);
                // Runs on the UI thread right after TTAdSdk.init returns; a null listener throws
                // here, after init has already run.
                mCompleteListener.onInitializationComplete();
            }
        });
    }

    private static TTCustomController getController(final Activity activity) {
        return new MyTTCustomController(activity);
    }
    /**
     * Each override returns the base-class answer, so the SDK gets the same values as from a plain
     * TTCustomController.
     */
    private static class MyTTCustomController extends TTCustomController {
        private Activity _mainActivity;
        public MyTTCustomController(Activity activity){
            _mainActivity = activity;
        }

        @Override
        public boolean isCanUseLocation() {
            return super.isCanUseLocation();
        }

        @Override
        public TTLocation getTTLocation() {
            return super.getTTLocation();
        }

        @Override
        public boolean isCanUsePhoneState() {
            return super.isCanUsePhoneState();
        }

        @Override
        public String getDevImei() {
            return super.getDevImei();
        }

        @Override
        public boolean isCanUseWifiState() {
            return super.isCanUseWifiState();
        }

        @Override
        public boolean isCanUseWriteExternal() {
            return super.isCanUseWriteExternal();
        }
    }

}
