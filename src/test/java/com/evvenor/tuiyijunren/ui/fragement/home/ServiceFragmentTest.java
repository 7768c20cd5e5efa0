/*
 * Each test signs a user in through SignedInBackend, opens ServiceFragment inside
 * FragmentContainerActivity through the "fragment" extra, and waits until the module list has
 * rows. Views are then measured and laid out at a fixed 1080 by 5000 size so the RecyclerViews
 * bind their rows, which the helpers module, clickService and findText read and click. A click is
 * checked by reading the next started intent from the activity's shadow. Where a test goes
 * further, it builds that intent's activity with Robolectric and checks the following screen. The
 * backend is created before and stopped after every test.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.home.ServiceBean;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageActivity;
import com.evvenor.tuiyijunren.ui.activity.home.TokenWebActivity;
import com.evvenor.tuiyijunren.ui.activity.home.TrainActivity;
import com.evvenor.tuiyijunren.ui.activity.service.ServiceDetialActivity;
import com.evvenor.tuiyijunren.ui.fragement.GeXingPeiXunFragment;
import com.evvenor.tuiyijunren.ui.fragement.service.ServiceListFragment;
import com.evvenor.tuiyijunren.ui.fragement.service.SignedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;

/** The service tab against the backend stand-in: modules, a module's services, opening a service, messages. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    /**
     * Holds the signed-in backend; its session() value is what the token web address is expected
     * to carry.
     */
    private SignedInBackend backend;

    @Before
    public void signIn() throws IOException {
        // Signing in per test means a change one test makes, such as going offline, does not reach
        // the next.
        backend = new SignedInBackend("zhangwei");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Opens the service tab as its own screen and waits for the catalogue. */
    private Activity openServiceTab() {
        // FragmentContainerActivity is told which fragment to host by class name in the "fragment"
        // extra; the module count link later opens ServiceListFragment the same way.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("fragment", ServiceFragment.class.getName());
        Activity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        RecyclerView modules = activity.findViewById(R.id.service_modules_rcv);
        // The catalogue loads asynchronously, so idleUntil runs the looper until the adapter
        // reports at least one module.
        SignedInBackend.idleUntil("the service modules", () -> modules.getAdapter().getItemCount() > 0);
        // Without an explicit layout the RecyclerView may not have bound any rows, and module()
        // would then get a null holder.
        layout(modules);
        return activity;
    }

    private static void layout(View view) {
        // EXACTLY specs force a 1080 by 5000 size, tall enough for every module row and its grid
        // cells to be bound at once.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    private static View module(Activity activity, int position) {
        RecyclerView modules = activity.findViewById(R.id.service_modules_rcv);
        // Throws NullPointerException if the row at position has not been laid out; the layout
        // call in openServiceTab keeps the catalogue rows bound.
        return modules.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Clicks the service named {@code name} in a module's grid. */
    private static void clickService(View module, String name) {
        RecyclerView grid = module.findViewById(R.id.service_module_rcv);
        // Only the grid's attached children are scanned, so the service must be among the laid-out
        // cells; titles are matched by exact text.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (name.equals(text(item, R.id.tv_title))) {
                item.performClick();
                return;
            }
        }
        // Reaching here means no cell had that title, and the test fails with the name in the
        // message.
        throw new AssertionError("no service " + name);
    }

    @Test
    public void modulesAreListedInTheirOrderWithTheirServices() {
        Activity activity = openServiceTab();
        RecyclerView modules = activity.findViewById(R.id.service_modules_rcv);
        // Three modules are expected; the second module's count text and its grid both show three
        // services.
        assertEquals(3, modules.getAdapter().getItemCount());
        String[] names = {"就业创业", "教育培训", "优待抚恤"};
        String[] counts = {"2项服务>", "3项服务>", "2项服务>"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], text(module(activity, i), R.id.service_module_name_tv));
            assertEquals(counts[i], text(module(activity, i), R.id.service_module_count_tv));
        }
        RecyclerView grid = module(activity, 1).findViewById(R.id.service_module_rcv);
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void aModuleCountOpensAllItsServices() {
        Activity activity = openServiceTab();
        module(activity, 1).findViewById(R.id.service_module_count_tv).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());
        // The count link reuses the container activity, passing the list fragment's name and an
        // "arguments" bundle whose title becomes the list screen's header.
        assertEquals(ServiceListFragment.class.getName(), next.getStringExtra("fragment"));
        assertEquals("教育培训", next.getBundleExtra("arguments").getString("title"));

        Activity list = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        assertEquals("教育培训", ((TextView) list.findViewById(R.id.tv_main_title)).getText().toString());
        RecyclerView services = list.findViewById(R.id.service_list_rcv);
        layout(services);
        assertEquals(3, services.getAdapter().getItemCount());
        // The title is read as the first child of the row's ViewGroup, so this check depends on
        // the row layout keeping the name first.
        assertEquals("适应性培训", ((TextView) ((android.view.ViewGroup) services.getChildAt(0)).getChildAt(0)).getText().toString());
        services.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceDetialActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the whole service as JSON in "serviceData"; decoding it with
        // GsonUtil checks that the right bean was passed.
        assertEquals("适应性培训", GsonUtil.GsonToBean(detail.getStringExtra("serviceData"), ServiceBean.class).getItemName());
    }

    @Test
    public void aServiceOpensByItsLinkType() {
        Activity activity = openServiceTab();

        // The four clicks take four routes: a web page at the service's own address, the detail
        // screen, a QR dialog, and TokenWebActivity.
        clickService(module(activity, 0), "就业创业政策");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://203.0.113.10:8770/zhengce/jiuye.html", web.getStringExtra("url"));

        clickService(module(activity, 0), "创业担保贷款");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceDetialActivity.class.getName(), detail.getComponent().getClassName());

        clickService(module(activity, 2), "优待证申领");
        // This service shows a dialog instead of starting an activity, so the check reads
        // ShadowDialog's latest dialog rather than an intent.
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        assertNotNull(qr.findViewById(R.id.dialog_qrcode_iv));

        // 祭扫申请 opens in the token web page, which adds the session to the address
        clickService(module(activity, 2), "祭扫申请");
        Intent token = shadowOf(activity).getNextStartedActivity();
        assertEquals(TokenWebActivity.class.getName(), token.getComponent().getClassName());
        TokenWebActivity page = Robolectric.buildActivity(TokenWebActivity.class, token).setup().get();
        // ShadowWebView records the last URL passed to the WebView without fetching it.
        ShadowWebView webView = shadowOf(page.webView);
        // The page loads its URL asynchronously, so the test idles until one has been recorded.
        SignedInBackend.idleUntil("the 祭扫申请 page", () -> webView.getLastLoadedUrl() != null);
        // The expected address ends with a JSESSIONID query parameter carrying the session that
        // sign-in produced.
        assertEquals("http://203.0.113.10:8770/wxh5-app/jisao.html?JSESSIONID=" + backend.session(), webView.getLastLoadedUrl());
    }

    /** Opens the service {@code name} of module {@code position} and builds the detail screen it starts. */
    private Activity openDetail(int position, String name) {
        Activity activity = openServiceTab();
        clickService(module(activity, position), name);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(ServiceDetialActivity.class, detail).setup().get();
        // Laying out the whole decor view and idling the main looper lets the detail screen's
        // lists and pager pages bind before the test reads them.
        layout(screen.getWindow().getDecorView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals text exactly;
     * it returns null when none matches, so a caller that clicks the result fails with
     * NullPointerException.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aServiceDetailShowsItsTabsAndItsCommitOpensTheTrainingList() {
        Activity detail = openDetail(1, "适应性培训");
        assertEquals("事项详情", text(detail.getWindow().getDecorView(), R.id.tv_main_title));
        assertEquals("适应性培训", text(detail.getWindow().getDecorView(), R.id.service_detail_item_name));
        assertEquals("自治区退役军人事务厅就业创业处", text(detail.getWindow().getDecorView(), R.id.service_detail_bumen_tv));
        assertEquals("呼和浩特市新城区北垣东街1号", text(detail.getWindow().getDecorView(), R.id.service_detail_banshi_didian_tv));

        // 申请材料: one row per material, whether split by lines or by semicolons
        RecyclerView materials = detail.findViewById(R.id.shenqing_cailiao_rcv);
        // Three rows are expected for this service's materials.
        assertEquals(3, materials.getAdapter().getItemCount());
        View magic = detail.findViewById(R.id.magic_indicator);
        // The tab titles inside the magic indicator are TextViews, so the tab is found by its text
        // and clicked; 受理条件 is the third tab, index 2.
        findText(magic, "受理条件").performClick();
        ViewPager pager = detail.findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        // Layout and idle run again after the tab switch so the newly selected page is bound
        // before findText searches it.
        layout(detail.getWindow().getDecorView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(findText(pager, "退役一年内的退役士兵"));

        detail.findViewById(R.id.tv_commit).performClick();
        Intent train = shadowOf(detail).getNextStartedActivity();
        assertEquals(TrainActivity.class.getName(), train.getComponent().getClassName());
        // For this item the commit passes the item name as both "type" and "param_loction" and
        // sets "newUi" to true.
        assertEquals("适应性培训", train.getStringExtra("type"));
        assertEquals("适应性培训", train.getStringExtra("param_loction"));
        assertTrue(train.getBooleanExtra("newUi", false));
    }

    @Test
    public void personalisedTrainingOpensItsOwnPageAndEmptyTabsSaySo() {
        Activity detail = openDetail(1, "个性化培训");
        // This service has no materials, so the empty-state text is visible, and the pager pages
        // show 暂无内容.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.shenqing_cailiao_empty_tv).getVisibility());
        assertNotNull(findText(detail.findViewById(R.id.viewpager), "暂无内容"));

        detail.findViewById(R.id.tv_commit).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Unlike 适应性培训, this commit opens GeXingPeiXunFragment in the container activity rather
        // than TrainActivity.
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(GeXingPeiXunFragment.class.getName(), next.getStringExtra("fragment"));
    }

    @Test
    public void anExternalLinkWithoutAnAddressOpensTheDetailInstead() {
        Activity activity = openServiceTab();
        // The bean is built by hand with link type 外部链接 and no link; open() then starts the detail
        // screen instead of a web page.
        ServiceBean bean = new ServiceBean();
        bean.setLinkType("外部链接");
        bean.setItemName("无链接事项");
        bean.open(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("无链接事项", GsonUtil.GsonToBean(next.getStringExtra("serviceData"), ServiceBean.class).getItemName());
    }

    @Test
    public void theHeaderIconOpensMessages() {
        Activity activity = openServiceTab();
        // The header icon has the id iv_scan, yet it opens the message list.
        activity.findViewById(R.id.iv_scan).performClick();
        assertEquals(NoticeMessageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCatalogueThatCannotBeFetchedIsToldToTheUser() {
        // Going offline before the activity is built makes the first catalogue request fail.
        backend.goOffline();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("fragment", ServiceFragment.class.getName());
        Activity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        // String.valueOf turns a missing toast into the text "null", so equals never receives null
        // and the poll simply keeps waiting.
        SignedInBackend.idleUntil("the error toast", () -> "出错了，请稍后再试".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // After the failure the module list stays empty.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.service_modules_rcv)).getAdapter().getItemCount());
    }
}
