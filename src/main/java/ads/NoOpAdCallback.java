package ads;

// Video lifecycle callback that does nothing.
public class NoOpAdCallback extends com.google.android.gms.ads.c_2.a_2 {
    /**
     * Only a() is overridden, and its empty body ignores that event.
     */
    @Override
    public void a() {
    }
}
