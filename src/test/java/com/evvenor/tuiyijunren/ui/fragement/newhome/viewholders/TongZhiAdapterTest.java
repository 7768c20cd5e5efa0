/*
 * Checks that TongZhiAdapter turns each pair of notices into one page of a VerticalScrollLayout
 * taken from the real notice item layout. A pair whose second notice is null gives a page that
 * shows only its first notice, with the second row hidden.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.TongzhiBean;
import com.evvenor.tuiyijunren.ui.widget.VerticalScrollLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

/** The home notice bar shows notices two per page; an odd last notice has its page alone. */
@RunWith(RobolectricTestRunner.class)
public class TongZhiAdapterTest {

    /**
     * Builds a notice with only a title set, because the title is the only field the page
     * assertions read.
     */
    private static TongzhiBean notice(String title) {
        TongzhiBean bean = new TongzhiBean();
        bean.setTitle(title);
        return bean;
    }

    @Test
    public void noticeBarPagesHoldTwoNotices() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflated with a null parent, because only the scroll layout inside the item is used.
        View item = activity.getLayoutInflater().inflate(R.layout.item_home_top_notification, null);
        TongZhiAdapter adapter = new TongZhiAdapter();
        adapter.getDatas().add(new Pair<>(notice("a"), notice("b")));
        // A null second element stands for an odd notice count.
        adapter.getDatas().add(new Pair<>(notice("c"), null));

        VerticalScrollLayout bar = item.findViewById(R.id.scroll_layout);
        bar.setAdapter(adapter);
        // Two pairs give two child pages, and the bar starts on the first one.
        assertEquals(2, bar.getChildCount());
        assertEquals(0, bar.getDisplayedChild());

        View lastPage = bar.getChildAt(1);
        assertEquals("c", ((TextView) lastPage.findViewById(R.id.home_item_top_notification1_tv)).getText().toString());
        // The second notice row must be GONE, not just empty, when the pair has no second notice.
        assertEquals(View.GONE, lastPage.findViewById(R.id.home_item_top_notification2_ll).getVisibility());
    }
}
