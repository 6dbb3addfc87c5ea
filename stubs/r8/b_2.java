// Stand-in for the ads SDK's ad listener: failed, loaded and clicked, each doing nothing unless overridden.
package r8;

public class b_2 {
    public void c(k_2 adError) {
    }

    public void e() {
    }

    public void w() {
    }
}
