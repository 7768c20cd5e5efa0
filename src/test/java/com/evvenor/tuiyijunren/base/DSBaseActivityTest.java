/*
 * Robolectric tests for DSBaseActivity through a minimal subclass that uses the title bar layout.
 * They cover tracking in MyActivityManager across the lifecycle, clearing of attached presenters
 * on destroy, and the two ways of going back.
 */
package com.evvenor.tuiyijunren.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.MyActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DSBaseActivityTest {

    public static class TitleActivity extends DSBaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.include_title_bar);
            // Called after setContentView, so the title bar views from that layout are present
            // when it runs.
            initTitleView();
        }
    }

    @Test
    public void screenIsTrackedUntilDestroyedAndItsPresentersAreCleared() {
        ActivityController<TitleActivity> controller = Robolectric.buildActivity(TitleActivity.class).setup();
        // A one-element array lets the lambda increment a counter.
        int[] cleared = {0};
        controller.get().attachPresenter(() -> cleared[0]++);
        assertTrue(MyActivityManager.getInstance().isStackExist(TitleActivity.class));

        // Destroy should clear the attached presenter exactly once and remove the activity from
        // the tracked stack.
        controller.pause().stop().destroy();
        assertEquals(1, cleared[0]);
        assertFalse(MyActivityManager.getInstance().isStackExist(TitleActivity.class));
    }

    @Test
    public void backArrowClosesTheScreenAndFirstBackOnRootOnlyWarns() {
        TitleActivity activity = Robolectric.buildActivity(TitleActivity.class).setup().get();
        // On this screen the first back press only shows a toast and does not finish.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The title bar's back arrow finishes directly, without the toast step.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
