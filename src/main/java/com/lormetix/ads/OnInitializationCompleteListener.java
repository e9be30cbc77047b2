/*
 * Callback that MobileAds runs on the UI thread after TTAdSdk.init returns.
 */
package com.lormetix.ads;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
