/*
 * Runs the messages screen against a local backend that NoticeTestSupport starts with a user
 * signed in. It checks each result both on the rows and in the server's stored records. One test
 * opens the unread message, which should turn its row to read and store status "1". It then
 * deletes the other message, which should drop its row at once, store isDisplay 1, and leave a new
 * screen listing only one message. Another test hides both messages straight in the store and
 * refreshes, expecting no rows to remain. The last test checks that both entries of the message
 * hub open this screen.
 */
package com.evvenor.tuiyijunren.ui.activity;

import static com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.home.MessageActivity;
import com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** My messages: the list of the signed-in user's messages, open one (marked read), delete one; the hub. */
@RunWith(RobolectricTestRunner.class)
public class NoticeMessageActivityTest {
    /**
     * Ids of the two seeded messages; the tests treat UNREAD as the row at position 0 and READ as
     * the row at position 1.
     */
    private static final String UNREAD = "1730000000000000001", READ = "1730000000000000002";
    /**
     * The application whose shadow records the detail launch that the first test reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        // Each test gets its own running server, which is kept here so @After can stop it.
        server = NoticeTestSupport.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void myMessagesOpenAsReadAndADeletedOneLeavesTheList() {
        NoticeMessageActivity activity = Robolectric.buildActivity(NoticeMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.msg_list);
        // The list loads from the server off the main thread, so await polls until the adapter is
        // set and holds both rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("未读", rowText(list, 0, R.id.msg_readt_status_tv));
        assertEquals("您的活动报名已受理", rowText(list, 0, R.id.tv_title));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // Marking a message read goes through the server, so the row's label changes only after
        // its answer arrives.
        await(() -> "已读".equals(rowText(list, 0, R.id.msg_readt_status_tv)));
        NoticeMessageDetailActivity detail = Robolectric.buildActivity(NoticeMessageDetailActivity.class, open).setup().get();
        assertEquals("您的活动报名已受理", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // store().get reads the record as the server holds it; status "1" is what opening the
        // message wrote there.
        await(() -> "1".equals(server.store().get("message/msg", UNREAD).get("status").getAsString()));

        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // A long click only shows a confirm dialog; the deletion starts from its OK button.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_ok_btn).performClick();
        // The row count drops right after the confirm, before the server answer that the toast
        // below waits for.
        assertEquals(1, list.getAdapter().getItemCount());
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted record stays in the store with isDisplay set to 1.
        assertEquals(1, server.store().get("message/msg", READ).get("isDisplay").getAsInt());

        // A fresh screen loads its list from the server again, so the hidden message must not come
        // back.
        RecyclerView again = Robolectric.buildActivity(NoticeMessageActivity.class).setup().get().findViewById(R.id.msg_list);
        await(() -> again.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aRefreshAfterTheMessagesAreGoneKeepsNoOldRows() {
        NoticeMessageActivity activity = Robolectric.buildActivity(NoticeMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.msg_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        JsonObject hidden = new JsonObject();
        hidden.addProperty("isDisplay", 1);
        // Both records get isDisplay 1 straight in the store, the same state a delete leaves
        // behind.
        server.store().update("message/msg", UNREAD, hidden);
        server.store().update("message/msg", READ, hidden);

        ((SmartRefreshLayout) activity.findViewById(R.id.smart_refresh)).autoRefresh();
        // A refresh that returns no messages must empty the adapter instead of keeping the two
        // rows from the first load.
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void bothEntriesOfTheMessageCentreOpenMyMessages() {
        MessageActivity hub = Robolectric.buildActivity(MessageActivity.class).setup().get();
        hub.findViewById(R.id.rl_system_msg_root).performClick();
        // Each Intent is taken right after its click, so the second check sees only the second
        // entry's launch.
        assertEquals(NoticeMessageActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.rl_my_msg_root).performClick();
        assertEquals(NoticeMessageActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this helper
     * only suits rows that are on screen.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
