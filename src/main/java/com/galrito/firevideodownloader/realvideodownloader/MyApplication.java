/*
 * At process start, merges the shipped ad_settings defaults into the AdsSdkPro preferences and
 * creates the app-open manager.
 */
package com.galrito.firevideodownloader.realvideodownloader;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.lifecycle.t_2;

/**
 * Loads the shipped ad settings, keeping values already stored, then starts the app-open ads.
 */
public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // With readAgain false, a later start keeps stored values, so a changed AdsType survives,
        // as everySettingShipsAndStoredValuesStayAtTheNextStart shows.
        PreferenceManager.setDefaultValues(this, "AdsSdkPro", MODE_PRIVATE, R.xml.ads_settings, false);
        t_2.o.a(this);
        appOpenManager = new AppOpenManager(this, this);
    }
}
