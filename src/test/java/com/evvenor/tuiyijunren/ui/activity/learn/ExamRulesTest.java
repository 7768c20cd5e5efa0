/*
 * Checks the backend's exam rules by calling the exam endpoints through the app's OkHttpManager,
 * with no screens involved. post sends a JSON body and waits, idling the main looper, until the
 * success callback stores the reply. handIn wraps one answer in the answertables list that the add
 * endpoint takes. user builds the colid/userid body that both read endpoints share. Each test gets
 * a new server and an empty cookie jar, so a request made before signIn carries no session.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.BASE;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import okhttp3.Call;
import okhttp3.Response;

/** The exam rules of the backend stand-in, at the app's exam addresses. */
@RunWith(RobolectricTestRunner.class)
public class ExamRulesTest {

    /**
     * The exam column that every request here refers to.
     */
    private static final String EXAM = "1291214890745069571";
    /**
     * The user id whose profile LearnTestSupport.signIn loads after signing in.
     */
    private static final String ZHANGWEI = "1600000000000000001";
    private BackendServer server;

    @Before
    public void startServer() {
        try {
            server = BackendServer.start(0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        server.pointJvmHere();
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void answersAreHandedInOnlyWhenSignedInAndOnlyForOneself() throws IOException {
        // Without a session, handing in an answer comes back with status 500.
        assertEquals("500", handIn(ZHANGWEI, "1291500000000000001", "B. 9:00").get("status").getAsString());
        LearnTestSupport.signIn("zhangwei");
        // Signed in, handing in an answer for a different user id gives 403.
        assertEquals("403", handIn("1600000000000000002", "1291500000000000001", "B. 9:00").get("status").getAsString());
        // A question id the backend does not know gives 400.
        assertEquals("400", handIn(ZHANGWEI, "no-such-question", "B. 9:00").get("status").getAsString());
    }

    @Test
    public void rightAnswersComeAfterAnsweringAndTheLastAnswerCounts() throws IOException {
        LearnTestSupport.signIn("zhangwei");
        // Right answers are refused with 400 until the user has answered something.
        assertEquals("400", post("/anbao/answertable/getRightKey", user()).get("status").getAsString());

        // The wrong answer is handed in first and the right one second, so the test can tell which
        // one is kept.
        handIn(ZHANGWEI, "1291500000000000001", "A. 8:30");
        handIn(ZHANGWEI, "1291500000000000001", "B. 9:00");
        JsonObject score = post("/anbao/answertable/getUserAnswer", user()).getAsJsonObject("obj");
        // The total is 1, not 2, because the second answer replaced the first for the same
        // question; that one right answer scores 40 of 100.
        assertEquals(1, score.get("total").getAsInt());
        assertEquals(1, score.get("rightcount").getAsInt());
        assertEquals(40, score.get("getscore").getAsInt());
        assertEquals(100, score.get("totalscore").getAsInt());

        JsonObject first = post("/anbao/answertable/getRightKey", user()).getAsJsonArray("obj").get(0).getAsJsonObject();
        // The stored user answer is the later one.
        assertEquals("B. 9:00", first.getAsJsonObject("answertables").get("useranswer").getAsString());
        assertEquals("B. 9:00", first.getAsJsonObject("answertables").get("rightkey").getAsString());
    }

    private static Map<String, Object> user() {
        Map<String, Object> query = new HashMap<>();
        query.put("colid", EXAM);
        query.put("userid", ZHANGWEI);
        return query;
    }

    private static JsonObject handIn(String userId, String question, String answer) {
        Map<String, Object> record = new HashMap<>();
        record.put("colid", EXAM);
        record.put("subjectid", question);
        record.put("useranswer", answer);
        record.put("userid", userId);
        return post("/anbao/answertable/addAnswerRecords",
                Collections.singletonMap("answertables", Collections.singletonList(record)));
    }

    private static JsonObject post(String path, Map<?, ?> body) {
        // The one-slot array carries the reply out of the callback. onError leaves it null, so a
        // failed request ends in waitFor's timeout assertion.
        String[] result = new String[1];
        OkHttpManager.getInstance().postJson(BASE + path, body, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String data) {
                result[0] = data;
            }

            @Override
            public void onError(Call call, IOException e) {
            }

            @Override
            public void onComplete(String data) {
            }
        });
        waitFor(() -> result[0] != null);
        return JsonParser.parseString(result[0]).getAsJsonObject();
    }
}
