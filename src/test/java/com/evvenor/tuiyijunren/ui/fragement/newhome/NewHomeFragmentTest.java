/*
 * Builds MainActivity against a signed-in backend at a fixed screen size and waits until the home
 * RecyclerView holds six sections with the first one bound. The item helper scrolls to a section
 * and waits for its holder. The next helper reads the intent started from the activity, or from
 * the application when the activity started nothing. The tests cover the update dialog, the
 * located and cached city, the unread-message dot, the top bar shortcuts, the banner link and
 * picture, and the links in the grid and stories sections. tearDown stops the server and clears
 * the location properties one test sets.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome;

import static com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.MessageStatusHelper;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.JobHuntingActivity;
import com.evvenor.tuiyijunren.ui.activity.MainActivity;
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ActionActivity;
import com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport;
import com.evvenor.tuiyijunren.ui.activity.home.XiangGuanZhengCeActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ZhaoPinActivity;
import com.evvenor.tuiyijunren.ui.fragement.JunRenFengCaiFenLeiFragment;
import com.evvenor.tuiyijunren.ui.fragement.home.ServiceFragment;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The home tab as MainActivity shows it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NewHomeFragmentTest {

    private BackendServer server;
    /**
     * Kept as a field so tests can pause, resume or destroy the activity, and so next() can read
     * its shadow.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = NoticeTestSupport.startSignedIn();
        // Set before the activity starts; the unread-dot test sets it again after marking a
        // message read and before resuming.
        MessageStatusHelper.INSTANCE.setForceUpdate(true);
    }

    @After
    public void tearDown() {
        server.stop();
        // The location properties come from theCityIsLocatedOnceAndCachedForTheNextStart; clearing
        // them keeps a position from reaching later tests.
        System.clearProperty("amap.location");
        System.clearProperty("amap.location.city");
    }

    private RecyclerView openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView feed = controller.get().findViewById(R.id.new_home_rcv);
        // Six is the number of feed sections, and a non-null holder at 0 means the top bar is
        // bound.
        await(() -> feed.getAdapter().getItemCount() == 6 && feed.findViewHolderForAdapterPosition(0) != null);
        return feed;
    }

    private static View item(RecyclerView feed, int position) {
        // Rows further down may not exist until scrolled to, so scrollToPosition makes the
        // RecyclerView bind the row before the holder is looked up.
        feed.scrollToPosition(position);
        await(() -> feed.findViewHolderForAdapterPosition(position) != null);
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next() {
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // Falls back to the application's shadow for screens started from the application context
        // rather than the activity; returns null if neither started one.
        return intent != null ? intent : shadowOf(controller.get().getApplication()).getNextStartedActivity();
    }

    @Test
    public void theFeedShowsItsSectionsAndANewVersionIsOffered() {
        RecyclerView feed = openHome();
        assertEquals(6, feed.getAdapter().getItemCount());
        // The update dialog appears asynchronously, so the test waits until ShadowDialog reports
        // one that is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本，请更新！", ((TextView) update.findViewById(R.id.confirm_dialog_msg_tv)).getText().toString());
    }

    @Test
    public void theCityIsLocatedOnceAndCachedForTheNextStart() {
        // The fine-location permission is granted on the application, and the two properties give
        // the position and the city this test expects to see.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("amap.location", "40.82,111.67");
        System.setProperty("amap.location.city", "呼和浩特市");
        RecyclerView feed = openHome();
        TextView city = item(feed, 0).findViewById(R.id.home_item_location_tv);
        await(() -> "呼和浩特市".equals(city.getText().toString()));
        // The located city is also stored under the "city" key of SPUtils, which is what the
        // second start shows.
        assertEquals("呼和浩特市", SPUtils.getInstance().getString("city"));

        // no position on the next start: the cached city is shown
        System.clearProperty("amap.location");
        // The first activity is destroyed before a second is built, and amap.location is already
        // cleared, so the second start can only show the stored city.
        controller.pause().stop().destroy();
        RecyclerView again = openHome();
        TextView cached = item(again, 0).findViewById(R.id.home_item_location_tv);
        await(() -> "呼和浩特市".equals(cached.getText().toString()));
    }

    @Test
    public void theUnreadDotFollowsTheMessages() {
        RecyclerView feed = openHome();
        View dot = item(feed, 0).findViewById(R.id.new_message_dot_iv);
        await(() -> dot.getVisibility() == View.VISIBLE);

        JsonObject read = new JsonObject();
        read.addProperty("status", "1");
        // The message is marked read (status "1") directly in the server's store, after which the
        // dot must hide.
        server.store().update("message/msg", "1730000000000000001", read);
        MessageStatusHelper.INSTANCE.setForceUpdate(true);
        // Pausing and resuming the activity brings the dot up to date, which the following await
        // checks.
        controller.pause().resume();
        // The row is looked up again inside the await because the feed may have rebound it to a
        // different view.
        await(() -> item(feed, 0).findViewById(R.id.new_message_dot_iv).getVisibility() == View.GONE);
    }

    @Test
    public void topBarShortcutsOpenTheirScreensWhenTheirMenuIsOpenAndTheBannerOpensItsLink() {
        RecyclerView feed = openHome();
        View top = item(feed, 0);
        top.findViewById(R.id.home_item_top_bar_low_ll).performClick();
        // The first start is awaited since it happens asynchronously; the later clicks are checked
        // at once.
        await(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals(XiangGuanZhengCeActivity.class.getName(), next().getComponent().getClassName());
        // 服务机构 is closed in the menu
        top.findViewById(R.id.home_item_top_bar_fuwu_jigou_ll).performClick();
        await(() -> "建设中，敬请期待".equals(ShadowToast.getTextOfLatestToast()));
        // peekNextStartedActivity leaves the queue as it is, so null here shows the closed item
        // started nothing.
        assertEquals(null, shadowOf(controller.get()).peekNextStartedActivity());

        top.findViewById(R.id.home_item_top_bar_tongzhi_ll).performClick();
        assertEquals(ActionActivity.class.getName(), next().getComponent().getClassName());
        top.findViewById(R.id.home_item_notification_iv).performClick();
        assertEquals(NoticeMessageActivity.class.getName(), next().getComponent().getClassName());
        top.findViewById(R.id.home_item_top_bar_train_ll).performClick();
        assertEquals(JobHuntingActivity.class.getName(), next().getComponent().getClassName());
        top.findViewById(R.id.home_item_top_bar_zhaopin_ll).performClick();
        assertEquals(ZhaoPinActivity.class.getName(), next().getComponent().getClassName());
        top.findViewById(R.id.home_item_search_edt).performClick();
        assertEquals(SearchFragment.class.getName(), next().getStringExtra("fragment"));

        Banner<?, ?> banner = item(feed, 1).findViewById(R.id.home_banner);
        // Stopping autoplay keeps the pager from moving between selecting the page and clicking
        // it.
        banner.stop();
        // Index 1 is selected without smooth scrolling; the click then goes to whichever holder
        // matches the pager's current item.
        banner.setCurrentItem(1, false);
        ViewPager2 pager = banner.getViewPager2();
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the page views are
        // reached through it.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        Intent link = next();
        assertEquals(CommonWebActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://tyjrswt.nmg.gov.cn/tyjrmh/banner/guide", link.getStringExtra("url"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBannerShowsTheSeededPicture() {
        // The NATIVE graphics mode makes the loaded banner image hold real pixels that getPixel
        // can read.
        Banner<?, ?> banner = item(openHome(), 1).findViewById(R.id.home_banner);
        banner.stop();
        ViewPager2 pager = banner.getViewPager2();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null
                && ((BannerImageHolder) pages.findViewHolderForAdapterPosition(pager.getCurrentItem())).imageView.getDrawable() != null);
        Bitmap picture = ((BitmapDrawable) ((BannerImageHolder) pages.findViewHolderForAdapterPosition(pager.getCurrentItem())).imageView.getDrawable()).getBitmap();
        // banner1.png: a red rectangle
        assertEquals(0xFFE53935, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
    }

    @Test
    public void allServicesSwitchesToTheServiceTabAndMoreOpensTheStories() {
        RecyclerView feed = openHome();
        // Section 5 holds the stories, and its more link opens JunRenFengCaiFenLeiFragment in a
        // container activity.
        item(feed, 5).findViewById(R.id.junren_more_tv).performClick();
        assertEquals(JunRenFengCaiFenLeiFragment.class.getName(), next().getStringExtra("fragment"));

        RecyclerView grid = item(feed, 3).findViewById(R.id.home_item_grid_services_rcv);
        // Position 7 is the eighth grid cell, the all-services cell after the seven services.
        await(() -> grid.findViewHolderForAdapterPosition(7) != null);
        ImageView allIcon = (ImageView) ((ViewGroup) grid.findViewHolderForAdapterPosition(7).itemView).getChildAt(0);
        // getCreatedFromResId confirms the cell's icon was created from the ic_service_all
        // drawable.
        assertEquals(R.drawable.ic_service_all, shadowOf(allIcon.getDrawable()).getCreatedFromResId());
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        // This cell switches MainActivity's own tab instead of starting an activity, so the test
        // waits until ServiceFragment is the visible fragment.
        await(() -> shown(controller.get()) instanceof ServiceFragment);
    }

    /**
     * Returns the first visible fragment in the manager's list, or null if none is visible.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
