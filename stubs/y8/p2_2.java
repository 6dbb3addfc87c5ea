// Stand-in for the ads SDK's native ad loader: loads by the stand-in's rule (r8.e_2) and reports to
// its listeners.
package y8;

import android.os.RemoteException;

import x9.px;

public class p2_2 {
    private final q2_2 a;

    public p2_2(q2_2 listeners) {
        this.a = listeners;
    }

    public void e2(c2_2 request) throws RemoteException {
        r8.e_2.a(a.c, () -> {
            if (a.a != null) {
                a.a.a.a(new px(a.c));
            }
        }, error -> {
            if (a.b != null) {
                a.b.a.c(error);
            }
        });
    }
}
