// Stand-in for the ads SDK's background native ad load: the same load as the inline one.
package y8;

import android.os.RemoteException;

import x9.q20;

public class d2_2 implements Runnable {
    private final r8.d_2 loader;
    private final c2_2 request;

    public d2_2(r8.d_2 loader, c2_2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.e2(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            q20.e("Failed to load ad.", e);
        }
    }
}
