// Stand-in for the ads SDK's flag set: G7 sends native ad loads to the background executor; off.
package x9;

import android.content.Context;

public class tm {
    public static final om G7 = new om(Boolean.FALSE);

    public static void c(Context context) {
    }
}
