/*
 * Full-screen callback that keeps AppOpenManager's shared isAdShowing flag and its appOpenAd slot
 * in step: c marks a show, a clears both and asks for a new load from index 0, and b treats a
 * failure exactly as a close.
 */
package helper;

import com.galrito.firevideodownloader.realvideodownloader.AppOpenManager;

/**
 * While the app-open ad is shown, no other is; once it is closed or fails, it is dropped and the
 * next one is loaded.
 */
public class AppOpenFullScreenCallback extends r8.j_2 {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd(0);
    }

    @Override
    public void b(r8.a_2 adError) {
        a();
    }

    @Override
    public void c() {
        AppOpenManager.isAdShowing = true;
    }
}
