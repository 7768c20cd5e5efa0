/*
 * Checks the about screens and a few related pages under Robolectric. The newer about page is
 * opened as a fragment inside FragmentContainerActivity through open(). On it the test checks the
 * map camera, the marker, the navigation picker, the privacy link and the QR-code page. The older
 * AboutUsActivity is checked for its three text pages and, against a local BackendServer, for its
 * update dialog. The real-name and birth pages and ShareUtils are covered too.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import static com.evvenor.tuiyijunren.ui.activity.mine.MineTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.ShareUtils;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.fragement.AboutUsFragment;
import com.evvenor.tuiyijunren.ui.fragement.WeChatQrCodeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** About us (map, navigation, privacy, WeChat QR), the older about and text pages, real-name, share. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Used by open() and by the tests that read the application's started-activity queue or
     * install packages.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void bindings() {
    }

    @Test
    public void aboutUsShowsTheOfficeAndOpensPrivacyAndTheWeChatCode() {
        FragmentContainerActivity about = open(AboutUsFragment.class);
        // The version label is filled in after setup, so the test waits for it before reading the
        // map.
        idleUntil(() -> ((TextView) about.findViewById(R.id.app_version_tv)).getText().toString().equals("版本：1.0"));
        AMap map = ((MapView) about.findViewById(R.id.about_us_map)).getMap();
        // The camera must be centred on these coordinates at zoom 16, with exactly one marker on
        // the map.
        assertEquals(40.823021, map.getCameraTarget().latitude, 1e-9);
        assertEquals(111.674013, map.getCameraTarget().longitude, 1e-9);
        assertEquals(16f, map.getZoom(), 0f);
        assertEquals(1, map.getMarkers().size());

        about.findViewById(R.id.yinsi_zhengce).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("url").endsWith("/pub/html/education/html/app_yinsi.html"));

        about.findViewById(R.id.wechat_code_ll).performClick();
        // The QR page opens through the application's queue as a container intent whose fragment
        // extra names WeChatQrCodeFragment.
        Intent qr = shadowOf(app).getNextStartedActivity();
        assertEquals(WeChatQrCodeFragment.class.getName(), qr.getStringExtra("fragment"));
        FragmentContainerActivity code = Robolectric.buildActivity(FragmentContainerActivity.class, qr).setup().get();
        assertEquals("微信公众号", ((TextView) code.findViewById(R.id.tv_main_title)).getText().toString());
    }

    @Test
    public void navigationOffersOnlyTheInstalledMapApps() {
        FragmentContainerActivity about = open(AboutUsFragment.class);
        // With no map app installed, no picker appears and a toast says so.
        about.findViewById(R.id.jump_nav_ll).performClick();
        assertEquals("您的手机上没有安装地图应用", ShadowToast.getTextOfLatestToast());

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Installing this one package makes the picker list that app alone. Picking it gives an
        // intent bound to that package, whose data holds the destination coordinates checked
        // below.
        shadowOf(app.getPackageManager()).installPackage(baidu);
        about.findViewById(R.id.jump_nav_ll).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, choices.getAdapter().getCount());
        assertEquals("百度地图", choices.getAdapter().getItem(0));

        // performItemClick with a null view still calls the dialog's item listener for position 0.
        choices.performItemClick(null, 0, 0);
        Intent nav = shadowOf(about).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", nav.getPackage());
        assertTrue(nav.getDataString().contains("latlng:40.831106,111.68195"));
    }

    @Test
    public void olderAboutOpensTheDisclaimerAgreementAndPrivacyTexts() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("退役军人", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());

        about.findViewById(R.id.rl_disclaimer).performClick();
        assertTrue(text(about, DisclaimerActivity.class).startsWith("免责声明"));
        about.findViewById(R.id.rl_service_tiaokuan).performClick();
        assertTrue(text(about, UserAgreementActivity.class).startsWith("用户协议"));
        about.findViewById(R.id.rl_service_privacy).performClick();
        assertTrue(text(about, PrivacyActivity.class).startsWith("隐私政策"));
    }

    @Test
    public void olderAboutFindsTheNewerRelease() throws Exception {
        // Only this test needs the server, and the finally block stops it even when an assertion
        // fails.
        BackendServer server = BackendServer.start(0);
        server.pointJvmHere();
        try {
            AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
            about.findViewById(R.id.rl_check_update).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("发现新版本，请更新！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_msg_tv)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void realNamePageAndBirthEditorOpen() {
        ShiMingRenZhengActivity realName = Robolectric.buildActivity(ShiMingRenZhengActivity.class).setup().get();
        assertEquals("实名认证", ((TextView) realName.findViewById(R.id.tv_main_title)).getText().toString());
        // Checks only that the birth editor comes up with its window shown.
        assertTrue(Robolectric.buildActivity(ModifyBirthActivity.class).setup().get().getWindow().getDecorView().isShown());
    }

    @Test
    public void shareSendsTheDownloadLinkThroughTheSystemChooser() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ShareUtils.share(activity, "北疆老兵App: https://www.pgyer.com/t3pp");
        // The share is a system chooser. The ACTION_SEND inside its EXTRA_INTENT carries the text
        // unchanged.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("北疆老兵App: https://www.pgyer.com/t3pp", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private FragmentContainerActivity open(Class<? extends Fragment> page) {
        // Starts the page from a plain host activity, then builds the container from the intent
        // found in the application's queue.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FragmentContainerActivity.newExecutor(host, page).setStatusBarColor(R.color.white).open();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity from, Class<? extends android.app.Activity> page) {
        // Takes the intent started by the previous click, checks its target class, then builds
        // that page and returns its body text.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        android.app.Activity shown = Robolectric.buildActivity(page, intent).setup().get();
        return ((TextView) shown.findViewById(R.id.user_agreement_text)).getText().toString();
    }
}
