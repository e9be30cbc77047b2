/*
 * Checks how the plugin starts under Robolectric: which application class Android builds, which
 * resource IDs the R class resolves, and whether the ad SDK starts before its completion listener
 * runs.
 */
package com.lormetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.lormetix.ads.MobileAds;
import com.obnonia.DeliveryLife.resources.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginStartTest {
    @Test
    public void androidStartsUnionApplicationAndResourcesResolveUnderTheCommittedIds() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof UnionApplication);
        // An opaque ARGB colour, with alpha FF.
        assertEquals(0xFF1E88E5, app.getColor(R.color.ic_launcher_background));
        assertEquals("network_security_config", app.getResources().getResourceEntryName(R.xml.network_security_config));
    }

    @Test
    public void adSdkInitSeesTheAppIdBeforeTheListenerRunsOnTheMainThread() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        MobileAds.initByteDanceAds(game, "5001", "Game", false, () -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            // The first "TTAdSdk" line is the one TTAdSdk.init writes, so reading it here shows
            // that init ran before the listener.
            heard.add(ShadowLog.getLogsForTag("TTAdSdk").get(0).msg);
        });
        // Runs whatever was posted to the main looper, so a listener posted there has run before
        // the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).contains("appId=5001"));
    }
}
