/*
 * Calls NewHomeRepository.getHomeList through SuspendCalls.call, which passes it a continuation
 * and hands back the resulting list. The tests check that list by position: top bar, banner, top
 * notifications, service grid, service strip and stories. One test reads a signed-in backend. The
 * other sends HTTP through a proxy port that nothing listens on and expects only the top bar to
 * remain.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome;

import static com.evvenor.tuiyijunren.tools.SuspendCalls.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeBannerEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeGridServiceEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeHorizontalServiceEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeNotificationListEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopNotificationEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;

import backend.BackendServer;

/** The home feed (NewHomeRepository) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private BackendServer server;

    @After
    public void tearDown() {
        // Only the first test starts a server, so server is still null after the second.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void homeFeedShowsTheSectionsTheBackendHolds() throws Exception {
        server = NoticeTestSupport.startSignedIn();
        List<? extends HomeEntity> feed = call(c -> new NewHomeRepository().getHomeList(c));

        HomeTopEntity top = (HomeTopEntity) feed.get(0);
        // No location is given in this test, so the top bar keeps its placeholder city text.
        assertEquals("定位中...", top.getCity());
        assertEquals(5, top.getHomeMenus().size());
        assertEquals(2, ((HomeBannerEntity) feed.get(1)).getBanners().size());
        // Banner links come back as the relative upload paths stored on the server.
        assertEquals("/upload/banner/banner1.png", ((HomeBannerEntity) feed.get(1)).getBanners().get(0).getApplink());
        assertTrue(((HomeTopNotificationEntity) feed.get(2)).getTongzhi().size() > 0);
        // the grid: level-2 services in their order, at most 7 (the 8th cell is 全部)
        HomeGridServiceEntity grid = (HomeGridServiceEntity) feed.get(3);
        // Exactly seven here means the backend holds at least seven level-2 services, so the cap
        // is reached.
        assertEquals(7, grid.getServices().size());
        assertTrue(grid.getServices().stream().allMatch(s -> "二级".equals(s.getMenuLevel())));
        // the strip: newest services first, icons never null
        HomeHorizontalServiceEntity strip = (HomeHorizontalServiceEntity) feed.get(4);
        assertEquals("优待证申领", strip.getServices().get(0).getMenuName());
        assertTrue(strip.getServices().stream().allMatch(s -> s.getIcon() != null));
        // 军人风采: the newest stories of the first category of the news feed
        HomeNotificationListEntity stories = (HomeNotificationListEntity) feed.get(5);
        assertTrue(stories.getDataList().size() > 0 && stories.getDataList().size() <= 3);
    }

    @Test
    public void unreachableBackendLeavesOnlyTheTopBar() throws Exception {
        // Binding a ServerSocket to port 0 reserves a free port; closing it at the end of the try
        // block leaves a port nothing listens on, so connections through that proxy are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        List<? extends HomeEntity> feed = call(c -> new NewHomeRepository().getHomeList(c));
        // The proxy properties are cleared right after the call so they do not reach other tests
        // running in the same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // Every network section drops out, leaving one top bar whose menu list is empty.
        assertEquals(1, feed.size());
        assertTrue(((HomeTopEntity) feed.get(0)).getHomeMenus().isEmpty());
    }
}
