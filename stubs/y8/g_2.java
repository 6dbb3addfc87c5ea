// Stand-in for the ads SDK's native ad loader builder factory for one ad unit id.
package y8;

import android.content.Context;

import x9.cv;

public class g_2 {
    private final String adUnitId;

    public g_2(j_2 clientApi, Context context, String adUnitId, cv adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public c0_2 d(Context context, boolean requestOnMainThread) {
        return new c0_2(adUnitId);
    }
}
