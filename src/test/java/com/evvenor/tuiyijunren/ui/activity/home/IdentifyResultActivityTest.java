/*
 * Tests the OCR result screen against the org backend. It covers opening a fresh recognition
 * result or a saved record, editing, saving under a name, copying to the clipboard, exporting a
 * Word file and starting another recognition. A fresh result comes from an OcrIdentifyResult whose
 * lines the screen joins into the edit box. A saved record comes in as a RecordsBean, and saving
 * updates that same id. Saving goes through the name dialog that nameIt fills. Export is refused
 * until a save has happened and names its file after the saved title. saved looks records up in
 * the backend store by title.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.wordParagraphs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.OcrIdentifyResult;
import com.evvenor.tuiyijunren.bean.OcrListBean;
import com.evvenor.tuiyijunren.tools.GlobalConstants;
import com.evvenor.tuiyijunren.ui.activity.OrgBackend;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The OCR result: view, edit, save (new or saved record), copy, export, recognise again. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyResultActivityTest {

    /**
     * The user id the save tests sign in with; a saved record must carry it as userid.
     */
    private static final String ZHANGWEI = "1600000000000000001";
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = OrgBackend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Writes a four-byte crop.jpg to the cache dir to serve as the image path and sets two
     * recognised lines. It does not sign in, so each test chooses whether a session exists.
     */
    private static IdentifyResultActivity freshResult() throws IOException {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        OcrIdentifyResult.ResultBean lines = new OcrIdentifyResult.ResultBean();
        lines.setRes(Arrays.asList("退役军人服务站", "开放时间 9:00"));
        OcrIdentifyResult ocr = new OcrIdentifyResult();
        ocr.setResult(lines);
        ocr.setImageUri(image.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity.class)
                .putExtra(IdentifyResultActivity.ARG_OCR_DAT, ocr);
        return Robolectric.buildActivity(IdentifyResultActivity.class, intent).setup().get();
    }

    /** Types the file name into the open name dialog and confirms it. */
    private static void nameIt(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_input)).setText(name);
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
    }

    /**
     * Finds stored records by exact title in the collection the screen saves to; an empty list
     * means nothing was saved.
     */
    private List<JsonObject> saved(String title) {
        JsonObject filter = new JsonObject();
        filter.addProperty("title", title);
        return server.store().find("", filter);
    }

    @Test
    public void aNewResultIsSavedWithItsImageThenCopiedExportedOrRecognisedAgain() throws Exception {
        OrgBackend.signInAs(ZHANGWEI);
        IdentifyResultActivity activity = freshResult();
        EditText content = activity.findViewById(R.id.et_content);
        // Every recognised line is followed by a newline, the last one included, so two lines "a"
        // and "b" become "a\nb\n".
        assertEquals("退役军人服务站\n开放时间 9:00\n", content.getText().toString());

        // Save opens the name dialog. The upload and save then finish asynchronously, hence the
        // wait for the success toast.
        activity.findViewById(R.id.ll_save).performClick();
        nameIt("服务站公告");
        waitUntil(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> records = saved("服务站公告");
        // One record with this title holds the text, the signed-in user's id and an image path
        // under /upload/, so the image was uploaded along with it.
        assertEquals(1, records.size());
        assertEquals("退役军人服务站\n开放时间 9:00\n", records.get(0).get("content").getAsString());
        assertEquals(ZHANGWEI, records.get(0).get("userid").getAsString());
        assertTrue(records.get(0).get("imgpath").getAsString().startsWith("/upload/"));

        // Copy places the whole text as the clipboard's first item.
        activity.findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("退役军人服务站\n开放时间 9:00\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.ll_more).performClick();
        // ll_container1 in the more dialog exports into 智决策 under sdCardPath, with a file name
        // that begins with the saved title.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_container1).performClick();
        File[] exported = new File(GlobalConstants.sdCardPath + "/智决策/").listFiles((dir, name) -> name.startsWith("服务站公告"));
        assertEquals(1, exported.length);
        assertTrue(exported[0].getName().endsWith(".docx"));
        // The trailing newline produces an empty last paragraph, so two lines give three
        // paragraphs.
        assertEquals(List.of("退役军人服务站", "开放时间 9:00", ""), wordParagraphs(exported[0]));

        activity.findViewById(R.id.ll_more).performClick();
        // ll_container3 recognises again through OcrActivityTest.openPicker, and the picker
        // activity is started for a result.
        OcrActivityTest.openPicker(ShadowDialog.getLatestDialog().findViewById(R.id.ll_container3));
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aSavedRecordIsEditedInPlace() {
        OrgBackend.signInAs(ZHANGWEI);
        // A record with an id, title, content and image path opens the screen on an existing save
        // rather than a fresh result.
        OcrListBean.ObjBean.RecordsBean record = new OcrListBean.ObjBean.RecordsBean();
        record.setId("1723000000000000001");
        record.setTitle("会议通知");
        record.setContent("关于召开工作会议的通知\n");
        record.setImgpath("/upload/seed/meeting-notice.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity.class)
                .putExtra(IdentifyResultActivity.ARG_DATA_BEAN, record);
        IdentifyResultActivity activity = Robolectric.buildActivity(IdentifyResultActivity.class, intent).setup().get();
        EditText content = activity.findViewById(R.id.et_content);
        assertEquals("关于召开工作会议的通知\n", content.getText().toString());

        // Tapping the text switches to editing (title 编辑文本, focusable field); tv_editing ends it
        // and brings back the hint title.
        content.performClick();
        assertEquals("编辑文本", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(content.isFocusable());
        content.setText("关于召开工作会议的通知（已改期）\n");
        activity.findViewById(R.id.tv_editing).performClick();
        assertEquals("点击文本可编辑", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.ll_save).performClick();
        // The name dialog starts with the record's current title filled in.
        assertEquals("会议通知", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_input)).getText().toString());
        nameIt("会议通知（改期）");
        // Saving an existing record finishes the screen with RESULT_OK. After that, the same id in
        // the store holds the new title and content.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject stored = server.store().get("", "1723000000000000001");
        assertEquals("会议通知（改期）", stored.get("title").getAsString());
        assertEquals("关于召开工作会议的通知（已改期）\n", stored.get("content").getAsString());
    }

    @Test
    public void aNameIsRequiredExportWaitsForTheSaveAndSavingNeedsASession() throws IOException {
        // No sign-in happens in this test, which the last step relies on.
        IdentifyResultActivity activity = freshResult();
        // Export before any save is refused with a toast.
        activity.findViewById(R.id.ll_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_container1).performClick();
        assertEquals("请先保存文件！", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_save).performClick();
        // An empty name is refused and the dialog stays showing for another try.
        nameIt("");
        assertEquals("请填写文件名！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Without a session the save fails with the login-timeout toast, and nothing with that
        // title reaches the store.
        nameIt("未登录的保存");
        waitUntil(() -> "登录超时，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved("未登录的保存").isEmpty());
    }
}
