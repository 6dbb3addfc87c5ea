// Stand-in for the ads SDK's app-open ad: loads by the stand-in's rule (r8.e_2) and shows like the
// interstitial stand-in, as a plain full-screen dialog.
package t8;

import android.app.Activity;
import android.content.Context;

public class a_2 extends b9.a_2 {

    public static void a(Context context, String adUnitId, r8.e_2 request, int orientation, final a_3 loadCallback) {
        r8.e_2.a(adUnitId, () -> loadCallback.b(new a_2()), loadCallback::a);
    }

    public void c(Activity activity) {
        d(activity);
    }

    public static class a_3 {
        public void b(Object ad) {
        }

        public void a(r8.k_2 loadAdError) {
        }
    }
}
