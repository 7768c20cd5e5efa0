/*
 * Puts LearnFragment in a bare FragmentActivity, opens a product type from it, and then follows
 * each started intent by hand, building the next activity from it. It checks that the product list
 * shows only that type, that search text narrows the list by name, and that a product's detail
 * screen shows the fields the backend returns. Each test gets a fresh server and an empty cookie
 * jar, and nobody signs in.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.rowOf;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.texts;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.waitFor;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.fragement.LearnFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** A product type opens its products, the search narrows them by name, a product opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ProductListActivityTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void productsOfATypeAreSearchedAndOpened() {
        // A plain FragmentActivity is enough to host the fragment under test.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LearnFragment.newInstance("", "")).commitNow();
        rowOf(waitForText(host.findViewById(android.R.id.content), "软件产品")).performClick();

        // The row click starts the list screen without waiting on a request, so the intent is
        // taken at once.
        Intent open = shadowOf(host).getNextStartedActivity();
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, open).setup().get();
        View page = list.findViewById(android.R.id.content);
        waitForText(page, "退役军人服务管理平台");
        waitForText(page, "就业培训报名系统");
        // A product that the list does not show, while the two names checked above are shown.
        assertFalse(texts(page).contains("自助服务终端"));

        ((EditText) list.findViewById(R.id.edit_search)).setText("培训");
        // The filter is awaited, since the list may change only after the looper runs.
        waitFor(() -> !texts(page).contains("退役军人服务管理平台"));
        rowOf(waitForText(page, "就业培训报名系统")).performClick();

        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, detail).setup().get();
        // texts reads visible TextViews one by one, so each label and its value appear as separate
        // entries.
        List<String> shown = texts(product.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "产品编号：", "RJ-002", "标准单价：", "80000", "测试及培训负责人：", "王芳")));
    }
}
