/*
 * Robolectric tests of video consultation, started from HuDongFragment or directly in
 * FragmentContainerActivity against a signed-in local backend. signIn builds the SignedInBackend,
 * stores the user's ID card, and logs in to the meeting SDK. stop undoes each of these and
 * restores the default time zone. pickWindow chooses a service window in the city dialog and lays
 * the room list out so its rows can be clicked, and idleUntil polls because requests answer on
 * other threads. The tests cover the room list, the queue and refusal when joining, the call
 * screen with the rating saved after hang-up, the basic-info form forced on a user who lacks one,
 * and the past-records list.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ainemo.sdk.otf.NemoSDK;
import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyApplication;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoFragment;
import com.evvenor.tuiyijunren.ui.fragement.hudong.HuDongFragment;
import com.evvenor.tuiyijunren.ui.fragement.service.SignedInBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrovik.uisdk.XyCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** Video consultation from the interaction hub: the rooms of a window, joining one, the rating, the records. */
@RunWith(RobolectricTestRunner.class)
public class ZaiXianZiXunFragmentTest {

    /**
     * The JVM's default zone is saved before any test changes it, so stop can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private SignedInBackend backend;

    /** Signs in as the sign-in page does (session, user, its ID card) and, as the main screen does, to the meeting service. */
    private void signIn(String user, String idCard) throws IOException {
        backend = new SignedInBackend(user);
        // The ID card kept under shenfenzheng is stored as the record's flowUser, as checked after
        // the rating.
        SPUtils.getInstance().put("shenfenzheng", idCard);
        // The meeting SDK is initialised with the signed-in user's id and nickname, read back from
        // AccountUtils once SignedInBackend has signed in.
        MyApplication.getInstance().initXiaoyu(AccountUtils.getsUserId(), AccountUtils.getUser().getNickName());
    }

    @After
    public void stop() {
        // The zone is restored first, so a failing cleanup step further down cannot leave the
        // pinned Wednesday zone for later tests.
        TimeZone.setDefault(zone);
        SPUtils.getInstance().remove("shenfenzheng");
        NemoSDK.getInstance().logout();
        backend.stop();
    }

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        // Idling after setup runs the work the screen posted while starting, such as its first
        // requests.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Activity openConsultation() {
        return open(new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("fragment", ZaiXianZiXunFragment.class.getName()));
    }

    /** Picks the service window {@code name} from the city dialog and waits for its rooms. */
    private static RecyclerView pickWindow(Activity screen, String name, int rooms) {
        RecyclerView list = screen.findViewById(R.id.zaixian_zixun_rcv);
        // The city option is clicked again on every poll, because the window list may not be
        // loaded at the first click; each click shows a new dialog, so only the latest one is
        // inspected.
        idleUntil("the windows", () -> {
            screen.findViewById(R.id.city_option_ll).performClick();
            ListView options = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
            return options != null && options.getAdapter().getCount() > 0;
        });
        ListView options = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Each entry is compared by its toString; there is no break, and if no name matches
        // nothing is clicked and the room wait below fails.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (name.equals(options.getAdapter().getItem(i).toString())) {
                options.performItemClick(null, i, i);
            }
        }
        // With rooms set to 0, this waits for an empty list, which is how a window taking no
        // consultations is checked.
        idleUntil("the rooms", () -> list.getAdapter().getItemCount() == rooms);
        // Measuring and laying out the list at 1080 by 3000 pixels makes the RecyclerView create
        // views for every room, so getChildAt(2) works without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    /**
     * Gives the first shown dialog that contains the view id, or null if none does; dialogs that
     * were dismissed are skipped.
     */
    private static Dialog shownWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Idles the main looper until the condition holds; waits in real time (the app's requests answer on other threads). */
    private static void idleUntil(String what, BooleanSupplier condition) {
        // At most 3000 rounds with a 5 ms sleep each, about 15 seconds, before the final assertion
        // decides.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The failure message carries the latest toast, which is usually the app's own reason when
        // the expected state never came.
        assertTrue(what + "; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or
     * null.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String title(RecyclerView rooms, int position) {
        return ((TextView) rooms.getChildAt(position).findViewById(R.id.zaixian_zixun_title_tv)).getText().toString();
    }

    @Test
    public void theHubOpensTheRoomsOfTheChosenWindow() throws IOException {
        signIn("zhangwei", "150102198001011234");
        Activity hub = open(new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("fragment", HuDongFragment.class.getName()));
        hub.findViewById(R.id.ll_shipinzixun).performClick();
        Intent[] next = {null};
        // peekNextStartedActivity does not take the intent off the queue, so polling with it
        // leaves the intent for the read below.
        idleUntil("the consultation screen", () -> shadowOf(hub).peekNextStartedActivity() != null);
        next[0] = shadowOf(hub).getNextStartedActivity();
        assertEquals(ZaiXianZiXunFragment.class.getName(), next[0].getStringExtra("fragment"));

        Activity screen = open(next[0]);
        // a window that takes no consultations cannot be picked
        pickWindow(screen, "乌海市", 0);
        RecyclerView rooms = pickWindow(screen, "呼和浩特市", 3);
        assertEquals("呼和浩特市", ((TextView) screen.findViewById(R.id.city_option_tv)).getText().toString());
        assertEquals("政策法规", title(rooms, 0));
        assertEquals("咨询解读", ((TextView) rooms.getChildAt(0).findViewById(R.id.zaixian_zixun_subtitle_tv)).getText().toString());
        assertEquals("优待证", title(rooms, 2));
    }

    @Test
    public void joiningWaitsInTheQueueCallsTheRoomAndSavesTheRating() throws IOException {
        signIn("zhangwei", "150102198001011234");
        // the working-hours check reads the local clock: pin it to a Wednesday 10:00
        Calendar wednesday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long now = wednesday.getTimeInMillis();
        wednesday.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        wednesday.set(Calendar.HOUR_OF_DAY, 10);
        wednesday.set(Calendar.MINUTE, 0);
        TimeZone.setDefault(new SimpleTimeZone((int) (wednesday.getTimeInMillis() - now), "Wednesday"));

        Activity screen = openConsultation();
        RecyclerView rooms = pickWindow(screen, "呼和浩特市", 3);
        // Full rooms are refused with a toast and no dialog.
        rooms.getChildAt(2).performClick();     // 优待证: its consultations are full
        idleUntil("the refusal", () -> "前面有人在咨询，请稍后咨询".equals(ShadowToast.getTextOfLatestToast()));

        rooms.getChildAt(1).performClick();     // 就业创业: 2 people in a room of 2
        // A room that has space but someone in it asks whether to wait instead of calling at once.
        idleUntil("the queue", () -> shownWith(R.id.zixun_wait_btn) != null);
        Dialog wait = shownWith(R.id.zixun_wait_btn);
        assertEquals("前面有1人在咨询，是否等待", ((TextView) wait.findViewById(R.id.meeting_wait_tv)).getText().toString());
        wait.findViewById(R.id.zixun_wait_btn).performClick();
        // The call is started for a result; its end is what brings up the rating dialog.
        Intent call = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(XyCallActivity.class.getName(), call.getComponent().getClassName());
        // The call extras carry the room's meeting number and the room name.
        assertEquals("9001002", call.getStringExtra("number"));
        assertEquals("呼和浩特市就业创业咨询室", call.getStringExtra("name"));

        XyCallActivity inCall = Robolectric.buildActivity(XyCallActivity.class, call).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Hanging up ends the call screen, and the idle that follows lets the consultation screen
        // react by showing the rating dialog.
        inCall.findViewById(com.jalrovik.uisdk.R.id.btn_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rating = shownWith(R.id.zixun_result_commit_btn);
        assertNotNull("no rating asked", rating);
        rating.findViewById(R.id.rb_manyi).performClick();
        rating.findViewById(R.id.rb_weijiejue).performClick();
        rating.findViewById(R.id.zixun_result_commit_btn).performClick();

        // The rating is saved through a request, so the room's records are polled until one has a
        // consultationStatus.
        idleUntil("the saved rating", () -> consultations("9001002").contains("consultationStatus"));
        JsonObject record = JsonParser.parseString(consultations("9001002")).getAsJsonObject()
                .getAsJsonObject("obj").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("呼和浩特市就业创业咨询室", record.get("consultType").getAsString());
        assertEquals("未解决", record.get("consultationStatus").getAsString());
        assertTrue(record.get("satisfied").getAsBoolean());
        assertEquals("150102198001011234", record.get("flowUser").getAsString());
    }

    /** The stand-in's consultation records of one room, as its listing answers them. */
    private String consultations(String room) {
        // Posts to the consultation listing with the test user's session cookie and a body that
        // filters by meetingId. An IOException becomes an AssertionError, so this can be called
        // inside an idleUntil lambda.
        try {
            HttpURLConnection post = (HttpURLConnection) new URL(
                    "http://203.0.113.10:8772/tyjrjypx/zenggu/onlineconsult/listing").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/json");
            post.setRequestProperty("Cookie", "JSESSIONID=" + backend.session());
            post.getOutputStream().write(("{\"entity\":{\"meetingId\":\"" + room + "\"}}").getBytes(StandardCharsets.UTF_8));
            try (InputStream in = post.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void withoutBasicInfoTheFormComesFirst() throws IOException {
        // This user has a session but no basic-info record on the backend.
        signIn("lina", "150203198505052345");       // no basic-info record
        Activity screen = openConsultation();
        idleUntil("the basic-info prompt", () -> shownWith(R.id.liji_tianxie) != null);
        shownWith(R.id.liji_tianxie).findViewById(R.id.liji_tianxie).performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(BasicInfoFragment.class.getName(), form.getStringExtra("fragment"));
        // backToMain is passed to the form, so the form knows the user came from this detour.
        assertTrue(form.getBundleExtra("arguments").getBoolean("backToMain"));
        // The consultation screen closes itself once the form is opened.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myPastConsultationsAreListed() throws IOException {
        signIn("zhangwei", "150102198001011234");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // The records screen is opened the way the mine tab opens it, with a white status bar.
        FragmentContainerActivity.newExecutor(mine, ZaiXianZiXunRecordFragment.class).setStatusBarColor(R.color.white).open();
        Activity records = open(shadowOf(mine).getNextStartedActivity());
        RecyclerView rows = records.findViewById(R.id.paging_rcv);
        // One row means the user's single past consultation has loaded.
        idleUntil("the records", () -> rows.getChildCount() == 1);
        List<TextView> texts = new java.util.ArrayList<>();
        collect(rows.getChildAt(0), texts);
        assertTrue(texts.stream().anyMatch(t -> "呼和浩特市政策法规咨询室".contentEquals(t.getText())));
    }

    /**
     * Gathers every TextView under the view depth-first; a TextView's own children are not
     * searched.
     */
    private static void collect(View view, List<TextView> into) {
        if (view instanceof TextView) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
