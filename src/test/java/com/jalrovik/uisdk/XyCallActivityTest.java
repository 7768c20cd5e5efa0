/*
 * Drives the consultation call screen end to end under Robolectric against NemoSDK. Each test
 * signs in through the application, opens the call screen with a meeting number and a room name,
 * and checks three things: what the screen shows, what the SDK holds, and what the call event
 * listener hears. The SDK and the helper's succeed flag are process-wide statics, so @After logs
 * out and clears the flag. The SDK answers logins, call states and layouts on the main looper, so
 * steps that trigger them are followed by idling it.
 */
package com.jalrovik.uisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;

import com.ainemo.sdk.otf.NemoSDK;
import com.evvenor.tuiyijunren.app.MyApplication;
import com.jalrovik.uisdk.view.ConfAnswerView;
import com.jalrovik.uisdk.view.VideoCell;
import com.jalrovik.uisdk.viewmodel.ConfVoteViewModel;
import com.jalrovik.uisdk.vote.VoteEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The consultation call: the app signs in to the meeting service (MyApplication.initXiaoyu), the
 * helper lets the join through, the call screen calls the room, its controls work, and hanging up
 * reports the call's end and answers with the result.
 */
@RunWith(RobolectricTestRunner.class)
public class XyCallActivityTest {

    /**
     * Each callback is recorded as one space-joined string, in arrival order. JUnit makes a new
     * test instance per method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Start time handed to onCallEnd; the hang-up test only checks that it is positive.
     */
    private long endStart;

    @Before
    public void listen() {
        // The event center is a shared singleton, so registering here replaces the listener the
        // previous test left.
        CallEventCenter.instance.setCallEventListener(new CallEventListener() {
            @Override
            public void onCallStart(String number, String name) {
                events.add("start " + number + " " + name);
            }

            @Override
            public void onCallEnd(String number, String name, long startTime, boolean succeed) {
                events.add("end " + number + " " + name + " " + succeed);
                endStart = startTime;
            }
        });
    }

    @After
    public void leave() {
        // logout hangs up any live call and clears the account, so the next test starts signed out
        // with no call; it does not reset mic or camera state.
        NemoSDK.getInstance().logout();
        JalroVikHelper.succeed = false;
    }

    /**
     * Runs create, start and resume, then idles the main looper so the posted call-state changes
     * (CONNECTING, then CONNECTED with the layout) reach the screen.
     */
    private ActivityController<XyCallActivity> call() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XyCallActivity.class)
                .putExtra("number", "9001001").putExtra("name", "政策法规咨询室");
        ActivityController<XyCallActivity> controller = Robolectric.buildActivity(XyCallActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void signedInCallConnectsAndHangingUpReportsTheEnd() {
        // The login answer is posted to the main looper, so isLoggedIn stays false until the idle
        // below runs it.
        MyApplication.getInstance().initXiaoyu("1600000000000000001", "张伟");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NemoSDK.getInstance().isLoggedIn());

        XyCallActivity activity = call().get();
        assertEquals("通话中", ((TextView) activity.findViewById(R.id.tv_call_state)).getText().toString());
        assertEquals(List.of("start 9001001 政策法规咨询室"), events);
        assertTrue(JalroVikHelper.succeed);

        activity.findViewById(R.id.btn_mute_mic).performClick();
        assertTrue(NemoSDK.getInstance().isMicMuted());
        assertEquals("取消静音", ((TextView) activity.findViewById(R.id.btn_mute_mic)).getText().toString());
        activity.findViewById(R.id.btn_camera).performClick();
        assertFalse(NemoSDK.getInstance().isCameraEnabled());
        // enableMic takes the muted flag, so false unmutes. These two lines put the shared SDK
        // back to mic on and camera on, which logout would leave as they are.
        NemoSDK.getInstance().enableMic(false);
        NemoSDK.getInstance().enableCamera(true);

        // Hanging up while CONNECTED makes the SDK post DISCONNECTED with reason BYE; the idle
        // delivers it before the end event and result are checked.
        activity.findViewById(R.id.btn_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second entry, after the start event; it is true because the call had connected.
        assertEquals("end 9001001 政策法规咨询室 true", events.get(1));
        assertTrue(endStart > 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(XyCallActivity.EXTRA_SUCCEED, false));
    }

    @Test
    public void closingTheCallScreenInACallReportsTheEnd() {
        MyApplication.getInstance().initXiaoyu("1600000000000000001", "张伟");
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<XyCallActivity> controller = call();
        assertEquals(List.of("start 9001001 政策法规咨询室"), events);

        // Tearing the screen down without pressing hang-up must still produce exactly one end
        // event, reported as successful.
        controller.pause().stop().destroy();
        assertEquals(List.of("start 9001001 政策法规咨询室", "end 9001001 政策法规咨询室 true"), events);
    }

    @Test
    public void withoutMeetingLoginTheJoinAsksToReloginAndTheCallFails() {
        // An empty account id makes the login fail with ERROR_INVALID_ACCOUNT, so the SDK stays
        // signed out.
        MyApplication.getInstance().initXiaoyu("", "");
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] relogin = {false};
        String[] join = {""};
        JalroVikHelper.instance.setReLoginCallback(() -> relogin[0] = true);
        JalroVikHelper.instance.jointMeeting(new androidx.fragment.app.Fragment(), "9001001", "咨询室", 100,
                new JalroVikHelper.JoinCallback() {
                    @Override
                    public void joinSuccess() {
                        join[0] = "success";
                    }

                    @Override
                    public void joinFailed() {
                        join[0] = "failed";
                    }
                });
        // Checked without idling, so the join must refuse at once when the SDK is not signed in.
        assertEquals("failed", join[0]);

        // makeCall would answer ERROR_NOT_LOGGED_IN here; the screen reports an end with false and
        // no start event, then finishes.
        XyCallActivity activity = call().get();
        assertEquals(List.of("end 9001001 政策法规咨询室 false"), events);
        assertTrue(activity.isFinishing());
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra(XyCallActivity.EXTRA_SUCCEED, true));
    }

    @Test
    public void pictureInPictureLeavesOnlyTheVideoWindow() {
        MyApplication.getInstance().initXiaoyu("1600000000000000001", "张伟");
        shadowOf(Looper.getMainLooper()).idle();
        // Declaring the picture-in-picture feature lets Robolectric accept the request to enter
        // that mode.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        XyCallActivity activity = call().get();

        activity.findViewById(R.id.btn_pip).performClick();
        assertTrue(activity.isInPictureInPictureMode());
        // 系统随后通知页面进入了画中画
        activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_call_controls).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.picture_cell).getVisibility());
        VideoCell mini = activity.findViewById(R.id.picture_cell_vc);
        // The SDK's layout holds only the local video, so the small cell shows LOCAL_SOURCE_ID.
        assertEquals(NemoSDK.LOCAL_SOURCE_ID, mini.getLayoutInfo().getRemoteID());
    }

    @Test
    public void aVoteShowsItsPageAndClosingItReportsTheVote() {
        MyApplication.getInstance().initXiaoyu("1600000000000000001", "张伟");
        shadowOf(Looper.getMainLooper()).idle();
        XyCallActivity activity = call().get();
        ConfAnswerView answer = activity.findViewById(R.id.answer_view);
        assertEquals(View.GONE, answer.getVisibility());

        // A provider on the activity returns the instance already stored there for this class, so
        // the test drives the view model the answer view reacts to.
        ConfVoteViewModel votes = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ConfVoteViewModel.class);
        votes.setShowVoteView(new VoteEntity("vote-7", "服务满意度调查", 1, "http://127.0.0.1:1/vote.html"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("服务满意度调查", ((TextView) answer.findViewById(R.id.tv_center)).getText().toString());
        assertTrue(votes.isEnterH5Page());

        answer.findViewById(R.id.tv_close).performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals("vote-7", votes.closeVoteViewLiveData().getValue());
    }
}
