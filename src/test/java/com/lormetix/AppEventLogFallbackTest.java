package com.lormetix;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The other side of initAppLog's branches, in a JVM of its own: an unstamped package, no debug. */
@RunWith(RobolectricTestRunner.class)
public class AppEventLogFallbackTest {
    /**
     * Relies on initAppLog not yet having run in this JVM, so this first start is the one that
     * counts.
     */
    @Test
    public void unstampedPackageFallsBackToThePassedChannelAndReleaseAttachesNoLogger() {
        // No stampPackage here, so events carry the passed channel; debug false attaches no
        // logger, so nothing is written under tag AppEventLog.
        AppEventLog.initAppLog(Robolectric.buildActivity(Activity.class).setup().get(), "10001", "passed", false);
        AppEventLog.onEventUpdateLevel(1);
        assertTrue(AppEventLogTest.lastEvent().endsWith("app_id=10001 channel=passed"));
        assertTrue(ShadowLog.getLogsForTag("AppEventLog").isEmpty());
    }
}
