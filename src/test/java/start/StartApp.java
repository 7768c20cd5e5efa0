/*
 * Starts the backend server, launches the app's launcher activity under Robolectric and follows
 * each activity the app starts by itself. On the web sign-in page it signs in with the user from
 * -Dstart.user. When no further start is pending, it prints the last screen's class and visible
 * texts and draws its window into target/start.png. The server is stopped in finally even if a
 * step throws.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.WebLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.List;

import backend.BackendServer;

/**
 * The start command (README): runs the backend stand-in, launches the manifest's launcher activity
 * under Robolectric as the host would, follows the screens the app opens by itself (on the sign-in
 * page the user -Dstart.user, zhangwei by default, signs in through the stand-in), then prints
 * what the last screen shows and writes target/start.png. Run with `mvn -o -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        server.pointJvmHere();
        try {
            // The launch intent comes from the package manager, as a home screen would get it.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = launch(intent);
            // At most five further screens are followed, so a chain of starts cannot loop forever.
            for (int i = 0; i < 5; i++) {
                if (activity instanceof WebLoginActivity) {
                    signIn((WebLoginActivity) activity, System.getProperty("start.user", "zhangwei"));
                }
                // getNextStartedActivity consumes the recorded start. An intent without a
                // component names no class to build, so it ends the walk like a null one.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                activity = launch(next);
            }
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("Screen: " + activity.getClass().getName());
            System.out.println("Shows: " + texts);
            // The window size follows the w411dp-h891dp qualifier in @Config. The quality argument
            // below has no effect for PNG, which is lossless.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path, resolved against the working directory of the test run.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/start.png");
        } finally {
            server.stop();
        }
    }

    /** The user signs in on the sign-in page: the stand-in's page answers with the jnet:// redirect, which the page's WebView hands to its client. */
    private static void signIn(WebLoginActivity page, String user) throws Exception {
        HttpURLConnection signIn = (HttpURLConnection) new URL("http://203.0.113.10:8772/tyjrjypx/stub/signin?user=" + user).openConnection();
        // With redirects off, getHeaderField sends the request and returns the redirect target
        // instead of following it.
        signIn.setInstanceFollowRedirects(false);
        String redirect = signIn.getHeaderField("Location");
        signIn.disconnect();
        WebView web = page.findViewById(R.id.web_login);
        // A hand-built request carries that redirect to the page's WebView client, as the WebView
        // would on a real redirect.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(redirect); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        // Polls up to 50 times at 100 ms, about five seconds, for the page to start its next
        // screen. peek leaves that start recorded for the caller's getNextStartedActivity.
        for (int i = 0; i < 50 && shadowOf(page).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        // Loads the activity class named in the intent's component; setup then runs create, start,
        // post-create, resume and visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // let the screen's requests to the stand-in come back
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return activity;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false if this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; the rest are added depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
