// Stand-in for the ads SDK's loaded native ad: its headline is its ad unit id, it has no icon and
// every other asset is null.
package x9;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class px extends f9.b_2 {
    public final a_2 a;
    public final b_3 c = null;

    public px(String adUnitId) {
        this.a = new a_2(adUnitId);
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public y8.m2_2 d() {
        return new y8.m2_2();
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    public static class a_2 {
        private final String headline;

        a_2(String headline) {
            this.headline = headline;
        }

        public String t() throws RemoteException {
            return headline;
        }
    }

    public static class b_3 {
        public Drawable b;
    }
}
