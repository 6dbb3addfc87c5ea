// Stand-in for the ads SDK's ad size, in dp.
package r8;

public class f_2 {
    public static final f_2 h = new f_2(320, 50);

    public final int a;
    public final int b;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
