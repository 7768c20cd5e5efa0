/*
 * Runs the notice screens against a BackendServer with zhangwei signed in. ActionActivity shows
 * ten rows at first and twelve after scrolling past the end. A row's click opens either
 * CommonWebActivity with a URL or ActionDetailActivity with a hideCommit flag. The tests check the
 * detail's fields and its in-content link, then the TongZhiBaoMingActivity sign-up form, whose
 * fields are found as OptionViews by position. Started activities are read from the application's
 * shadow. Stored sign-ups are looked up in zenggu/noticeapply by notice and user.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport.ZHANGWEI;
import static com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity;
import com.evvenor.tuiyijunren.ui.activity.tongzhibaoming.TongZhiBaoMingActivity;
import com.evvenor.tuiyijunren.ui.widget.OptionView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Notices: the paged list, a notice's detail, and signing up for an activity from it. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    /**
     * OPEN is a notice whose form shows the submit button; SIGNED_UP is one the user already
     * signed up for, so its form hides the button.
     */
    private static final String OPEN = "1710000000000000001", SIGNED_UP = "1710000000000000004";
    /**
     * Used both to build the form's intent and to read the activities that row clicks start.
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
    public void noticesArePagedAndOpenInTheWebViewTheDetailOrTheDetailWithoutSignUp() {
        ActionActivity activity = Robolectric.buildActivity(ActionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // The first page holds ten notices; the wait covers the asynchronous load.
        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("2026年退役军人专场招聘会报名", rowText(list, 0, R.id.item_news_title_tv));

        // Row 2 links to a page, so its click opens the in-app web view with that URL instead of
        // the detail.
        Intent web = click(list, 2);
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://203.0.113.10:8772/tyjrjypx/static/youdaizheng.html", web.getStringExtra("url"));
        Intent open = click(list, 0);
        assertEquals(ActionDetailActivity.class.getName(), open.getComponent().getClassName());
        // The default is true, so a missing extra would fail this check instead of passing it.
        assertFalse(open.getBooleanExtra("hideCommit", true));
        // Here the default is false, so only an explicit hideCommit of true passes for the
        // expired, closed and undated rows.
        assertTrue("expired", click(list, 1).getBooleanExtra("hideCommit", false));
        assertTrue("not open for sign-up", click(list, 3).getBooleanExtra("hideCommit", false));
        list.scrollToPosition(4);
        // Row 4 may be off screen; its view holder is null until the scroll has bound it.
        await(() -> list.findViewHolderForAdapterPosition(4) != null);
        assertTrue("no activity date", click(list, 4).getBooleanExtra("hideCommit", false));

        // Scrolling far past the end loads the next page; a total of twelve means the second page
        // brought two notices.
        list.scrollBy(0, 100_000);
        await(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void detailShowsDatePlaceUnitAndContentWhoseLinksOpenInTheApp() {
        ActionActivity notices = Robolectric.buildActivity(ActionActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_list);
        await(() -> list.getAdapter().getItemCount() == 10);
        // The detail is built from the intent of row 0, so it shows the open notice.
        ActionDetailActivity detail = Robolectric.buildActivity(ActionDetailActivity.class, click(list, 0)).setup().get();
        assertEquals("2026年退役军人专场招聘会报名", text(detail, R.id.action_title_tv));
        assertEquals("活动日期：2030-06-01", text(detail, R.id.action_date_tv));
        assertEquals("活动地点：呼和浩特市会展中心", text(detail, R.id.action_address_tv));
        assertEquals("发布单位：呼和浩特市退役军人事务局", text(detail, R.id.action_unit_tv));

        TextView content = detail.findViewById(R.id.action_content_tv);
        assertEquals("欢迎参加专场招聘会，详见招聘岗位。", content.getText().toString().trim());
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent link = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://203.0.113.10:8772/tyjrjypx/static/zhaopin.html", link.getStringExtra("url"));

        detail.findViewById(R.id.tv_commit).performClick();
        Intent signUp = shadowOf(detail).getNextStartedActivity();
        assertEquals(TongZhiBaoMingActivity.class.getName(), signUp.getComponent().getClassName());
        // The submit button opens the form for this notice, passing its id.
        assertEquals(OPEN, signUp.getStringExtra("notificationId"));

        ActionDetailActivity expired = Robolectric.buildActivity(ActionDetailActivity.class, click(list, 1)).setup().get();
        assertEquals(View.GONE, expired.findViewById(R.id.tv_commit).getVisibility());
        // The expired notice's detail hides both the submit button and the image.
        assertEquals(View.GONE, expired.findViewById(R.id.action_image).getVisibility());
    }

    @Test
    public void signUpIsPrefilledRefusesABadPhoneAndIsStored() {
        TongZhiBaoMingActivity form = signUpForm(OPEN);
        View commit = form.findViewById(R.id.peixun_baoming_commit);
        List<OptionView> fields = optionViews(form.getWindow().getDecorView());
        // The positions follow layout order: field 2 is the phone, 3 the email and 4 the unit.
        EditText phone = fields.get(2).findViewById(R.id.option_view_edit);
        EditText email = fields.get(3).findViewById(R.id.option_view_edit);
        // The email is filled in asynchronously, so waiting for it means the prefill is done; the
        // phone is read only after that.
        await(() -> "zhangwei@example.com".equals(email.getText().toString()));
        assertEquals("13800000001", phone.getText().toString());
        assertEquals(View.VISIBLE, commit.getVisibility());

        phone.setText("12ab");
        // The looper is idled so work posted by the text change runs before the click.
        shadowOf(Looper.getMainLooper()).idle();
        commit.performClick();
        assertEquals("请输入正确的手机", ShadowToast.getTextOfLatestToast());
        // A bad phone number is caught before sending, so no record is stored.
        assertTrue(signUps(OPEN).isEmpty());

        phone.setText("13900000009");
        ((EditText) fields.get(4).findViewById(R.id.option_view_edit)).setText("新城区服务站");
        shadowOf(Looper.getMainLooper()).idle();
        commit.performClick();
        // The form finishes only after the server accepts the submit, and the success toast
        // follows.
        await(form::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = signUps(OPEN).get(0);
        assertEquals("13900000009", stored.get("telephone").getAsString());
        assertEquals("新城区服务站", stored.get("danwei").getAsString());
        // The stored title comes from the notificationTitle extra that signUpForm passes in.
        assertEquals("2026年退役军人专场招聘会报名", stored.get("noticeTitle").getAsString());
    }

    @Test
    public void aRefusedSignUpSaysSoAndKeepsTheFormForAnotherTry() {
        TongZhiBaoMingActivity form = signUpForm(OPEN);
        List<OptionView> fields = optionViews(form.getWindow().getDecorView());
        EditText email = fields.get(3).findViewById(R.id.option_view_edit);
        await(() -> "zhangwei@example.com".equals(email.getText().toString()));
        ((EditText) fields.get(2).findViewById(R.id.option_view_edit)).setText("13900000009");
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the cookie jar drops the session, so the server refuses the submit that
        // follows.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();

        form.findViewById(R.id.peixun_baoming_commit).performClick();
        await(() -> "报名出错".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the form stays open with its button, so the user can try again.
        assertFalse(form.isFinishing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.peixun_baoming_commit).getVisibility());
        assertTrue(signUps(OPEN).isEmpty());
    }

    @Test
    public void anExistingSignUpIsShownWithoutTheSubmitButton() {
        TongZhiBaoMingActivity form = signUpForm(SIGNED_UP);
        // For an existing sign-up the button is hidden once the stored record loads.
        await(() -> form.findViewById(R.id.peixun_baoming_commit).getVisibility() == View.GONE);
        EditText unit = optionViews(form.getWindow().getDecorView()).get(4).findViewById(R.id.option_view_edit);
        // The unit is filled from the stored sign-up, not from the user profile.
        await(() -> "呼和浩特市退役军人服务中心".equals(unit.getText().toString()));
    }

    private TongZhiBaoMingActivity signUpForm(String noticeId) {
        Intent intent = new Intent(app, TongZhiBaoMingActivity.class)
                .putExtra("notificationId", noticeId).putExtra("notificationTitle", "2026年退役军人专场招聘会报名");
        ActivityController<TongZhiBaoMingActivity> controller = Robolectric.buildActivity(TongZhiBaoMingActivity.class, intent);
        return controller.setup().get();
    }

    private List<JsonObject> signUps(String noticeId) {
        JsonObject filter = new JsonObject();
        // Filtering by both notice and user keeps other users' sign-ups out of the count.
        filter.addProperty("noticeid", noticeId);
        filter.addProperty("userid", ZHANGWEI);
        return server.store().find("zenggu/noticeapply", filter);
    }

    /**
     * A depth-first walk in child order, so the list index matches layout order; it does not look
     * inside a found OptionView.
     */
    private static List<OptionView> optionViews(View root) {
        List<OptionView> found = new ArrayList<>();
        if (root instanceof OptionView) {
            found.add((OptionView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(optionViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    private Intent click(RecyclerView list, int position) {
        // The row must already be bound, or its view holder is null; the returned intent is
        // consumed from the application's queue.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
