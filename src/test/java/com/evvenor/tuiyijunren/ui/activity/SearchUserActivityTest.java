package com.evvenor.tuiyijunren.ui.activity;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.clickRow;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.texts;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.ui.activity.mine.UserCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import backend.BackendServer;

/** Searching users by (part of) their name as one types, and opening a found user's card. */
@RunWith(RobolectricTestRunner.class)
public class SearchUserActivityTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = OrgBackend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void typingANameListsTheMatchingUsersWithTheirGroup() {
        SearchUserActivity activity = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.edit_search);
        View list = activity.findViewById(R.id.recycler_view);
        View empty = activity.findViewById(R.id.tv_empty);

        search.setText("伟");
        // Results come back on other threads and appear only once the main looper runs, hence
        // waitUntil.
        waitUntil(() -> texts(list).contains("张伟"));
        // part of the name is enough; a user whose record has no group name shows the group it belongs to
        int row = texts(list).indexOf("张伟");
        // texts() keeps layout order, so the text right after the name in its row is the group.
        assertEquals("就业创业科", texts(list).get(row + 1));
        assertFalse(texts(list).contains("王强"));

        search.setText("没有这个人");
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // texts() skips any view that is not VISIBLE, so a hidden list also counts as zero texts.
        assertEquals(0, texts(list).size());

        search.setText("");
        // These checks run right after setText with no waiting, so clearing the box must hide both
        // views at once.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        search.setText("周");
        waitUntil(() -> texts(list).contains("周杰"));
        clickRow(list, "周杰");
        Intent toCard = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserCardActivity.class.getName(), toCard.getComponent().getClassName());
        // The card receives the found user's record as the serializable extra "user_info".
        assertEquals("1600000000000000804", ((UserInfo.ObjBean) toCard.getSerializableExtra("user_info")).getId());
    }
}
