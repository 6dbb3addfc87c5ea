// Stand-in for the ads SDK's logger.
package x9;

import android.util.Log;

public class q20 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
