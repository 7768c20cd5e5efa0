/*
 * Gives the personal-records tests their shared steps. signIn takes a session id from the test
 * backend's sign-in endpoint and stores it in SPUtils and in OkHttpManager's cookie jar, then sets
 * the ID card and user id the screens read. open builds a FragmentContainerActivity hosting a
 * named fragment, and pick, type, find and slot drive the views of that screen. open, pick and
 * type each end by idling the main looper so posted work has run before the test checks anything,
 * and idleUntil repeats that idling until a condition holds or thirty seconds pass.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Shared steps of the personal-records tests: sign in, open a form, pick, wait. */
final class RecordsTestSupport {

    /**
     * Root of every URL signIn builds; the cookie is saved for this URL, so requests made
     * elsewhere must go to the same host to carry it.
     */
    static final String BASE = "http://203.0.113.10:8772/tyjrjypx";
    /** zhangwei's ID card in the seed */
    static final String CARD_ID = "150102198001011234";

    private RecordsTestSupport() {
    }

    /** Opens a session for zhangwei on the sign-in stand-in as WebLoginActivity would. */
    static void signIn() {
        try {
            // Redirects are not followed, so the sign-in response's own Location header can be
            // read instead of the page it points to.
            HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=zhangwei").openConnection();
            page.setInstanceFollowRedirects(false);
            String location = page.getHeaderField("Location");
            page.disconnect();
            // Everything after the last "sessionid=" becomes the cookie value, e.g. a Location
            // ending in "?sessionid=abc" gives "JSESSIONID=abc".
            String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
            // The same cookie goes to the SPUtils "cookie" entry and, parsed for BASE, into
            // OkHttpManager's cookie jar, so both places hold the session.
            SPUtils.getInstance().put("cookie", cookie);
            HttpUrl url = HttpUrl.parse(BASE);
            OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        } catch (IOException e) {
            // An I/O failure fails the test at once rather than letting it go on without a
            // session.
            throw new AssertionError(e);
        }
        // These are set after the session is saved, so a screen opened next finds the ID card, the
        // user id and the cookie together.
        SPUtils.getInstance().put("shenfenzheng", CARD_ID);
        AccountUtils.sUserId = "1600000000000000001";
    }

    /** Starts FragmentContainerActivity with {@code fragment}, as FragmentContainerActivity.newExecutor(..).open() does. */
    static FragmentContainerActivity open(Class<? extends Fragment> fragment) {
        // The fragment is named by its class name in the "fragment" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("fragment", fragment.getName());
        // setup() takes the activity through create, start and resume; idling afterwards runs
        // whatever the fragment posted while starting.
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Taps {@code option}, waits for the picker, turns its wheel to the entry {@code text} and confirms. */
    static void pick(Activity screen, View option, String text) {
        option.performClick();
        View decor = screen.getWindow().getDecorView();
        // The picker shows up asynchronously, so this waits until a shown NumberPicker lists text;
        // wheelWith is called again below because the lambda's result is not kept.
        idleUntil(() -> wheelWith(decor, text) != null);
        NumberPicker wheel = wheelWith(decor, text);
        // The wheel is set to the position of text among its displayed values, e.g. values [A, B,
        // C] and text "B" give 1.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(text));
        // Confirming with the shown "确定" text view and idling afterwards lets the choice reach the
        // form before pick returns.
        find(decor, TextView.class, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the first shown NumberPicker only if its displayed values contain text; no wheel, a
     * wheel without displayed values or one lacking the entry all give null, which keeps idleUntil
     * waiting.
     */
    private static NumberPicker wheelWith(View decor, String text) {
        NumberPicker wheel = find(decor, NumberPicker.class, null);
        return wheel != null && wheel.getDisplayedValues() != null
                && java.util.Arrays.asList(wheel.getDisplayedValues()).contains(text) ? wheel : null;
    }

    /** Types into an edit field; its watcher posts the text to the form's LiveData. */
    static void type(View edit, String text) {
        ((android.widget.EditText) edit).setText(text);
        // Idling runs the watcher's post, so the form holds the text by the time type returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that tests a view before its children and walks children from last to
     * first, so among siblings the later one wins. Only shown views match, and a non-null text
     * must equal the view's text exactly; text must be null unless type is a TextView kind,
     * because the match casts to TextView.
     */
    static <V extends View> V find(View root, Class<V> type, String text) {
        if (type.isInstance(root) && root.isShown()
                && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                V found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of binding slot {@code slot} in a form whose slots are the children of the list holding {@code anyId}. */
    static View slot(Activity screen, int anyId, int slot) {
        // The id only locates the list: assertNotNull fails the test if it is not on screen, and
        // its parent is the list whose children are the slots.
        View known = screen.findViewById(anyId);
        assertNotNull(known);
        // Slots count from 1, so slot 3 is child index 2.
        return ((ViewGroup) known.getParent()).getChildAt(slot - 1);
    }

    /**
     * Each round idles the main looper and then checks done, sleeping 5 ms between rounds so
     * background threads can answer. After thirty seconds it fails and names the latest toast,
     * which shows where the screen stopped.
     */
    static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen did not get there in time; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
