/*
 * Opens a training's documents tab in @Before and keeps one document's row. Each test taps that
 * row's share icon and then a target in the sheet it opens. The share apps are added to
 * Robolectric's package manager as activities with an ACTION_SEND text/plain filter. The tests
 * check the intent sent to the installed app, or the toast shown when the app is missing.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.BASE;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.rowOf;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.learn.TrainInfo;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.tencent.connect.share.QQShare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.BackendServer;

/** A training document is shared to QQ, WeChat or Weibo from its share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class TrainFileShareTest {

    /**
     * The link expected for the handbook document, which is BASE followed by its upload path.
     */
    private static final String HANDBOOK = BASE + "/upload/learn/handbook.docx";
    private BackendServer server;
    private TrainDetailActivity detail;
    private View documents;

    @Before
    public void openDocuments() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        TrainInfo.ObjBean.RecordsBean training = new TrainInfo.ObjBean.RecordsBean();
        training.setId("1291200000000000001");
        detail = Robolectric.buildActivity(TrainDetailActivity.class,
                new Intent().putExtra(TrainDetailActivity.DETAIL_INFO, training)).setup().get();
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // The row is kept so that shareTo can find its share icon on every call.
        documents = rowOf(waitForText(detail.findViewById(android.R.id.content), "员工手册.docx"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void shareToQqNeedsQqAndHandsItTheLink() {
        // QQ is not installed yet, so sharing fails with a toast.
        shareTo(R.id.fp_linear_sharetoQzone);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        install("com.tencent.mobileqq");
        shareTo(R.id.fp_linear_sharetoQzone);
        Intent qq = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        assertEquals("员工手册.docx", qq.getStringExtra(QQShare.SHARE_TO_QQ_TITLE));
        // The target URL is the document's full link, title is the file name.
        assertEquals(HANDBOOK, qq.getStringExtra(QQShare.SHARE_TO_QQ_TARGET_URL));
        // With QQ installed, the success toast follows.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareToWeiboAndWechat() {
        install("com.sina.weibo");
        shareTo(R.id.fp_linear_sharetoweibo);
        Intent weibo = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.sina.weibo", weibo.getPackage());
        // The shared text ends with the document's link.
        assertTrue(weibo.getStringExtra(Intent.EXTRA_TEXT).endsWith(HANDBOOK));

        shareTo(R.id.fp_linear_sharetoWeixin);
        // WeChat is never installed in this test, so a toast asks the user to check for it.
        assertEquals("请查看是否安装微信！", ShadowToast.getTextOfLatestToast());
    }

    private void shareTo(int target) {
        documents.findViewById(R.id.iv_share_img).performClick();
        // The latest dialog is the sheet that the share icon just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(target).performClick();
        // A target tap closes the sheet, so every shareTo call opens a new one.
        assertTrue(!sheet.isShowing());
    }

    /** Installs an app that takes text shares. */
    private void install(String packageName) {
        // The activity name only has to be unique; intents resolve to it through the filter added
        // below.
        ComponentName share = new ComponentName(packageName, packageName + ".ShareActivity");
        shadowOf(detail.getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // The filter registers the fake activity as one that takes text/plain ACTION_SEND intents.
        shadowOf(detail.getPackageManager()).addIntentFilterForActivity(share, filter);
    }
}
