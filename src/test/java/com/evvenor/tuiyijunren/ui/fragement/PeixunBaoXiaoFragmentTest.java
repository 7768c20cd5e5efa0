/*
 * Tests the subsidy claim screen, PeixunBaoXiaoFragment, against a local PeixunBackend where a
 * personalised-training sign-up has been stored. signUp starts the backend, signs in, and stores a
 * sign-up with status 0 (待审核), keeping its generated id for the fragment's arguments. The test
 * submits three times: first with no pictures, then with pictures and an amount while the sign-up
 * is still pending, and last after the sign-up has been switched to status 3 (通过) in the store.
 * Each submit is checked through its toast. The last one is also checked through the claim the
 * backend saved and the invoice file it serves back.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.databinding.FragmentPeixunBaoxiaoBinding;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;

/** The personalised-training subsidy claim: three pictures uploaded, accepted only once the sign-up is approved. */
@RunWith(RobolectricTestRunner.class)
public class PeixunBaoXiaoFragmentTest {

    private BackendServer server;
    private String baomingId;

    @Before
    public void signUp() {
        server = PeixunBackend.start();
        PeixunBackend.signIn();
        // The store assigns the record's id; the claim must name this same id, as checked near the
        // end.
        baomingId = server.store().put("zenggu/peixunbaoming", PeixunBackend.json("{userid:'" + PeixunBackend.USER_ID
                + "',trainingType:'个性化培训',shenfenzheng:'" + PeixunBackend.CARD + "',status:0,state:'待审核'}")).get("id").getAsString();
    }

    @After
    public void stop() {
        PeixunBackend.stop(server);
    }

    @Test
    public void theClaimWaitsForTheApprovalAndThenKeepsTheInvoices() throws IOException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("baomingId", baomingId);
        // The claim screen learns which sign-up it belongs to only through the baomingId argument.
        FragmentContainerActivity.newExecutor(host, PeixunBaoXiaoFragment.class).setArguments(args).open();
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // A submit with nothing picked is refused on the phone, before any picture is uploaded.
        page.findViewById(R.id.confirm_tv).performClick();
        idleUntil(() -> "请先上传发票".equals(ShadowToast.getTextOfLatestToast()));

        // Permissions are granted before the frames are tapped, so a tap goes straight to the
        // system picker rather than a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pick(page, R.id.peixun_baoxiao_fapiao_fl, "fapiao");
        pick(page, R.id.peixun_baoxiao_zizhi_fl, "zizhi");
        pick(page, R.id.peixun_baoxiao_jieye_fl, "jieye");
        // The amount is set on the view model reached through the binding, rather than typed into
        // the view.
        FragmentPeixunBaoxiaoBinding binding = DataBindingUtil.findBinding(page.findViewById(R.id.confirm_tv));
        binding.getVm().getMoney().setValue("3000");
        page.findViewById(R.id.confirm_tv).performClick();
        // The rejection comes from the sign-up's status 0, since the pictures and the amount are
        // already filled in.
        idleUntil(() -> "报名未审核通过，不能申请补助".equals(ShadowToast.getTextOfLatestToast()));

        // Only the stored record changes; the screen stays open and the same submit is repeated.
        server.store().update("zenggu/peixunbaoming", baomingId, PeixunBackend.json("{status:3,state:'通过'}"));
        page.findViewById(R.id.confirm_tv).performClick();
        // A successful claim closes the page, which is the signal that the submit has finished.
        idleUntil(page::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // An empty JsonObject as the filter matches every claim, so the size check shows that
        // exactly one was saved.
        List<JsonObject> claims = server.store().find("zenggu/expensereimbursed", new JsonObject());
        assertEquals(1, claims.size());
        assertEquals("3000", claims.get(0).get("expense").getAsString());
        assertEquals(baomingId, claims.get(0).get("baomingid").getAsString());
        // The stored fapiaoImg is a path on the backend, fetched by joining it to BASE; its bytes
        // should equal the word written into the picked file.
        try (InputStream in = new URL(PeixunBackend.BASE + claims.get(0).get("fapiaoImg").getAsString()).openStream()) {
            assertEquals("the app shows the invoice from here", "fapiao", new String(in.readAllBytes()));
        }
    }

    /** Taps a picture frame and hands back a file from the system picker. */
    private static void pick(FragmentContainerActivity page, int frame, String content) throws IOException {
        // Idling after the click runs the frame's handler, which is what starts the picker intent
        // read next.
        page.findViewById(frame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(page).getNextStartedActivity();
        // The file holds its own label as its bytes, so each uploaded picture can later be told
        // apart by content.
        File file = File.createTempFile(content, ".jpg");
        Files.write(file.toPath(), content.getBytes());
        // receiveResult delivers RESULT_OK with the file's URI as if the picker returned it, and
        // the idle after it lets the screen handle that result.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
