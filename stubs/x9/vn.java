// Stand-in for the ads SDK's switch for background loading; off.
package x9;

public class vn {
    public static final vn c = new vn();

    public Object j() {
        return Boolean.FALSE;
    }
}
