// Stand-in for Volley's request error.
package y4;

public class u_2 extends Exception {
    public u_2(Throwable cause) {
        super(cause);
    }
}
