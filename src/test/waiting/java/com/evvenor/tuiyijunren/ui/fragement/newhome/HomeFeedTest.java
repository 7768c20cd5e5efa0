package com.evvenor.tuiyijunren.ui.fragement.newhome;

import static com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvenor.tuiyijunren.tools.CheckAppVersionHelper;
import com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeBannerEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeGridServiceEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeHorizontalServiceEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopEntity;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopNotificationEntity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** The home feed (NewHomeRepository) and the version check, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Calls a suspend function and runs the main looper (where the app's callbacks land) until it returns. */
    @SuppressWarnings("unchecked")
    static <T> T call(Function1<Continuation<? super T>, Object> suspendCall) {
        Object pending = new Object();
        AtomicReference<Object> box = new AtomicReference<>(pending);
        Object now = suspendCall.invoke(new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                box.set(result);
            }
        });
        if (now != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            box.set(now);
        }
        await(() -> box.get() != pending);
        ResultKt.throwOnFailure(box.get());
        return (T) box.get();
    }

    @Test
    public void homeFeedShowsTheSectionsTheBackendHolds() throws Exception {
        server = NoticeTestSupport.startSignedIn();
        List<? extends HomeEntity> feed = call(c -> new NewHomeRepository().getHomeList(c));

        HomeTopEntity top = (HomeTopEntity) feed.get(0);
        assertEquals("定位中...", top.getCity());
        assertEquals(5, top.getHomeMenus().size());
        assertEquals(2, ((HomeBannerEntity) feed.get(1)).getBanners().size());
        assertEquals("/upload/banner/banner1.png", ((HomeBannerEntity) feed.get(1)).getBanners().get(0).getApplink());
        assertTrue(((HomeTopNotificationEntity) feed.get(2)).getTongzhi().size() > 0);
        // the grid: level-2 services in their order, at most 7 (the 8th cell is 全部)
        HomeGridServiceEntity grid = (HomeGridServiceEntity) feed.get(3);
        assertEquals(7, grid.getServices().size());
        assertTrue(grid.getServices().stream().allMatch(s -> "二级".equals(s.getMenuLevel())));
        // the strip: newest services first, icons never null
        HomeHorizontalServiceEntity strip = (HomeHorizontalServiceEntity) feed.get(4);
        assertEquals("优待证申领", strip.getServices().get(0).getMenuName());
        assertTrue(strip.getServices().stream().allMatch(s -> s.getIcon() != null));
    }

    @Test
    public void unreachableBackendLeavesOnlyTheTopBar() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        List<? extends HomeEntity> feed = call(c -> new NewHomeRepository().getHomeList(c));
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        assertEquals(1, feed.size());
        assertTrue(((HomeTopEntity) feed.get(0)).getHomeMenus().isEmpty());
    }

    @Test
    public void versionCheckOffersOnlyAHigherAndroidVersion() throws Exception {
        server = NoticeTestSupport.startSignedIn();
        assertFalse("no published version", (Boolean) call(c -> CheckAppVersionHelper.INSTANCE.hasNewVersion(c)));

        JsonObject ios = new JsonObject();
        ios.addProperty("duan", "苹果端");
        ios.addProperty("versionCode", "999");
        server.store().put("zenggu/appbanben", ios);
        assertFalse("another platform's version", (Boolean) call(c -> CheckAppVersionHelper.INSTANCE.hasNewVersion(c)));

        JsonObject android = new JsonObject();
        android.addProperty("duan", "安卓端");
        android.addProperty("versionCode", "999");
        server.store().put("zenggu/appbanben", android);
        assertTrue((Boolean) call(c -> CheckAppVersionHelper.INSTANCE.hasNewVersion(c)));
    }
}
