// Stand-in for the ads SDK's interstitial ad: loads by the stand-in's rule (r8.e_2) and shows as a
// plain full-screen dialog; closing it reports the dismissal.
package b9;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class a_2 {
    private r8.j_2 callback = new r8.j_2();

    public static void a(Context context, String adUnitId, r8.e_2 request, final b_2 loadCallback) {
        r8.e_2.a(adUnitId, () -> loadCallback.b(new a_2()), loadCallback::a);
    }

    public void b(r8.j_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setText("Close ad");
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(close);
        dialog.setOnDismissListener(d -> callback.a());
        dialog.show();
        new Handler(Looper.getMainLooper()).post(() -> callback.c());
    }
}
