// Stand-in for the ads SDK's ad loader: the request converter, the context and the loader.
package r8;

import android.content.Context;

import y8.l3_2;
import y8.p2_2;

public class d_2 {
    public final l3_2 a;
    public final Context b;
    public final p2_2 c;

    public d_2(Context context, p2_2 loader, l3_2 requestConverter) {
        this.a = requestConverter;
        this.b = context;
        this.c = loader;
    }
}
