/*
 * Runs EducationActivity against the OrgBackend server, signed in as one user. In add mode the
 * delete button is hidden, and saving with the school-experience field empty shows a toast. Once
 * that field is filled, the form finishes and the store holds the record. In modify mode the
 * seeded record is read from the store into the form, changed, saved and then deleted, and each
 * step is checked both by its toast and in the store.
 */
package com.evvenor.tuiyijunren.ui.activity;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.signInAs;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.EducationInfo;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.BackendServer;

/** Add, edit and delete an education record, and the form's required fields. */
@RunWith(RobolectricTestRunner.class)
public class EducationActivityTest {

    /**
     * The id of an education record present in the store at start, used by the modify test.
     */
    private static final String SEEDED = "1810000000000000001";
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = OrgBackend.start();
        // The new-record test later looks up the stored record by this same userid.
        signInAs("1600000000000000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aNewRecordIsSavedForTheUser() {
        Intent add = new Intent().putExtra(EducationActivity.FROM, EducationActivity.TYPE_Add);
        // setClassName gives the bare Intent the activity as its component.
        EducationActivity form = Robolectric.buildActivity(EducationActivity.class,
                add.setClassName("com.evvenor.tuiyijunren", EducationActivity.class.getName())).setup().get();
        assertFalse(form.findViewById(R.id.btn_delete).isShown());
        assertTrue(form.findViewById(R.id.tv_right).isShown());
        // Five values in the order of ids in type. The last one, the school experience, is left
        // empty so the required-field check fires.
        type(form, "内蒙古师范大学", "硕士", "教育学", "2019.09-2022.06", "");
        form.findViewById(R.id.tv_right).performClick();
        assertEquals("学校经历信息不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edit_school_jingli)).setText("参与课题研究");
        form.findViewById(R.id.tv_right).performClick();
        // Saving goes through the network, so the test idles until the activity finishes.
        waitUntil(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject mine = new JsonObject();
        mine.addProperty("school", "内蒙古师范大学");
        mine.addProperty("userid", "1600000000000000001");
        // The lookup matches school and userid together, which shows the record was saved under
        // the signed-in user.
        assertEquals("教育学", server.store().find("anbao/educationid", mine).get(0).get("major").getAsString());
    }

    @Test
    public void aRecordIsChangedThenDeleted() {
        // The stored entry is turned into JSON text and parsed into the RecordsBean the form takes
        // as its extra.
        EducationInfo.ObjBean.RecordsBean record = GsonUtil.GsonToBean(
                server.store().get("anbao/educationid", SEEDED).toString(), EducationInfo.ObjBean.RecordsBean.class);
        EducationActivity form = open(record);
        assertEquals("计算机科学与技术", ((EditText) form.findViewById(R.id.edit_zhuanye)).getText().toString());
        assertTrue(form.findViewById(R.id.btn_delete).isShown());
        ((EditText) form.findViewById(R.id.edit_zhuanye)).setText("软件工程");
        form.findViewById(R.id.tv_right).performClick();
        waitUntil(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("软件工程", server.store().get("anbao/educationid", SEEDED).get("major").getAsString());

        // A fresh activity, because the first one finished after saving.
        EducationActivity again = open(record);
        again.findViewById(R.id.btn_delete).performClick();
        waitUntil(again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete, get finds no record for the seeded id.
        assertNull(server.store().get("anbao/educationid", SEEDED));
    }

    private static EducationActivity open(EducationInfo.ObjBean.RecordsBean record) {
        // Builds the modify-mode form, with the record passed as an extra.
        Intent edit = new Intent().setClassName("com.evvenor.tuiyijunren", EducationActivity.class.getName())
                .putExtra(EducationActivity.FROM, EducationActivity.TYPE_MODIFY)
                .putExtra(EducationActivity.Education_Info, record);
        return Robolectric.buildActivity(EducationActivity.class, edit).setup().get();
    }

    private static void type(EducationActivity form, String... values) {
        // values must hold at least five entries, matched by position to these fields.
        int[] ids = {R.id.edit_school, R.id.edit_xueli, R.id.edit_zhuanye, R.id.edit_school_time, R.id.edit_school_jingli};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
    }
}
