package ads;

// Video lifecycle callbacks that do nothing.
public class EmptyAdListener extends com.google.android.gms.ads.c_2.a_2 {
    /**
     * The empty body means registering this listener adds no behaviour.
     */
    @Override
    public void a() {
    }
}
