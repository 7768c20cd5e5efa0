/*
 * A Robolectric test that puts three counting pages in a ViewPager through
 * FragementInstanceAdapter. It checks that initView runs only for pages that are actually shown,
 * and only once each, even when a page is revisited.
 */
package com.evvenor.tuiyijunren.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.adapter.FragementInstanceAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Tab pages load their content only when first shown, and only once. */
@RunWith(RobolectricTestRunner.class)
public class BaseLazyLoadFragmentTest {

    /**
     * Counts initView calls. Its layout is a platform one, so the test needs no resources of its
     * own.
     */
    public static class Page extends BaseLazyLoadFragment {
        int initCount;

        @Override
        protected int setContentView() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView() {
            initCount++;
        }
    }

    @Test
    public void pagerPagesInitOnceWhenFirstSelected() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(android.R.id.list);
        activity.setContentView(pager);
        List<BaseLazyLoadFragment> pages = Arrays.asList(new Page(), new Page(), new Page());
        pager.setAdapter(new FragementInstanceAdapter(activity.getSupportFragmentManager(), pages,
                Arrays.asList("a", "b", "c")));
        // Idling the main looper runs the pending fragment transactions and layout so the pages
        // get created.
        shadowOf(Looper.getMainLooper()).idle();

        // The neighbour page is built off screen but not loaded.
        assertEquals(1, ((Page) pages.get(0)).initCount);
        // Page 1 is the off-screen neighbour the pager builds next to page 0, and it must not have
        // loaded.
        assertEquals(0, ((Page) pages.get(1)).initCount);

        // Jumps to page 2 and back without smooth scrolling. Page 1 is never the current page, so
        // it should stay at zero, and page 0 should not load a second time.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((Page) pages.get(0)).initCount);
        assertEquals(0, ((Page) pages.get(1)).initCount);
        assertEquals(1, ((Page) pages.get(2)).initCount);
    }
}
