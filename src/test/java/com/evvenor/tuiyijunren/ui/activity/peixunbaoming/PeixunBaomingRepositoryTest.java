/*
 * Checks PeixunBaomingRepository directly against the test backend; each test starts the server
 * and signs in first, and stops it afterwards. Suspend methods are called through
 * PeixunBackend.await, which passes them a continuation and waits on the main looper for the
 * answer. One test reads the form's sources from a seeded profile and a class, including the null
 * answer for an unknown class and the empty record after a deletion. The other uploads a photo and
 * signs up, then checks the store for a single pending record and the refusals of a repeat and of
 * a form without a photo.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming;

import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.CARD;
import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.USER_ID;
import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvenor.tuiyijunren.bean.ArmyInfo;
import com.evvenor.tuiyijunren.bean.BasicInfo;
import com.evvenor.tuiyijunren.bean.JiuyeInfo;
import com.evvenor.tuiyijunren.bean.PeixunBaoming;
import com.evvenor.tuiyijunren.bean.PeixunClass;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** What the training sign-up form rests on: the profile it is filled from, the class, the photo upload and the sign-up. */
@RunWith(RobolectricTestRunner.class)
public class PeixunBaomingRepositoryTest {

    /**
     * A class the backend answers with a training institution; the sign-up below is made for it.
     */
    private static final String CLASS_ID = "13000000000000003";
    private BackendServer server;
    private final PeixunBaomingRepository repository = new PeixunBaomingRepository();

    @Before
    public void signIn() {
        // start empties the cookie jar, so it must run before signIn or the session would be lost.
        server = PeixunBackend.start();
        PeixunBackend.signIn();
    }

    @After
    public void stop() {
        PeixunBackend.stop(server);
    }

    @Test
    public void theFormIsFilledFromTheProfileAndTheClass() {
        PeixunBackend.seedProfile(server);
        // A suspend method with no parameters takes only the continuation from Java, so the method
        // reference fits await's Function.
        BasicInfo basic = await(repository::getBasicInfo);
        assertEquals("张伟", basic.getXingming());
        assertEquals("/upload/s/id.png", basic.getUsercertdoc());
        ArmyInfo army = await(repository::getCanJunInfo);
        assertEquals("1998-12-01", army.getRuwuriqi());
        JiuyeInfo jiuye = await(repository::getJiuyeInfo);
        assertEquals("呼和浩特市退役军人服务中心", jiuye.ygzdw);
        // Methods with arguments need a lambda that passes the continuation as the last argument.
        PeixunClass pc = await(c -> repository.getTrainInfo(CLASS_ID, c));
        assertEquals("呼和浩特职业技术学院", pc.getTrainingInstitutions());
        // a cancelled (unknown) class gives null; a missing profile gives empty records
        assertNull(await(c -> repository.getTrainInfo("no-such-class", c)));
        // Deleting the first basic-info record, the one seedProfile wrote, leaves none; the
        // repository then gives an object whose fields are null rather than null itself.
        server.store().delete("zenggu/jichuxinx", server.store().find("zenggu/jichuxinx", new JsonObject()).get(0).get("id").getAsString());
        basic = await(repository::getBasicInfo);
        assertNull(basic.getXingming());
    }

    @Test
    public void aSignUpWithAnUploadedPhotoIsStoredOnceForAClass() throws IOException {
        // A small temp file with a .jpg name is enough for the upload.
        File photo = File.createTempFile("baoming", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        String url = await(c -> repository.uploadPic(photo.getPath(), c));
        // The URL is the assertion message, so a failure shows what came back.
        assertTrue(url, url.startsWith("/upload/"));

        PeixunBaoming form = new PeixunBaoming();
        form.setXingming("张伟");
        form.setShenfenzheng(CARD);
        form.setMemberid(USER_ID);
        form.setClasscode(CLASS_ID);
        form.setShenqingpeixunleixing("职业技能培训");
        form.setApplicantImg(url);
        // baoming answers true when the backend accepts the sign-up.
        assertTrue(await(c -> repository.baoming(form, c)));

        JsonObject mine = new JsonObject();
        mine.addProperty("shenfenzheng", CARD);
        mine.addProperty("classId", CLASS_ID);
        mine.addProperty("trainingType", "职业技能培训");
        // Filtering on ID card, class and training type must find exactly one record, stored in
        // the "待审核" state.
        List<JsonObject> stored = server.store().find("zenggu/peixunbaoming", mine);
        assertEquals(1, stored.size());
        assertEquals("待审核", stored.get(0).get("state").getAsString());
        // the same class twice is refused, and so is a form without a photo
        assertFalse(await(c -> repository.baoming(form, c)));
        // The retry changes the class and drops the photo, so this refusal comes from the missing
        // photo, not from a repeated class.
        form.setClasscode("13000000000000004");
        form.setApplicantImg(null);
        assertFalse(await(c -> repository.baoming(form, c)));
        // Runs last because it empties the cookie jar, leaving the test without a session.
        assertNull("an upload without a session fails", uploadSignedOut(photo));
    }

    private String uploadSignedOut(File photo) {
        // With the jar empty, uploadPic goes out without a session and await returns null.
        com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        return await(c -> repository.uploadPic(photo.getPath(), c));
    }
}
