// Stand-in for the ads SDK's request converter: the stand-in's loader takes the request as it is.
package y8;

import android.content.Context;

public class l3_2 {
    public static final l3_2 a = new l3_2();

    public c2_2 a(Context context, c2_2 request) {
        return request;
    }
}
