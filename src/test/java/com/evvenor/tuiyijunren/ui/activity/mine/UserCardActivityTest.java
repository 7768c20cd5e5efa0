/*
 * Tests UserCardActivity on the org-seeded server. The card is opened with an ObjBean that holds
 * only an id, and it must fill in name, group, email, superior and team from the server. Tests
 * wait for the team count or the leader before reading the other fields, then check the team list,
 * the empty view and the call flow. With CALL_PHONE granted, a tap shows a dialog with the number
 * and confirming starts ACTION_CALL. Without the permission, the tap requests it and no dialog
 * appears. One test renames a team member in the store before opening the card.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.texts;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.ui.activity.OrgBackend;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;

import backend.BackendServer;

/** A user's card: the user's details, superior and team, and calling the user. */
@RunWith(RobolectricTestRunner.class)
public class UserCardActivityTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = OrgBackend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opened as the project member list opens it: with the user id alone. */
    private static UserCardActivity card(String userId) {
        UserInfo.ObjBean user = new UserInfo.ObjBean();
        user.setId(userId);
        // The "user_info" extra carries the bean; only its id is set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCardActivity.class).putExtra("user_info", user);
        return Robolectric.buildActivity(UserCardActivity.class, intent).setup().get();
    }

    private static String text(UserCardActivity card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserWithSuperiorAndTeamAndCallsAfterConfirming() {
        UserCardActivity card = card("1600000000000000802");
        // Both the team count and the superior have to appear before the other fields are read.
        waitUntil(() -> "2".equals(text(card, R.id.tv_team_num)) && "王强".equals(text(card, R.id.tv_leader)));
        assertEquals("赵磊", text(card, R.id.tv_user_name));
        assertEquals("办公室", text(card, R.id.tv_user_group));
        assertEquals("zhaolei@example.com", text(card, R.id.tv_email));
        assertTrue(texts(card.findViewById(R.id.recycler_view)).containsAll(Arrays.asList("孙丽", "周杰")));
        // The empty view stays gone when the team has members.
        assertEquals(View.GONE, card.findViewById(R.id.tv_empty).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        card.findViewById(R.id.tv_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800000802", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000802", call.getData().toString());
    }

    @Test
    public void aTeamMemberWithAOneCharacterNameIsListed() {
        // trueName of user 804 is changed to one character in the store before the card loads, so
        // the team count stays 2.
        server.store().update("member/user", "1600000000000000804", JsonParser.parseString("{trueName:'杰'}").getAsJsonObject());
        UserCardActivity card = card("1600000000000000802");
        waitUntil(() -> "2".equals(text(card, R.id.tv_team_num)));
        assertTrue(texts(card.findViewById(R.id.recycler_view)).containsAll(Arrays.asList("孙丽", "杰")));
    }

    @Test
    public void aUserWithoutTeamShowsNoneAndCallingFirstAsksThePermission() {
        UserCardActivity card = card("1600000000000000805");
        // User 805 has no team: the empty view shows and the count is "0".
        waitUntil(() -> card.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals("0", text(card, R.id.tv_team_num));
        // The name is waited for on its own rather than assumed to be loaded with the team.
        waitUntil(() -> "吴敏".equals(text(card, R.id.tv_user_name)));

        card.findViewById(R.id.tv_phone).performClick();
        // CALL_PHONE is not granted in this test, so the tap requests it and no dialog appears.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(card).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
