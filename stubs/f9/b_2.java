// Stand-in for the ads SDK's native ad and its loaded listener.
package f9;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract y8.m2_2 d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
