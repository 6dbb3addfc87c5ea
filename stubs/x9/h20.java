// Stand-in for the ads SDK's background executor.
package x9;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class h20 {
    public static final Executor b = Executors.newCachedThreadPool();
}
