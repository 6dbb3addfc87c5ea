// Stand-in for the process lifecycle owner: it counts the application's started activities and,
// each time the count goes from 0 to 1 (the app comes to the foreground), sends ON_START to its
// observers through lifecycle-common's own dispatch.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class t_2 implements Application.ActivityLifecycleCallbacks {
    public static final t_2 o = new t_2();

    public final a_2 l = new a_2();
    private int started;

    /** Attaches to the application of this process, starting from no activity and no observer. */
    public void a(Application application) {
        started = 0;
        l.a.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++started == 1) {
            l.b(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only ON_START is ever sent: when this count falls back to zero no ON_STOP follows,
        // unlike the process lifecycle owner, which reports ON_STOP shortly after its last
        // activity stops.
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static class a_2 {
        final List<LifecycleEventObserver> a = new ArrayList<>();

        public void a(LifecycleObserver observer) {
            a.add(Lifecycling.lifecycleEventObserver(observer));
        }

        void b(Lifecycle.Event event) {
            for (LifecycleEventObserver observer : new ArrayList<>(a)) {
                // The source handed to observers is always null here, so an observer that reads
                // its source gets null.
                observer.onStateChanged(null, event);
            }
        }
    }
}
