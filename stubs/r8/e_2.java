// Stand-in for the ads SDK's ad request and its builder. It also holds the stand-in's one load rule:
// an ad unit id loads when it is a well-formed AdMob id and fails otherwise, the result arriving
// later on the main looper, never inside the call.
package r8;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static void a(final String adUnitId, final Runnable loaded, final Consumer<k_2> failed) {
        final boolean wellFormed = adUnitId != null && adUnitId.matches("ca-app-pub-\\d+[/~]\\d+");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (wellFormed) {
                loaded.run();
            } else {
                failed.accept(new k_2(1, "Invalid ad unit id: " + adUnitId));
            }
        });
    }

    public static class a_2 {
    }
}
