/*
 * Robolectric tests of AddressBookFragment, hosted in a bare FragmentActivity and backed by a
 * server started through OrgBackend before each test and stopped after it. Navigation is checked
 * by reading the intent each click records on the current screen's shadow, then building the next
 * screen from that intent, from the root groups down to a member's card. The waitUntil, texts,
 * clickRow and viewWithText helpers come from OrgBackend. The failure test stops the server,
 * rebuilds the fragment, then restarts the server before pressing retry.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.clickRow;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.texts;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.viewWithText;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.ui.activity.GroupActivity;
import com.evvenor.tuiyijunren.ui.activity.GroupMemberActivity;
import com.evvenor.tuiyijunren.ui.activity.OrgBackend;
import com.evvenor.tuiyijunren.ui.activity.XiangmuBookActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.UserCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

import backend.BackendServer;

/** The address-book tab: the organisation tree down to a member's card, and the project tab. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookFragmentTest {

    private BackendServer server;
    private FragmentActivity host;
    /**
     * Root view of the fragment; showFragment replaces it together with host.
     */
    private View root;

    @Before
    public void showTab() throws IOException {
        server = OrgBackend.start();
        showFragment();
    }

    /**
     * Kept apart from showTab so the failure test can build a fresh host and fragment after
     * changing the proxy settings.
     */
    private void showFragment() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddressBookFragment fragment = new AddressBookFragment();
        // commitNow runs the transaction at once, so getView on the next line already returns the
        // fragment's view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void browsesTheTreeFromARootGroupToAMembersCard() {
        waitUntil(() -> texts(root.findViewById(R.id.recycler_view)).contains("包头市退役军人服务中心"));
        View groups = root.findViewById(R.id.recycler_view);
        // Compared as a whole list, so both the number of root groups and their order must match.
        assertEquals(Arrays.asList("呼和浩特市退役军人事务局", "包头市退役军人服务中心"), texts(groups));

        // a group with children opens the group screen: its sub-groups and its own members
        clickRow(groups, "呼和浩特市退役军人事务局");
        Intent toGroup = shadowOf(host).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), toGroup.getComponent().getClassName());
        GroupActivity group = Robolectric.buildActivity(GroupActivity.class, toGroup).setup().get();
        View members = group.findViewById(R.id.recycler_member);
        waitUntil(() -> texts(members).contains("王强"));
        assertEquals(Arrays.asList("办公室", "就业创业科"), texts(group.findViewById(R.id.recycler_view)));
        // tv_member is visible here because this group has members of its own.
        assertEquals(View.VISIBLE, group.findViewById(R.id.tv_member).getVisibility());

        // a leaf group opens its member list
        clickRow(group.findViewById(R.id.recycler_view), "就业创业科");
        Intent toMembers = shadowOf(group).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), toMembers.getComponent().getClassName());
        GroupMemberActivity memberList = Robolectric.buildActivity(GroupMemberActivity.class, toMembers).setup().get();
        // the list stands in the page again once the answer replaced the loading page
        waitUntil(() -> texts(memberList.findViewById(R.id.recycler_view)).contains("孙丽"));
        View list = memberList.findViewById(R.id.recycler_view);
        assertTrue(texts(list).containsAll(Arrays.asList("孙丽", "科员", "周杰", "张伟", "退役军人")));

        clickRow(list, "孙丽");
        Intent toCard = shadowOf(memberList).getNextStartedActivity();
        assertEquals(UserCardActivity.class.getName(), toCard.getComponent().getClassName());
        // The card receives the member through the serializable user_info extra.
        assertEquals("孙丽", ((UserInfo.ObjBean) toCard.getSerializableExtra("user_info")).getTrueName());
    }

    @Test
    public void projectTabListsTheProjectKindsAndOpensOne() {
        // Waits for the two root groups to load before switching tabs.
        waitUntil(() -> texts(root.findViewById(R.id.recycler_view)).size() == 2);
        viewWithText(root.findViewById(R.id.magic_indicator), "项目通讯录").performClick();
        waitUntil(() -> root.findViewById(R.id.recycler_list).isShown());
        // The project tab hides smart_refresh while recycler_list is showing.
        assertEquals(View.GONE, root.findViewById(R.id.smart_refresh).getVisibility());
        View kinds = root.findViewById(R.id.recycler_list);
        assertEquals(Arrays.asList("自建产品项目", "销售项目", "体系服务项目"), texts(kinds));

        clickRow(kinds, "销售项目");
        Intent toBook = shadowOf(host).getNextStartedActivity();
        assertEquals(XiangmuBookActivity.class.getName(), toBook.getComponent().getClassName());
        // The chosen project kind is passed as the param extra.
        assertEquals("销售项目", toBook.getStringExtra("param"));

        viewWithText(root.findViewById(R.id.magic_indicator), "人员通讯录").performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.smart_refresh).getVisibility());
        // Switching back to the people tab shows smart_refresh again and hides the project kinds
        // list.
        assertEquals(View.GONE, kinds.getVisibility());
    }

    @Test
    public void searchBarOpensTheUserSearch() {
        root.findViewById(R.id.rl_search_parent).performClick();
        assertEquals("com.evvenor.tuiyijunren.ui.activity.SearchUserActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadShowsTheErrorPageWhoseRetryLoadsTheTree() throws IOException {
        // the proxy settings point at a closed local port: the request fails at once, nothing leaves the machine
        server.stop();
        // Port 0 asks for any free loopback port; closing the socket at the end of the try leaves
        // nothing listening on it.
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        showFragment();
        waitUntil(() -> viewWithText(root, "出错了") != null);

        // Started again before the retry click, so the reload it triggers has a server to reach.
        server = OrgBackend.start();
        viewWithText(root, "点击重试").performClick();
        waitUntil(() -> texts(root.findViewById(R.id.recycler_view)).contains("包头市退役军人服务中心"));
        // viewWithText returns null here, meaning the error page is gone once the tree has loaded.
        assertEquals(null, viewWithText(root, "出错了"));
    }
}
