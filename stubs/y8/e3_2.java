// Stand-in for the ads SDK's wrapper of an ad listener.
package y8;

public class e3_2 {
    public final r8.b_2 a;

    public e3_2(r8.b_2 adListener) {
        this.a = adListener;
    }
}
