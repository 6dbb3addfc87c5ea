// Stand-in for the ads SDK's native ad loader state: the listeners and the ad unit id, none when
// made empty.
package y8;

import x9.rx;

public class q2_2 {
    rx a;
    e3_2 b;
    String c;
}
