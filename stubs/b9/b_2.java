// Stand-in for the ads SDK's interstitial load callback: failed and loaded.
package b9;

public class b_2 {
    public void a(r8.k_2 loadAdError) {
    }

    public void b(Object ad) {
    }
}
