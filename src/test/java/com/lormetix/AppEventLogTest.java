/*
 * Checks the events AppEventLog hands to AppLog, which writes each collected event as one log line
 * under tag "AppLog" that ends with its user id, app id and channel. The setup stamps a package
 * with channel "store-7", starts with debug on and logs out, so each test begins with no user id.
 * The helpers read those lines back from Robolectric's ShadowLog, and each test compares the event
 * name, the JSON params and the trailing fields with what the call should produce.
 */
package com.lormetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * initAppLog runs once per process: every test starts it the same way, from a stamped package with
 * debug on, so that each holds alone. The other branches are in AppEventLogFallbackTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppEventLogTest {
    /**
     * A fresh directory per test for the stamped package file; JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startAnalytics() throws IOException {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Stamped before initAppLog so the start can see it; the tests expect the channel
        // "store-7" rather than the passed "passed".
        NativeManagerTest.stampPackage(game, folder.getRoot(), "store-7");
        AppEventLog.initAppLog(game, "10001", "passed", true);
        // Clears any user id left in the process-wide analytics state, so a login in an earlier
        // test cannot show up as user_unique_id.
        AppEventLog.logOut();
    }

    /**
     * Messages logged under the tag, oldest first; Robolectric clears ShadowLog between tests, so
     * only this test's lines are counted.
     */
    static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Only AppLog.onEventV3 writes under "AppLog", so these are collected events alone, with no
     * init or user-id traces among them.
     */
    static List<String> events() {
        return messages("AppLog");
    }

    static String lastEvent() {
        List<String> events = events();
        // With no event logged this is get(-1), which throws and fails the test.
        return events.get(events.size() - 1);
    }

    @Test
    public void stampedChannelWinsDebugLoggerHearsAndASecondStartChangesNothing() {
        // A second start with another app id and channel and with debug off; the asserts expect
        // all three to be ignored.
        AppEventLog.initAppLog(Robolectric.buildActivity(Activity.class).setup().get(), "20002", "other", false);
        AppEventLog.onEventUpdateLevel(3);
        assertTrue(lastEvent().endsWith("app_id=10001 channel=store-7"));
        // AppLog passes each event line to the config's logger, so the debug logger shows the same
        // line under "AppEventLog".
        assertTrue(messages("AppEventLog").contains(lastEvent()));
    }

    @Test
    public void loginSetsTheIdOnlyOnSuccessAndLogOutClearsIt() {
        AppEventLog.onEventRegister("phone", true);
        assertTrue(lastEvent().startsWith("event=onEventRegister params={\"method\":\"phone\",\"success\":true} user_unique_id=null"));
        AppEventLog.onEventLogin("uid-1", "phone", true);
        assertTrue(lastEvent().contains("user_unique_id=uid-1"));
        // A failed login leaves the id from the last successful one in place.
        AppEventLog.onEventLogin("uid-2", "phone", false);
        assertTrue(lastEvent().startsWith("event=onEventLogin params={\"method\":\"phone\",\"isSuccess\":false} user_unique_id=uid-1"));
        AppEventLog.setUserUniqueID("uid-3");
        AppEventLog.onEventUpdateLevel(1);
        assertTrue(lastEvent().contains("user_unique_id=uid-3"));
        AppEventLog.logOut();
        AppEventLog.onEventUpdateLevel(2);
        assertTrue(lastEvent().contains("user_unique_id=null"));
    }

    @Test
    public void purchaseArrivesWithItsFields() {
        AppEventLog.onEventPurchase("gold", "CNY", "6", 1, "p1", "Gold pack", true, 2);
        // The expected string follows the order in which the helper puts the params, which
        // Android's JSONObject keeps.
        assertTrue(lastEvent().startsWith("event=onEventPurchase params={\"paymentType\":\"gold\",\"currency\":\"CNY\","
                + "\"paymentAmount\":\"6\",\"payChannel\":1,\"productId\":\"p1\",\"productName\":\"Gold pack\","
                + "\"isSuccess\":true,\"paymentCount\":2}"));
    }

    @Test
    public void progressEventsArrive() {
        AppEventLog.onEventUpdateLevel(5);
        AppEventLog.startPlay("story", "chapter-1");
        AppEventLog.endPlay("story", true, 0, "chapter-1");
        AppEventLog.endPlay("story", false, 3, "chapter-1");
        List<String> events = events();
        assertEquals(4, events.size());
        assertTrue(events.get(0).startsWith("event=onEventUpdateLevel params={\"level\":5}"));
        // The brace right after playType shows that the trailing "chapter-1" adds no param.
        assertTrue(events.get(1).startsWith("event=startPlay params={\"playType\":\"story\"}"));
        // The boolean becomes the Result name: true gives "SUCCESS" here, and false gives "FAIL"
        // on the next line.
        assertTrue(events.get(2).startsWith("event=endPlay params={\"playType\":\"story\",\"success\":\"SUCCESS\",\"failCount\":0}"));
        assertTrue(events.get(3).startsWith("event=endPlay params={\"playType\":\"story\",\"success\":\"FAIL\",\"failCount\":3}"));
    }

    @Test
    public void currencyEventsArrive() {
        AppEventLog.getCoins("flow-1", "quest", 100, "gold");
        assertTrue(lastEvent().startsWith("event=getCoins params={\"flow_id\":\"flow-1\",\"reason\":\"quest\",\"count\":100}"));
        AppEventLog.costCoins("flow-2", "shop", 40, "gold");
        assertTrue(lastEvent().startsWith("event=costCoins params={\"flow_id\":\"flow-2\",\"reason\":\"shop\",\"count\":40}"));
    }

    @Test
    public void adEventsArrive() {
        AppEventLog.adButtonClick("reward", "unit-1", "network-1", "shop");
        AppEventLog.adShow("reward", "unit-1", "network-1", "shop");
        AppEventLog.adShowEnd("reward", "unit-1", "network-1", "completed", "shop");
        // A shared opening, left unclosed so each event can close it or add adReason.
        String ad = "{\"adFormat\":\"reward\",\"adUnitId\":\"unit-1\",\"adNetwork\":\"network-1\"";
        List<String> events = events();
        assertEquals(3, events.size());
        assertTrue(events.get(0).startsWith("event=adButtonClick params=" + ad + "}"));
        assertTrue(events.get(1).startsWith("event=adShow params=" + ad + "}"));
        assertTrue(events.get(2).startsWith("event=adShowEnd params=" + ad + ",\"adReason\":\"completed\"}"));
    }

    @Test
    public void customEventCarriesItsJsonAndInvalidJsonIsLoggedAndDropped() {
        AppEventLog.onCustomEvent("open_shop", "{\"tab\":\"gems\"}");
        assertTrue(lastEvent().startsWith("event=open_shop params={\"tab\":\"gems\"}"));
        AppEventLog.onCustomEvent("bad", "{not json");
        // Still one event: the bad JSON made no event, and an error line under "AppEventLog" is
        // expected instead.
        assertEquals(1, events().size());
        assertTrue(ShadowLog.getLogsForTag("AppEventLog").stream().anyMatch(item -> item.type == android.util.Log.ERROR));
    }
}
