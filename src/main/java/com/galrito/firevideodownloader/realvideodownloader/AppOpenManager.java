/*
 * Keeps at most one loaded full-screen ad in appOpenAd and decides, on each ON_START event
 * delivered to onStart, whether to show it, show a custom dialog, or load a new one. The
 * constructor opens the "AdsSdkPro" preferences, which hold every setting read here, and registers
 * for activity callbacks. Those callbacks keep currentActivity pointing at the latest started or
 * resumed activity, so onStart has a host for the ad or dialog. loadAd walks the '$'-separated id
 * list from a given index and moves to the next id after each failure. The static isAdShowing flag
 * is only read in this class.
 */
package com.galrito.firevideodownloader.realvideodownloader;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.t_2;

import java.util.Random;

import r8.e_2;

import helper.AppOpenFullScreenCallback;
import helper.DialogContinueClickListener;
import helper.QurekaClickListener;

import t8.a_2;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Null means nothing is loaded; loadAd only starts a request while it is null, and onStart
     * only shows while it is non-null.
     */
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public static boolean isAdShowing = false;
    public Context context;
    /**
     * Set on every start or resume. Any destroyed activity resets it to null, even one that is not
     * the current activity.
     */
    public Activity currentActivity;
    public final MyApplication application;
    public SharedPreferences prefs;

    public AppOpenManager(MyApplication myApplication, Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("AdsSdkPro", Context.MODE_PRIVATE);
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        t_2.o.l.a(this);
    }


    /**
     * index selects the id to request and must be below the number of ids. An existing ad makes
     * this return at once, so at most one ad is held.
     */
    public void loadAd(int index) {
        if (appOpenAd != null) {
            return;
        }

        // Ad unit ids are stored as one '$'-separated string.
        String appOpenAdsId = prefs.getString("Appopen_AdsId", "no data");
        // For example, "id1$id2$id3" gives three ids. A missing key gives the single entry "no
        // data", so only index 0 is valid.
        String[] appOpenIds = appOpenAdsId.split("\\$");

        loadCallback =

                new a_2.a_3() {
                    @Override
                    public void b(Object o) {
                        // Success stores the result, which stops any further retries and makes it
                        // available to the next onStart.
                        appOpenAd = (a_2) o;
                    }


                    @Override
                    public void a(r8.k_2 loadAdError) {
                        // Handle the error.
                        Log.e("BAckgroundAds", "Faild To Load" + index);

                        // Failure retries with the next id. With three ids, failing at 0 loads 1,
                        // and failing at 1 loads 2; failing at 2 stops because 2 < 2 is false.
                        if (index < (appOpenIds.length - 1) && appOpenIds.length > 1) {
                            loadAd((index + 1));
                        }

                    }
                };

        a_2.a(application,
                appOpenIds[index], new e_2(new e_2.a_2()),
                1, loadCallback);
    }


    /**
     * Lifecycle method to show ad if available when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // An ad is shown only when none is on screen and one is loaded. Any other case falls to
        // the final else, which requests a new one.
        if (!isAdShowing && appOpenAd != null) {
            // A missing key reads as "no data", which matches neither "yes" nor "Admob". Any
            // AdsType other than "Admob" takes the custom dialog path.
            if (prefs.getString("IsShowAds", "no data").equals("yes")) {
                if (prefs.getString("AdsType", "no data").equals("Admob")) {
                    Log.d("AppOpenManager", "Will show ad.");
                    appOpenAd.c(currentActivity);
                    appOpenAd.b(new AppOpenFullScreenCallback(this));
                } else {
                    // The dialog is not cancelable, so the back key and outside touches cannot
                    // close it. Only the listeners set below can act on it.
                    final Dialog dialog = new Dialog(currentActivity, android.R.style.Theme_Light);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.setCancelable(false);

                    dialog.setContentView(R.layout.cust_appopen);

                    ImageView ad_app_icon = dialog.findViewById(R.id.ad_app_icon);

                    ImageView iv_qureka_img = dialog.findViewById(R.id.iv_qureka_img);

                    Random random = new Random();

                    int[] images = new int[]{R.drawable.qureka_inter1, R.drawable.qureka_inter2, R.drawable.qureka_inter3, R.drawable.qureka_inter4, R.drawable.qureka_inter5};
                    int[] appicon = new int[]{R.drawable.native_appiocn_1, R.drawable.native_appiocn_2, R.drawable.native_appiocn_3, R.drawable.native_appiocn_4, R.drawable.native_appiocn_5};
                    // One index picks from both five-entry arrays, so image and icon come as a
                    // pair.
                    int randomNumber = random.nextInt(images.length);


                    // If either drawable is missing, both views fall back to the first pair, so
                    // image and icon never mismatch.
                    try {


                        iv_qureka_img.setImageDrawable(context.getResources().getDrawable(images[randomNumber]));
                        ad_app_icon.setImageDrawable(context.getResources().getDrawable(appicon[randomNumber]));

                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                        iv_qureka_img.setImageDrawable(context.getResources().getDrawable(R.drawable.qureka_inter1));
                        ad_app_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.native_appiocn_1));

                    }

                    dialog.findViewById(R.id.ll_continue).setOnClickListener(new DialogContinueClickListener(AppOpenManager.this, dialog));
                    dialog.findViewById(R.id.rl_qureka).setOnClickListener(new QurekaClickListener(AppOpenManager.this));
                    dialog.show();
                }
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // appOpenAd is non-null on this path, so loadAd(0) returns immediately and no new
                // request is made.
                loadAd(0);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // A new load starts from the first id, and the retry chain moves forward from there.
            loadAd(0);
        }

        Log.d("AppOpenManager", "onStart");
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
