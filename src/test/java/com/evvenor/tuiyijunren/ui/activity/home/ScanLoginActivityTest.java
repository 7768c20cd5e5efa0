/*
 * A Robolectric test of QR sign-in confirmation against a NoticeTestSupport server that is already
 * signed in. webConsoleTicket asks that server for a ticket over plain HTTP, as the web console
 * would. The ticket's url is handed to ScanLoginActivity as a scanned code would be, and its id is
 * the key the test later reads from the server's member/qrlogin store. Pressing commit must mark
 * the ticket confirmed and tie it to the app user.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import backend.Store;

/** The app's user confirms the web console's QR sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginActivityTest {

    private BackendServer server;

    @Before
    public void signIn() throws IOException {
        // Signed in as the user whose name and id the confirmation must carry.
        server = NoticeTestSupport.startSignedIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void confirmingSignsTheWebConsoleInAsTheAppUser() throws IOException {
        JsonObject ticket = webConsoleTicket();
        // The ticket id is the key of its record in the member/qrlogin store.
        String uuid = Store.text(ticket, "id");
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), ScanLoginActivity.class)
                .putExtra(ScanLoginActivity.URL_INFO, Store.text(ticket, "url"));
        ScanLoginActivity activity = Robolectric.buildActivity(ScanLoginActivity.class, scanned).setup().get();
        // The screen shows who is about to sign the console in, read from the signed-in session.
        assertEquals("张伟", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.btn_commit).performClick();
        // The confirmation is sent asynchronously, so the test polls the stored ticket until its
        // state becomes "confirmed".
        NoticeTestSupport.await(() -> "confirmed".equals(Store.text(server.store().get("member/qrlogin", uuid), "state")));
        // The confirmed ticket must carry the app user's id, which is what signs the console in as
        // that user.
        assertEquals(NoticeTestSupport.ZHANGWEI, Store.text(server.store().get("member/qrlogin", uuid), "userId"));
    }

    /** The web console asks the stand-in for a sign-in ticket; its url is what the QR code shows. */
    private static JsonObject webConsoleTicket() throws IOException {
        // A GET on the create endpoint; the ticket sits under "obj" in the JSON reply.
        try (InputStream in = new URL(NoticeTestSupport.BASE + "/member/qrlogin/create").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("obj");
        }
    }
}
