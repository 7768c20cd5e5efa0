package com.evvenor.tuiyijunren.ui.fragement;

import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.await;
import static org.junit.Assert.assertEquals;

import com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;

/** The personalised-training subsidy claim: three uploads, accepted only once the sign-up is approved. */
@RunWith(RobolectricTestRunner.class)
public class PeixunBaoxiaoViewModelTest {

    private BackendServer server;
    private String baomingId;

    @Before
    public void signUp() {
        server = PeixunBackend.start();
        PeixunBackend.signIn();
        baomingId = server.store().put("zenggu/peixunbaoming", PeixunBackend.json("{userid:'" + PeixunBackend.USER_ID
                + "',trainingType:'个性化培训',shenfenzheng:'" + PeixunBackend.CARD + "',status:0,state:'待审核'}")).get("id").getAsString();
    }

    @After
    public void stop() {
        PeixunBackend.stop(server);
    }

    @Test
    public void theClaimWaitsForTheApprovalAndThenKeepsTheInvoices() throws IOException {
        PeixunBaoxiaoViewModel vm = new PeixunBaoxiaoViewModel();
        vm.setBaomingId(baomingId);
        vm.getMoney().setValue("3000");
        assertEquals("请先上传发票", await(vm::commit));
        vm.setFapiaoPath(picture("fapiao"));
        vm.setZizhiPath(picture("zizhi"));
        vm.setJieyePath(picture("jieye"));
        assertEquals("报名未审核通过，不能申请补助", await(vm::commit));

        server.store().update("zenggu/peixunbaoming", baomingId, PeixunBackend.json("{status:3,state:'通过'}"));
        assertEquals("提交成功", await(vm::commit));
        List<JsonObject> claims = server.store().find("zenggu/expensereimbursed", new JsonObject());
        assertEquals(1, claims.size());
        assertEquals("3000", claims.get(0).get("expense").getAsString());
        assertEquals(baomingId, claims.get(0).get("baomingid").getAsString());
        String invoice = claims.get(0).get("fapiaoImg").getAsString();
        try (java.io.InputStream in = new java.net.URL(PeixunBackend.BASE + invoice).openStream()) {
            assertEquals("the app shows the invoice from here", "fapiao", new String(in.readAllBytes()));
        }
    }

    private static String picture(String content) throws IOException {
        File file = File.createTempFile(content, ".jpg");
        Files.write(file.toPath(), content.getBytes());
        return file.getPath();
    }
}
