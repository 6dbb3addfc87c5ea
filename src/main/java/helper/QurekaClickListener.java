/*
 * Delegates a click to a fresh NativeLayoutClickListener built on the manager's currentActivity,
 * which is read at click time, so the link opens from whichever activity is recorded then.
 */
package helper;

import android.view.View;

import com.galrito.firevideodownloader.realvideodownloader.AppOpenManager;

import ads.NativeLayoutClickListener;

/**
 * The ad area of the custom app-open dialog opens the game link from the current activity.
 */
public class QurekaClickListener implements View.OnClickListener {
    public final AppOpenManager manager;

    public QurekaClickListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        new NativeLayoutClickListener(manager.currentActivity).onClick(v);
    }
}
