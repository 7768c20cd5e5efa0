/*
 * Calls the suspend function CheckAppVersionHelper.hasNewVersion through SuspendCalls.call,
 * against a signed-in BackendServer whose zenggu/appbanben records are changed between calls. The
 * expected results are false with no record, false when only a 苹果端 record exists, and true once a
 * 安卓端 record with versionCode 999 is added.
 */
package com.evvenor.tuiyijunren.tools;

import static com.evvenor.tuiyijunren.tools.SuspendCalls.call;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The home tab's version check (CheckAppVersionHelper) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckAppVersionHelperTest {

    private BackendServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void versionCheckOffersOnlyAHigherAndroidVersion() throws Exception {
        server = NoticeTestSupport.startSignedIn();
        // Deletes, by its id field, each record that find returns for an empty filter, so that the
        // first call sees no published version.
        for (JsonObject seeded : server.store().find("zenggu/appbanben", new JsonObject())) {
            server.store().delete("zenggu/appbanben", seeded.get("id").getAsString());
        }
        assertFalse("no published version", (Boolean) call(c -> CheckAppVersionHelper.INSTANCE.hasNewVersion(c)));

        JsonObject ios = new JsonObject();
        ios.addProperty("duan", "苹果端");
        // The same high versionCode appears on both records, so the opposite results of the next
        // two calls come from the duan value and not from the number.
        ios.addProperty("versionCode", "999");
        server.store().put("zenggu/appbanben", ios);
        assertFalse("another platform's version", (Boolean) call(c -> CheckAppVersionHelper.INSTANCE.hasNewVersion(c)));

        JsonObject android = new JsonObject();
        android.addProperty("duan", "安卓端");
        android.addProperty("versionCode", "999");
        server.store().put("zenggu/appbanben", android);
        assertTrue((Boolean) call(c -> CheckAppVersionHelper.INSTANCE.hasNewVersion(c)));
    }
}
