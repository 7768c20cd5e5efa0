/*
 * Checks LearnFragment's tabbed learning pages against the records of a local BackendServer, then
 * follows a FAQ question into ProblemDetailActivity. The set-up method starts the server, points
 * the JVM at it, clears stored cookies, and commits the fragment into a bare FragmentActivity,
 * keeping the content root and the ViewPager in fields for the tests. Each test switches pages
 * with setCurrentItem and polls with waitForText until the expected text has loaded, because the
 * tabs fetch their lists asynchronously.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.rowOf;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.texts;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.learn.ProblemDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import backend.BackendServer;

/** The learning tabs list what the backend holds; a question of the FAQ tab opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class LearnFragmentTest {

    private BackendServer server;
    private FragmentActivity activity;
    private View root;
    private ViewPager pager;

    @Before
    public void showLearnTabs() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        // The cookie jar belongs to a shared OkHttpManager instance, so it is cleared to keep a
        // session left by an earlier test from reaching this server.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LearnFragment.newInstance("", "")).commitNow();
        // Texts are searched from the content root, so every tab page is covered.
        root = activity.findViewById(android.R.id.content);
        pager = root.findViewById(R.id.viewpager);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachTabListsItsMaterials() {
        // The tab titles are shown before any request answers, so they are checked without
        // waiting.
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("产品列表", "入职培训", "常见问题", "项目文档")));
        waitForText(root, "软件产品");
        waitForText(root, "硬件产品");
        // Passing false switches page without animation, so the new page is in place at once.
        pager.setCurrentItem(1, false);
        waitForText(root, "新员工入职培训：公司制度与服务规范");
        pager.setCurrentItem(4, false);
        waitForText(root, "忘记密码怎么办？");
        // the two file tabs list the documents of their own column
        pager.setCurrentItem(5, false);
        waitForText(root, "窗口岗位职责.docx");
        pager.setCurrentItem(6, false);
        waitForText(root, "服务平台需求说明.pdf");
    }

    @Test
    public void aQuestionOpensItsDetail() {
        pager.setCurrentItem(4, false);
        // waitForText returns the matching TextView; rowOf gets the row holding it, which is where
        // the click listener is.
        rowOf(waitForText(root, "考试可以重考吗？")).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProblemDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built from the recorded intent, so whatever the list row put in it
        // is what the screen reads.
        ProblemDetailActivity detail = Robolectric.buildActivity(ProblemDetailActivity.class, next).setup().get();
        View page = detail.findViewById(android.R.id.content);
        assertTrue(texts(page).contains("问题详情"));
        assertTrue(texts(page).contains("考试可以重考吗？"));
        // The answer text is trimmed before comparing, so surrounding whitespace in the shown text
        // does not matter.
        assertTrue(texts(page).stream().anyMatch(t -> t.trim().equals("可以，重新提交后以最后一次作答计分。")));
    }
}
