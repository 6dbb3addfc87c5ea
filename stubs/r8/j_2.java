// Stand-in for the ads SDK's full-screen content callback: dismissed, failed to show and shown.
package r8;

public class j_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
