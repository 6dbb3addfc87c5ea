// Stand-in for the ads SDK's banner view: once loaded it shows its ad unit id as plain text.
package r8;

import android.content.Context;
import android.widget.TextView;

public class h_2 extends TextView {
    private String adUnitId;
    private b_2 listener = new b_2();

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 size) {
        setMinHeight((int) (size.b * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        e_2.a(adUnitId, () -> {
            setText(adUnitId);
            listener.e();
        }, error -> listener.c(error));
    }
}
