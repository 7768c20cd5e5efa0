/*
 * Starts CommonWebActivity with url and forceClose extras. It checks that the WebView loads the
 * url, that back steps through history when forceClose is false and finishes the activity when it
 * is true, and that a file chooser opened for the page hands the picked Uri to its callback.
 * ShadowFileChooserParams stands in for parseResult, so a picker's result Intent becomes a Uri
 * array under Robolectric.
 */
package com.evvenor.tuiyijunren.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evvenor.tuiyijunren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** The generic web screen that external service links open in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CommonWebActivityTest.ShadowFileChooserParams.class)
public class CommonWebActivityTest {

    /** The host has no WebView provider, which parses a picker's answer: the picked Uri is the answer. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        /**
         * Gives null when there is no Intent or no data Uri, and otherwise a one-element array
         * with that Uri.
         */
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return data == null || data.getData() == null ? null : new Uri[]{data.getData()};
        }
    }

    /**
     * Passed in the url extra and expected back as the WebView's last loaded url.
     */
    private static final String URL = "http://203.0.113.10:8770/zhengce/jiuye.html";

    private CommonWebActivity open(boolean forceClose) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("url", URL).putExtra("forceClose", forceClose);
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    @Test
    public void theLinkLoadsAndBackStepsThroughThePagesUnlessForcedToClose() {
        CommonWebActivity activity = open(false);
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.common_web));
        assertEquals(URL, web.getLastLoadedUrl());
        // Two entries in the shadow's history give the WebView a page to go back to.
        web.pushEntryToHistory(URL);
        web.pushEntryToHistory("http://203.0.113.10:8770/zhengce/next.html");
        activity.findViewById(R.id.img_back).performClick();
        // One goBack call with the activity still open shows that back stepped through the history
        // instead of closing.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        CommonWebActivity forced = open(true);
        ShadowWebView forcedWeb = shadowOf((WebView) forced.findViewById(R.id.common_web));
        forcedWeb.pushEntryToHistory(URL);
        forcedWeb.pushEntryToHistory("http://203.0.113.10:8770/zhengce/next.html");
        forced.findViewById(R.id.img_back).performClick();
        // Even with history to go back to, forceClose true makes back finish the activity.
        assertTrue(forced.isFinishing());
    }

    @Test
    public void aFileThePageAsksForIsPickedAndHandedBack() {
        CommonWebActivity activity = open(false);
        WebView web = activity.findViewById(R.id.common_web);
        Uri[][] picked = new Uri[1][];
        // Calls the chrome client as a page would. The callback stores the Uris it receives, and
        // the params are null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null);
        // The chooser is started for a result, so its answer comes back to this activity.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        Uri file = Uri.parse("content://docs/apply.pdf");
        // The result Intent carries the file as its data, which the shadowed parseResult turns
        // into the array the callback receives.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, picked[0][0]);
    }
}
