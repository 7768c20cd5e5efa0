// Stand-in for the log helper that the AiNemo meeting SDK ships (android.log.L), not served by any
// registry here; written from the app's calls. It hands each line to android.util.Log.
package android.log;

import android.util.Log;

public final class L {
    private L() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
