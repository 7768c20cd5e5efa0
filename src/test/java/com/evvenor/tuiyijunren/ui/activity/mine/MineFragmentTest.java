/*
 * Opens the mine tab inside FragmentContainerActivity for a user signed in against a local
 * BackendServer. It waits for the role label that the server's answer fills in, then checks the
 * name. Each entry is then clicked and the intent it started is read. One BackendServer runs per
 * test, and the cookie jar is emptied before signing in.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import static com.evvenor.tuiyijunren.ui.activity.mine.MineTestSupport.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.mine.MineTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoActivity;
import com.evvenor.tuiyijunren.ui.fragement.AboutUsFragment;
import com.evvenor.tuiyijunren.ui.fragement.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import backend.BackendServer;

/** The mine tab: name and role of the signed-in user, and its entries into the area's screens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        // Cookies kept by the shared OkHttp client from an earlier test are dropped, so the
        // session comes from the signIn call below.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        signIn("zhangwei", "1600000000000000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsNameAndRoleAndOpensProfileRealNameAboutSettingsAndShare() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FragmentContainerActivity.newExecutor(host, MineFragment.class).open();
        FragmentContainerActivity tab = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The role label is set from the server's answer after setup, so the test waits for it
        // before checking the name.
        idleUntil(() -> "退役军人".equals(((TextView) tab.findViewById(R.id.tv_renzheng)).getText().toString()));
        assertEquals("zhangwei", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());

        tab.findViewById(R.id.ll_user).performClick();
        assertEquals(UserInfoActivity.class.getName(), next(tab).getComponent().getClassName());
        tab.findViewById(R.id.tv_renzheng).performClick();
        assertEquals(ShiMingRenZhengActivity.class.getName(), next(tab).getComponent().getClassName());
        tab.findViewById(R.id.wode_shezhi).performClick();
        assertEquals(SettingActivity.class.getName(), next(tab).getComponent().getClassName());
        tab.findViewById(R.id.guanyu_women).performClick();
        // About us opens as a container intent naming AboutUsFragment, not as an activity of its
        // own.
        assertEquals(AboutUsFragment.class.getName(), next(tab).getStringExtra("fragment"));
        tab.findViewById(R.id.fenxiang_haoyou_ll).performClick();
        // Sharing starts a chooser, and the send intent carrying the text is inside its
        // EXTRA_INTENT.
        Intent share = next(tab).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("北疆老兵App: https://www.pgyer.com/t3pp", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Takes, and so removes, the next intent the activity started. Each click above is followed by
     * exactly one call.
     */
    private static Intent next(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
