// Stand-in for the ads SDK's native ad request builder: d holds the test device ids.
package y8;

import java.util.HashSet;
import java.util.Set;

public class b2_2 {
    public final Set<String> d = new HashSet<>();
}
