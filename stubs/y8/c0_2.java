// Stand-in for the ads SDK's native ad loader builder: collects the listeners and builds the loader.
package y8;

import android.os.RemoteException;

import x9.rx;

public class c0_2 {
    private final q2_2 listeners = new q2_2();

    c0_2(String adUnitId) {
        listeners.c = adUnitId;
    }

    public void A1(rx loadedListener) throws RemoteException {
        listeners.a = loadedListener;
    }

    public void c1(e3_2 adListener) throws RemoteException {
        listeners.b = adListener;
    }

    public p2_2 a() throws RemoteException {
        return new p2_2(listeners);
    }
}
