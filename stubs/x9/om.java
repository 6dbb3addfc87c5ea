// Stand-in for the ads SDK's flag, with its default value.
package x9;

public class om {
    public final Object a;

    public om(Object defaultValue) {
        this.a = defaultValue;
    }
}
