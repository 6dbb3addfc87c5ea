// Stand-in for the ads SDK's ad error: a code and a message.
package r8;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
