/*
 * A Robolectric test of the education brochure list and its detail screen against a PeixunBackend
 * server, started before and stopped after each test. The list's rows are read only after its
 * adapter has items and the recycler has been measured and laid out by hand. The first row's click
 * intent then builds the detail screen, whose content view must hold the brochure's text.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The education brochures: the list of 学历教育招生简章, newest first, and a brochure's text. */
@RunWith(RobolectricTestRunner.class)
public class XueLiJiaoYuActivityTest {

    private BackendServer server;

    @Before
    public void start() {
        // Started before the activity is built, so its first list request reaches this server.
        server = PeixunBackend.start();
    }

    @After
    public void stop() {
        // Stopped through PeixunBackend, which owns the server's start and stop.
        PeixunBackend.stop(server);
    }

    @Test
    public void theBrochuresAreListedAndOneOpensWithItsText() {
        XueLiJiaoYuActivity activity = Robolectric.buildActivity(XueLiJiaoYuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // Waits for the list request to fill the adapter before anything is read.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // Measuring and laying out by hand creates the child views in a 1000x2000 area, so
        // getChildAt and texts have rows to read.
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: the brochure marked (2) comes before the other one.
        assertEquals("2027年成人高等教育招生简章（2）", texts(list).get(0));

        list.getChildAt(0).performClick();
        Intent toDetail = shadowOf(activity).getNextStartedActivity();
        // The detail screen is built from the intent the row click started, so it gets the same
        // extras.
        XueLiJiaoYuDetailActivity detail = Robolectric.buildActivity(XueLiJiaoYuDetailActivity.class, toDetail).setup().get();
        String content = texts(detail.findViewById(R.id.xueli_jiaoyu_content_tv)).get(0);
        // The content is also the failure message, showing what text arrived instead.
        assertTrue(content, content.startsWith("面向退役军人的学历教育招生简章"));
    }
}
