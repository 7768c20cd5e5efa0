/*
 * Robolectric tests for FileDetailInfoActivity: the title and the viewer URL it loads with and
 * without a URL extra, and how the back arrow walks web history before closing.
 */
package com.evvenor.tuiyijunren.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.FileDetailInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** File detail is a web screen: it opens the server file in the office viewer. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    /**
     * A null url leaves the extra out entirely, which covers opening the screen with no file.
     */
    private FileDetailInfoActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDetailInfoActivity.class);
        if (url != null) {
            intent.putExtra(FileDetailInfoActivity.URL_INFO, url);
        }
        return Robolectric.buildActivity(FileDetailInfoActivity.class, intent).setup().get();
    }

    @Test
    public void fileDetailLoadsServerFileInViewer() {
        FileDetailInfoActivity activity = open("/upload/plan.docx");
        assertEquals("文件详情", activity.tv_main_title.getText().toString());
        // The relative path from the extra appears unchanged at the end of the loaded viewer URL.
        assertEquals("http://view.officeapps.live.com/op/view.aspx?src=http://203.0.113.10:8772/tyjrjypx/upload/plan.docx",
                shadowOf(activity.webView).getLastLoadedUrl());

        // Without the extra, the web view loads nothing.
        assertNull(shadowOf(open(null).webView).getLastLoadedUrl());
    }

    @Test
    public void backStepsThroughPageHistoryBeforeClosing() {
        FileDetailInfoActivity activity = open("/upload/plan.docx");
        ShadowWebView web = shadowOf(activity.webView);
        // The viewer page, then a link followed inside it.
        web.pushEntryToHistory(web.getLastLoadedUrl());
        web.pushEntryToHistory("http://view.officeapps.live.com/op/next");

        // The first press should go back inside the web view instead of closing the screen.
        activity.findViewById(R.id.img_back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The second press is expected to finish the activity.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
