// Stand-in for the ads SDK's wrapper of a native ad loaded listener.
package x9;

public class rx {
    public final f9.b_2.c_2 a;

    public rx(f9.b_2.c_2 loadedListener) {
        this.a = loadedListener;
    }
}
