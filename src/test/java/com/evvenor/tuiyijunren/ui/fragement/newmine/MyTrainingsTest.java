/*
 * Exercises the "my trainings" screens: the status tabs, one sign-up in detail, and the training
 * information it leads to, each hosted by FragmentContainerActivity. Before each test a
 * BackendServer starts and the JVM is pointed at it. A session cookie taken from the sign-in
 * redirect is put into OkHttpManager's cookie jar, and a user and identity number are saved. To
 * open a screen, a bare Activity starts the container, and the container is then built from the
 * Intent Robolectric recorded. Loading is asynchronous, so idleUntil drains the main looper until
 * the expected rows or text appear, and the other helpers read and click views by their shown
 * text.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** My trainings by status, one of them in detail and cancelling its sign-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MyTrainingsTest {

    /**
     * Both the sign-in request and the URL the session cookie is stored under are built on this
     * base.
     */
    private static final String BASE = "http://203.0.113.10:8772/tyjrjypx";
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        // Clearing the jar drops any session left over from an earlier test, so every test starts
        // with exactly the session set up below.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=zhangwei").openConnection();
        // Redirects are not followed, so the sign-in response's own Location header can be read;
        // getHeaderField is what sends the request.
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        // The session id is whatever follows the last "sessionid=" in the Location, so a Location
        // ending in "?sessionid=abc" gives the cookie "JSESSIONID=abc".
        String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
        HttpUrl url = HttpUrl.parse(BASE);
        // The cookie is stored for the base URL, which makes OkHttp send it on the app's requests
        // to that host and path.
        OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        UserInfo user = new UserInfo();
        user.setObj(new UserInfo.ObjBean());
        user.getObj().setId("1600000000000000001");
        user.getObj().setName("张伟");
        // The saved user and the "shenfenzheng" preference give the screens a signed-in identity
        // to read.
        AccountUtils.saveUserInfo(user);
        SPUtils.getInstance().put("shenfenzheng", "150102198001011234");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void myTrainingsByStatusThenCancelAPendingSignUp() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // open() only starts an Intent from the bare activity; Robolectric records that Intent,
        // and the next statement builds the real container from it.
        FragmentContainerActivity.newExecutor(mine, MyTrainFragment.class).open();
        FragmentContainerActivity trains = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        TabLayout tabs = trains.findViewById(R.id.my_train_tab);
        // Six status tabs are expected, and the first one must list three trainings.
        assertEquals(6, tabs.getTabCount());
        // rows returns null until the pager has placed its current page, so the null check comes
        // before counting children.
        idleUntil(() -> rows(trains) != null && rows(trains).getChildCount() == 3);   // 全部

        tabs.getTabAt(1).select();                                                  // 审核中
        idleUntil(() -> rows(trains) != null && rows(trains).getChildCount() == 1);
        View pending = rows(trains).getChildAt(0);
        assertTrue(texts(pending).contains("待审核"));
        // The row's button is found by its exact shown label, not by id.
        click(pending, "查看详情");
        FragmentContainerActivity detail = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(trains).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(detail.findViewById(android.R.id.content)).contains("状态：待审核"));
        click(detail.findViewById(android.R.id.content), "取消报名");
        // Cancelling finishes the detail screen; only after that is the stored state of the
        // sign-up checked.
        idleUntil(detail::isFinishing);
        assertEquals("取消", server.store().get("zenggu/peixunbaoming", "apply-2").get("state").getAsString());
    }

    @Test
    public void aFinishedTrainingOffersItsRatingAndResult() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentContainerActivity.newExecutor(mine, MyTrainFragment.class).open();
        FragmentContainerActivity trains = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        ((TabLayout) trains.findViewById(R.id.my_train_tab)).getTabAt(4).select();       // 已结业
        idleUntil(() -> rows(trains) != null && rows(trains).getChildCount() == 1);
        View finished = rows(trains).getChildAt(0);
        assertTrue(texts(finished).contains("已结业"));
        // click returns false when no shown TextView carries the label, so asserting its result
        // proves the button is present and visible.
        assertTrue(click(finished, "评价"));
        assertEquals(MyTrainCommentFragment.class.getName(), shadowOf(trains).getNextStartedActivity().getStringExtra("fragment"));
        assertTrue(click(finished, "培训结果"));
        assertEquals(MyTrainResultFragment.class.getName(), shadowOf(trains).getNextStartedActivity().getStringExtra("fragment"));
    }

    @Test
    public void oneOfMyTrainingsLeadsToItsTrainingInfo() {
        Bundle args = new Bundle();
        // The argument comes from the store record "apply-2", converted to MyTrain through Gson
        // just as the app would receive it.
        args.putSerializable("myTrain", com.evvenor.tuiyijunren.tools.GsonUtil.GsonToBean(
                server.store().get("zenggu/peixunbaoming", "apply-2").toString(), com.evvenor.tuiyijunren.bean.MyTrain.class));
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentContainerActivity.newExecutor(mine, MyTrainDetailFragment.class).setArguments(args).open();
        FragmentContainerActivity detail = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(detail.findViewById(android.R.id.content)).contains("状态：待审核"));
        click(detail.findViewById(android.R.id.content), "查看培训信息");
        FragmentContainerActivity info = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(info.findViewById(android.R.id.content)).contains("培训时间：2027-01-05 至 2027-02-05"));
        // Guards against unfilled fields showing up on screen as the literal text "null".
        assertFalse(texts(info.findViewById(android.R.id.content)).contains("null"));
        assertEquals(View.GONE, info.findViewById(R.id.commit_tv).getVisibility());
    }

    /**
     * Picks the page the pager currently shows by its position: for a pager of width W, the page
     * for current item 2 has its left edge at 2W. It returns that page's paging_rcv, or null if no
     * child is placed there yet.
     */
    private static RecyclerView rows(FragmentContainerActivity trains) {
        ViewPager pager = trains.findViewById(R.id.my_train_vp);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return page.findViewById(R.id.paging_rcv);
            }
        }
        return null;
    }

    /**
     * Joins the text of every shown TextView under root, depth first, one per line, so that tests
     * can match with contains; text on hidden or GONE views never matches.
     */
    private static String texts(View root) {
        StringBuilder all = new StringBuilder();
        if (root instanceof TextView && root.isShown()) {
            all.append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * Searches depth first for the first shown TextView whose text equals label exactly, clicks it
     * and returns true, or returns false if there is none.
     */
    private static boolean click(View root, String label) {
        if (root instanceof TextView && root.isShown() && label.contentEquals(((TextView) root).getText())) {
            root.performClick();
            // Idling runs the work the click posted, such as starting the next activity, before
            // the caller looks for it.
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Polls for up to 15 seconds, idling the main looper and sleeping 5 ms between checks so that
     * background network work can complete. The condition is checked once more after the loop, so
     * a condition that became true at the deadline still passes and one that did not fails with
     * the message.
     */
    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the screen did not get there", done.getAsBoolean());
    }
}
