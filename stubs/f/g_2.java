// Stand-in for AppCompat's activity base: a plain Activity.
package f;

import android.app.Activity;

public class g_2 extends Activity {
}
