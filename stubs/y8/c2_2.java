// Stand-in for the ads SDK's native ad request.
package y8;

public class c2_2 {
    public c2_2(b2_2 builder) {
    }
}
