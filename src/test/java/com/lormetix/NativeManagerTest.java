/*
 * Tests NativeManager's device reads against Robolectric shadows: the channel from the package
 * stamp, the IMEI behind the phone-state permission, the Android ID from secure settings, and the
 * OAID that OAIDHelper gets from MdidSdkHelper. stampPackage builds the stamped file that the
 * channel readers open, and AppEventLogTest uses it too.
 */
package com.lormetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class NativeManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new instance per test, so each test gets its own activity and application
     * info.
     */
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    /** Points the installed package at a file stamped with the channel, as the packaging tool does. */
    static void stampPackage(Activity activity, File dir, String channel) throws IOException {
        File apk = new File(dir, "stamped.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // ZipOutputStream refuses to close a file with no entries, so one entry is written;
            // what it holds does not matter.
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            // The zip comment is the stamp; an empty comment reads as no channel.
            zip.setComment(channel);
        }
        // The channel readers open the file named by sourceDir.
        activity.getApplicationInfo().sourceDir = apk.getPath();
    }

    @Test
    public void channelIsThePackageStampOrTheOfficialFallback() throws IOException {
        // Before any stamp, no channel can be read and the fallback is expected.
        assertEquals("android-official", NativeManager.getChannel(game));
        stampPackage(game, folder.getRoot(), "store-7");
        assertEquals("store-7", NativeManager.getChannel(game));
    }

    @Test
    public void imeiNeedsReadPhoneStateAndAndroidIdComesFromSettings() {
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setDeviceId("861234567890123");
        // The device ID is set, but without the permission an empty string is expected.
        assertEquals("", NativeManager.getIMEI(game));
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("861234567890123", NativeManager.getIMEI(game));
        // Revokes the permission at the shadow, whose getDeviceId then throws SecurityException
        // even though the app still holds the permission; getIMEI is expected to give "" again.
        phone.setReadPhoneStatePermission(false);
        assertEquals("", NativeManager.getIMEI(game));

        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        assertEquals("a1b2c3d4e5f60718", NativeManager.getAndroidID(game));
    }

    @Test
    public void oaidReachesTheUpdaterAndTheCacheAndANullSupplierChangesNothing() {
        List<String> heard = new ArrayList<>();
        OAIDHelper helper = new OAIDHelper(heard::add);
        helper.Initialize(game);
        // InitSdk calls back before it returns, so exactly one OAID has arrived.
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).length() > 0);
        assertEquals(heard.get(0), NativeManager.getOAID());
        assertTrue(OAIDHelper.isOAIDSupported());

        // A null supplier must neither call the updater nor change the cached OAID.
        helper.OnSupport(true, null);
        assertEquals(1, heard.size());
        assertEquals(heard.get(0), NativeManager.getOAID());
    }
}
