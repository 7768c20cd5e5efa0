package com.evvenor.tuiyijunren.ui.activity;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.clickRow;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.texts;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.viewWithText;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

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
import java.util.Arrays;

import backend.BackendServer;

/** The project address book: the projects of one kind with their member counts, then a project's leaders and members. */
@RunWith(RobolectricTestRunner.class)
public class XiangmuBookActivityTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = OrgBackend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The kind travels in "param"; the screen uses it to choose its projects and also shows it as
     * the title, as the title check below expects.
     */
    private static Intent kind(String kind) {
        return new Intent(RuntimeEnvironment.getApplication(), XiangmuBookActivity.class).putExtra("param", kind);
    }

    @Test
    public void aProjectOpensWithItsLeaderApartFromTheMembers() {
        XiangmuBookActivity book = Robolectric.buildActivity(XiangmuBookActivity.class, kind("自建产品项目")).setup().get();
        // Four texts mean both projects have loaded, each shown as a name followed by its member
        // count.
        waitUntil(() -> texts(book.findViewById(R.id.recycler_view)).size() == 4);
        assertEquals(Arrays.asList("退役军人服务平台", "3", "就业培训管理系统", "2"), texts(book.findViewById(R.id.recycler_view)));
        assertEquals("自建产品项目", ((android.widget.TextView) book.findViewById(R.id.tv_main_title)).getText().toString());

        clickRow(book.findViewById(R.id.recycler_view), "退役军人服务平台");
        // Building the member screen from this Intent is how it learns which project to show.
        Intent toMembers = shadowOf(book).getNextStartedActivity();
        assertEquals(XiangmuBookMemeberActivity.class.getName(), toMembers.getComponent().getClassName());
        XiangmuBookMemeberActivity project = Robolectric.buildActivity(XiangmuBookMemeberActivity.class, toMembers).setup().get();
        View leaders = project.findViewById(R.id.recycler_member);
        // The leaders list is filled from the server, so the test waits for the leader's name
        // first.
        waitUntil(() -> texts(leaders).contains("王强"));
        // Exact lists, here and on the next line, show that the leader appears only in
        // recycler_member and not among the members.
        assertEquals(Arrays.asList("王强", "项目经理"), texts(leaders));
        assertEquals(Arrays.asList("赵磊", "开发", "孙丽", "测试"), texts(project.findViewById(R.id.recycler_view)));

        clickRow(project.findViewById(R.id.recycler_view), "孙丽");
        Intent toCard = shadowOf(project).getNextStartedActivity();
        assertEquals(UserCardActivity.class.getName(), toCard.getComponent().getClassName());
        assertEquals("1600000000000000803", ((UserInfo.ObjBean) toCard.getSerializableExtra("user_info")).getId());
    }

    @Test
    public void aKindWithoutProjectsShowsTheEmptyPage() {
        XiangmuBookActivity book = Robolectric.buildActivity(XiangmuBookActivity.class, kind("体系服务项目")).setup().get();
        View content = book.findViewById(android.R.id.content);
        // The empty page is looked for in the whole content view rather than inside the list.
        waitUntil(() -> viewWithText(content, "暂无数据") != null);
        assertNotNull(viewWithText(content, "暂无数据"));
    }
}
