// Stand-in for the ads SDK's client registry, holding the client API handle.
package y8;

public class l_2 {
    public static final l_2 f = new l_2();

    public final j_2 b = new j_2();
}
