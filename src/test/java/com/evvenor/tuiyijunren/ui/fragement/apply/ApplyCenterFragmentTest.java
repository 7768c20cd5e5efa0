/*
 * Tests 报名中心, ApplyCenterFragment, the list of the signed-in user's activity sign-ups, opened as
 * the mine tab opens it through FragmentContainerActivity. NoticeTestSupport.startSignedIn
 * provides a signed-in backend holding one sign-up, and await polls until the list has loaded it.
 * The test opens the sign-up's notice and checks that the detail hides its own sign-up action. It
 * then cancels the sign-up and checks both the emptied list and the store. The row's buttons are
 * found by their text with withText, since they carry no ids in this test.
 */
package com.evvenor.tuiyijunren.ui.fragement.apply;

import static com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ActionDetailActivity;
import com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** 报名中心: my activity sign-ups, opened as the mine tab opens it; open one's notice, cancel one. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCenterFragmentTest {
    /**
     * Id of the sign-up record that cancelling must remove from zenggu/noticeapply.
     */
    private static final String SIGN_UP = "1720000000000000001";
    /**
     * The notice detail is started through the application rather than the page, so its intent is
     * read from the application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = NoticeTestSupport.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void mySignUpOpensItsNoticeWithoutSignUpAndCanBeCancelled() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentContainerActivity.newExecutor(mine, ApplyCenterFragment.class).open();
        Activity page = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.paging_rcv);
        // The adapter is checked for null first, because the fragment attaches it only after
        // creating its views.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("报名中心", ((TextView) page.findViewById(R.id.paging_title_tv)).getText().toString());
        // The row is found by its adapter position, and its first child holds the activity's
        // title.
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("春节走访慰问活动安排", firstText(row));

        withText(row, "查看详情").performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ActionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("春节走访慰问活动安排", detail.getStringExtra("title"));
        // hideCommit is true, so the detail does not offer signing up again for an activity the
        // user has already joined.
        assertTrue(detail.getBooleanExtra("hideCommit", false));

        withText(row, "取消报名").performClick();
        // The row disappears only after the cancel request succeeds, so waiting for zero items
        // also waits for the toast.
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // A null from the store shows the backend really deleted the record, not just the list.
        assertNull(server.store().get("zenggu/noticeapply", SIGN_UP));
    }

    /**
     * Assumes the row's first child is a TextView holding the title.
     */
    private static String firstText(ViewGroup row) {
        return ((TextView) row.getChildAt(0)).getText().toString();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
