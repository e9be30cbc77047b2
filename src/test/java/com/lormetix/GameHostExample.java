/*
 * Drives the plugin's entry points once each in the order a game would call them. It starts with
 * init, then sends login, purchase, progress, coin, ad and custom events and logs out. After that
 * it reads the device IDs and starts OAID and the ad SDK. Output reaches the console through the
 * Android log, so a run shows each event line, each trace and each printed result.
 */
package com.lormetix;

import android.app.Activity;
import android.os.Looper;

import com.lormetix.ads.MobileAds;
import com.obnonia.DeliveryLife.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the game engine's part and no more. It builds a plain Activity as the game's
 * activity, calls each entry point once as the game would and prints what comes back. It asserts
 * nothing and is no test; run it with {@code mvn test -Dtest=GameHostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {
    @Test
    public void runAsTheGame() {
        // Sends every Android log line, including the AppLog event lines and the debug traces, to
        // the console as it is written.
        ShadowLog.stream = System.out;
        // Reading a colour through R shows that the app's resources resolve.
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", colour ic_launcher_background: #" + Integer.toHexString(
                RuntimeEnvironment.getApplication().getColor(R.color.ic_launcher_background)));
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        AppEventLog.initAppLog(game, "10001", "passed-channel", true);
        AppEventLog.onEventRegister("phone", true);
        AppEventLog.onEventLogin("uid-42", "phone", true);
        AppEventLog.setUserUniqueID("uid-43");
        AppEventLog.onEventPurchase("gold", "CNY", "6", 1, "p1", "Gold pack", true, 1);
        AppEventLog.onEventUpdateLevel(2);
        AppEventLog.startPlay("story", "chapter-1");
        AppEventLog.endPlay("story", true, 0, "chapter-1");
        AppEventLog.getCoins("flow-1", "quest", 100, "gold");
        AppEventLog.costCoins("flow-2", "shop", 40, "gold");
        AppEventLog.adButtonClick("reward", "unit-1", "network-1", "shop");
        AppEventLog.adShow("reward", "unit-1", "network-1", "shop");
        AppEventLog.adShowEnd("reward", "unit-1", "network-1", "completed", "shop");
        AppEventLog.onCustomEvent("open_shop", "{\"tab\":\"gems\"}");
        // Invalid JSON: expect an error line and no event.
        AppEventLog.onCustomEvent("bad_json", "{not json");
        AppEventLog.logOut();

        System.out.println("getChannel: " + NativeManager.getChannel(game));
        // Quoted because the IMEI is "" without READ_PHONE_STATE, and this run never grants that
        // permission.
        System.out.println("getIMEI: \"" + NativeManager.getIMEI(game) + "\"");
        System.out.println("getAndroidID: " + NativeManager.getAndroidID(game));

        // MdidSdkHelper calls back before InitSdk returns, so OnIdsValid should print before the
        // getOAID line.
        new OAIDHelper(oaid -> System.out.println("OnIdsValid: " + oaid)).Initialize(game);
        System.out.println("getOAID: " + NativeManager.getOAID()
                + ", isOAIDSupported: " + OAIDHelper.isOAIDSupported());

        MobileAds.initByteDanceAds(game, "5001", "Delivery Life", true,
                () -> System.out.println("onInitializationComplete on main thread: "
                        + (Looper.myLooper() == Looper.getMainLooper())));
    }
}
