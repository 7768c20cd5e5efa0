/*
 * Robolectric tests of the profile screen (UserInfoActivity) and the one-field editor
 * (UserInfoEditActivity). Each test uses a BackendServer started fresh on port 0 and is signed in
 * as zhangwei. Tests click views, wait with idleUntil for the asynchronous answers, and then check
 * both the screen and the server's stored record through user(); some also check the cached
 * account in AccountUtils. An editor is built either from the intent the profile started or
 * directly with the JSON "config" extra that editor() builds.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import static com.evvenor.tuiyijunren.ui.activity.mine.MineTestSupport.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.mine.MineTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoEditActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.BackendServer;

/** The profile jobs: see the profile, edit one field at a time, change the avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Same id as the one given to signIn, so user() reads the record that the signed-in app edits.
     */
    private static final String USER_ID = "1600000000000000001";
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        // The cookie jar is cleared before signing in so that no session from an earlier test is
        // sent along.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        signIn("zhangwei", USER_ID);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void profileShowsTheAccountAndANicknameEditIsSaved() {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The rows are the children of the avatar row's parent; value(rows, n) reads child n + 1.
        ViewGroup rows = (ViewGroup) profile.findViewById(R.id.user_info_avatar_ll).getParent();
        // The nickname row showing "老张" marks that the profile data has arrived; the other rows
        // are read only after that.
        idleUntil(() -> "老张".equals(value(rows, 2)));
        assertEquals("zhangwei", value(rows, 3));
        assertEquals("zhangwei@example.com", value(rows, 6));

        // the 昵称 row opens the editor with the current value
        rows.getChildAt(2 + 1).performClick();
        // Robolectric only records the started editor; the test builds the editor itself from that
        // recorded intent.
        idleUntil(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent edit = shadowOf(profile).getNextStartedActivity();
        UserInfoEditActivity editor = Robolectric.buildActivity(UserInfoEditActivity.class, edit).setup().get();
        TextView field = editor.findViewById(R.id.edit_user_filed_edt);
        assertEquals("老张", field.getText().toString());

        field.setText("老张同志");
        editor.findViewById(R.id.edit_user_filed_save_btn).performClick();
        // After the editor finishes, the new nickname is checked both in the server store and in
        // the locally cached account.
        idleUntil(editor::isFinishing);
        assertEquals("老张同志", user().get("nickName").getAsString());
        assertEquals("老张同志", AccountUtils.getUser().getNickName());
    }

    @Test
    public void signatureAndCompanyAreShownFromTheFieldsTheyAreSavedTo() {
        // The editor is opened directly with an empty old value rather than through the profile.
        UserInfoEditActivity editor = editor("签名", "");
        ((TextView) editor.findViewById(R.id.edit_user_filed_edt)).setText("退伍不褪色");
        editor.findViewById(R.id.edit_user_filed_save_btn).performClick();
        idleUntil(editor::isFinishing);

        // The profile is built only after the save, so its first load reads the updated record.
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ViewGroup rows = (ViewGroup) profile.findViewById(R.id.user_info_avatar_ll).getParent();
        idleUntil(() -> "退伍不褪色".equals(value(rows, 1)));
        assertEquals("呼和浩特市退役军人服务中心", value(rows, 7));              // 单位, saved as companyName
    }

    @Test
    public void wrongEmailOrPhoneIsRefusedAndNothingIsSent() {
        UserInfoEditActivity email = editor("邮箱", "zhangwei@example.com");
        ((TextView) email.findViewById(R.id.edit_user_filed_edt)).setText("not-an-email");
        email.findViewById(R.id.edit_user_filed_save_btn).performClick();
        // Checks run on the click with no wait: the toast is there at once and the editor stays
        // open.
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(email.isFinishing());

        UserInfoEditActivity phone = editor("手机", "13800000000");
        ((TextView) phone.findViewById(R.id.edit_user_filed_edt)).setText("1380000");
        phone.findViewById(R.id.edit_user_filed_save_btn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());

        // The stored email is unchanged, which shows the bad email was never sent.
        assertEquals("zhangwei@example.com", user().get("email").getAsString());
    }

    @Test
    public void sexIsPickedFromTheTwoBoxes() {
        UserInfoEditActivity editor = editor("性别", "男");
        // For 性别 the text field's layout is gone; the value comes from tapping one of the two
        // boxes.
        assertEquals(View.GONE, editor.findViewById(R.id.edit_user_field_edit_layout).getVisibility());
        editor.findViewById(R.id.edit_user_field_woman_fl).performClick();
        editor.findViewById(R.id.edit_user_filed_save_btn).performClick();
        idleUntil(editor::isFinishing);
        assertEquals("女", user().get("sex").getAsString());
    }

    @Test
    public void addressComesFromThePicker() {
        // A null old value makes addProperty store JSON null. The picker opens on a delayed post,
        // which idleUntil reaches by advancing the looper clock.
        UserInfoEditActivity editor = editor("地址", null);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The ListView is looked up again on every pass, and the items are scanned in order until
        // the wanted name is found for that level.
        for (String level : new String[]{"内蒙古自治区", "呼和浩特市", "赛罕区"}) {
            ListView list = findList(picker.getWindow().getDecorView());
            int at = 0;
            while (!level.equals(list.getAdapter().getItem(at))) {
                at++;
            }
            // There is no row view, so null is passed; the position and the id are both the found
            // index.
            list.performItemClick(null, at, at);
        }
        TextView field = editor.findViewById(R.id.edit_user_filed_edt);
        // The three levels are joined with no separator into the field.
        assertEquals("内蒙古自治区呼和浩特市赛罕区", field.getText().toString());

        editor.findViewById(R.id.edit_user_filed_save_btn).performClick();
        idleUntil(editor::isFinishing);
        assertEquals("内蒙古自治区呼和浩特市赛罕区", user().get("address").getAsString());
    }

    @Test
    public void avatarFromTheGalleryIsUploadedAndSetAsHead() throws IOException {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Camera and storage permissions are granted before the tap; the test then expects a
        // GET_CONTENT picker to have been started for a result.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.user_info_avatar_ll).performClick();

        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A small file in the cache directory plays the picked photo; its file Uri is handed back
        // as the picker's result.
        File photo = new File(profile.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The "上传成功" toast marks that the upload has finished and the head has been set.
        idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String head = user().get("headUrl").getAsString();
        // The stored head is a path under /upload/ that keeps the file name, and the value itself
        // is shown if the check fails.
        assertTrue(head, head.startsWith("/upload/") && head.endsWith("me.png"));
        assertEquals(head, AccountUtils.getUser().getHeadUrl());
    }

    /**
     * Builds the editor the way its caller would, with fieldName set to the row label and
     * filedOldValue set to the current value, packed as a JSON string in the "config" extra.
     */
    private UserInfoEditActivity editor(String field, String old) {
        JsonObject config = new JsonObject();
        config.addProperty("fieldName", field);
        config.addProperty("filedOldValue", old);
        Intent intent = new Intent().putExtra("config", config.toString())
                .setClassName("com.evvenor.tuiyijunren", UserInfoEditActivity.class.getName());
        return Robolectric.buildActivity(UserInfoEditActivity.class, intent).setup().get();
    }

    /**
     * The server's stored member/user record for USER_ID, read directly from the store rather than
     * over HTTP.
     */
    private JsonObject user() {
        return server.store().get("member/user", USER_ID);
    }

    /** The value text of the n-th profile row (1 签名 ... 8 地址; rows follow the title bar and avatar). */
    private static String value(ViewGroup rows, int n) {
        // For example, value(rows, 3) reads the option text view inside child 4.
        TextView value = rows.getChildAt(n + 1).findViewById(R.id.option_display_view_option_textview);
        return value.getText().toString();
    }

    /**
     * A depth-first search that returns the first ListView found under view, or null if there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
