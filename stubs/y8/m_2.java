// Stand-in for the ads SDK's flag store: a flag reads as its default value.
package y8;

import x9.om;

public class m_2 {
    public static final m_2 d = new m_2();

    public final a_2 c = new a_2();

    public static class a_2 {
        public Object a(om flag) {
            return flag.a;
        }
    }
}
