/*
 * Runs the exam flow from a training's exam tab to the result screen and back, against a
 * BackendServer started for each test. The setup signs in, so the exam, result and answer requests
 * carry a session. The first test answers through list rows with choose, submits, reads the result
 * and returns to the marked answers. It then reopens a finished exam and counts the question-list
 * requests. The second test stops the server before submitting to reach the network-error path.
 * The server field is shared with the @After method, which skips a server that the failure test
 * has already stopped and nulled.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.rowOf;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.texts;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.waitFor;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.learn.CheckInfo;
import com.evvenor.tuiyijunren.bean.learn.TrainInfo;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/** An exam is taken from a training's exam tab: every question must be answered, then the score and the right answers show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CheckListActivityTest {

    /**
     * Set in signIn for each test; the failure test sets it to null after stopping it, so
     * stopServer does not stop it a second time.
     */
    private BackendServer server;

    @Before
    public void signIn() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        // OkHttpManager is a singleton, so cookies from an earlier test would otherwise carry a
        // session into this one.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        // Sign-in runs after pointJvmHere because it sends its requests to BASE.
        LearnTestSupport.signIn("zhangwei");
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void takeTheExamAndSeeTheScoreAndTheRightAnswers() {
        TrainInfo.ObjBean.RecordsBean training = new TrainInfo.ObjBean.RecordsBean();
        training.setId("1291200000000000001");
        TrainDetailActivity detail = Robolectric.buildActivity(TrainDetailActivity.class,
                new Intent().putExtra(TrainDetailActivity.DETAIL_INFO, training)).setup().get();
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        // The click goes to the whole list row that holds the title, not to the title text itself.
        View exams = rowOf(waitForText(detail.findViewById(android.R.id.content), "新员工入职培训考试"));
        exams.performClick();
        // The next activity may start only after a reply arrives on another thread, so the test
        // polls with peek, which leaves the intent for getNextStartedActivity to take.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent take = shadowOf(detail).getNextStartedActivity();
        assertEquals(CheckListActivity.class.getName(), take.getComponent().getClassName());

        // The exam is built from the exact intent the detail screen sent, so it gets whatever
        // extras the app put there.
        CheckListActivity exam = Robolectric.buildActivity(CheckListActivity.class, take).setup().get();
        View page = exam.findViewById(android.R.id.content);
        waitForText(page, "每天上班打卡的截止时间是？");
        // Only two of the three questions are answered before the first submit.
        choose(page, "B. 9:00");
        choose(page, "B. 先办自己的事");
        exam.findViewById(R.id.btn_commit).performClick();
        // With one question unanswered, submit only shows this toast and starts no screen.
        assertEquals("很抱歉，您还有未答完的题目", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(exam).getNextStartedActivity());

        // The third answer completes the exam, so the next submit goes through.
        choose(page, "B. 1 天");
        exam.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> shadowOf(exam).peekNextStartedActivity() != null);
        SubjectResultActivity result = Robolectric.buildActivity(SubjectResultActivity.class,
                shadowOf(exam).getNextStartedActivity()).setup().get();
        TextView score = result.findViewById(R.id.tv_hour);
        // The result screen fills tv_hour after its own request returns, so the test waits for
        // non-empty text.
        waitFor(() -> score.getText().length() > 0);
        assertEquals("70/100", score.getText().toString());
        // Two of the three chosen options are right: the second question's right answer is A, and
        // the test chose B, giving 2/3.
        assertEquals("2/3", ((TextView) result.findViewById(R.id.tv_right_count)).getText().toString());
        assertEquals("张伟", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());

        // the right answers show in the exam screen still open below
        result.findViewById(R.id.ll_right_count).performClick();
        // Tapping the right-count row finishes the result screen, and the exam activity, still
        // alive in this test, then shows the marks.
        assertTrue(result.isFinishing());
        waitForText(page, "B. 9:00(正确答案)");
        waitForText(page, "A. 主动问候(正确答案)");
        // Once the marks show, the submit button is hidden.
        assertEquals(View.INVISIBLE, exam.findViewById(R.id.btn_commit).getVisibility());

        // an answered exam opens its result
        exams.performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(SubjectResultActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // reopened from its result, a finished exam shows my answers alone: no question list races them
        AtomicInteger listed = new AtomicInteger();
        // The one-slot array lets the handler call the Route that server.route returns, forwarding
        // each request there after counting it.
        BackendServer.Route[] questions = new BackendServer.Route[1];
        questions[0] = server.route("POST anbao/entrycheckvo/listing", r -> {
            listed.incrementAndGet();
            return questions[0].handle(r);
        });
        // A copy of the original intent with isfinish set to true opens the exam as already
        // finished.
        CheckListActivity finished = Robolectric.buildActivity(CheckListActivity.class, new Intent(take).putExtra("isfinish", true)).setup().get();
        waitForText(finished.findViewById(android.R.id.content), "B. 1 天(正确答案)");
        // Zero means the finished exam showed the saved answers without asking for the question
        // list at all.
        assertEquals(0, listed.get());
    }

    @Test
    public void aSubmissionThatCannotReachTheServerTellsTheUser() {
        CheckInfo.ObjBean.RecordsBean check = new CheckInfo.ObjBean.RecordsBean();
        // This is the same exam column id that ExamRulesTest uses as EXAM.
        check.setChannelid("1291214890745069571");
        // The exam is opened directly with a check_info extra, skipping the detail screen.
        CheckListActivity exam = Robolectric.buildActivity(CheckListActivity.class, new Intent().putExtra("check_info", check)).setup().get();
        View page = exam.findViewById(android.R.id.content);
        choose(page, "B. 9:00");
        choose(page, "A. 主动问候");
        choose(page, "B. 1 天");
        server.stop();                       // the requests still go to its port, where nothing listens now
        // Set to null so stopServer does not stop the server again.
        server = null;
        exam.findViewById(R.id.btn_commit).performClick();
        // The failure is reported from the HTTP client's thread, so the toast is awaited rather
        // than checked at once.
        waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // A failed submit starts no result screen.
        assertNull(shadowOf(exam).getNextStartedActivity());
    }

    /** Ticks the option with this text. */
    private static void choose(View page, String option) {
        // Finds the row through the option's text and clicks its iv_check image, which is what
        // ticks the option.
        rowOf(waitForText(page, option)).findViewById(R.id.iv_check).performClick();
    }
}
