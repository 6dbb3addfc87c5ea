// Stand-in for the custom-tabs intent: opens a URL through its intent.
package q;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class e_2 {
    public final Intent a;
    private final Bundle startAnimationBundle;

    public e_2(Intent intent, Bundle startAnimationBundle) {
        this.a = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public void a(Context context, Uri url) {
        a.setData(url);
        e0.a_2.a_3.b(context, a, startAnimationBundle);
    }
}
