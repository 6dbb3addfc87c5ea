/*
 * Base for the Robolectric tests. Before each test it reads the AdsSdkPro preferences that
 * MyApplication fills, and clears the static ad slots, counters and flags that would otherwise
 * carry over between tests in one process. It also stores a two-entry GameLink, whose first entry
 * the link assertions expect. The helpers store string settings, drain the main looper and read
 * the dialogs and started intents that Robolectric recorded.
 */
package com.galrito.firevideodownloader.realvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.AdBannerManager;
import ads.InterstitialAdManager;
import ads.InterstitialAds;
import ads.NativeAds;
import util.ReminderCounter;

/**
 * The app as Robolectric starts it, with the ads code's process-wide state reset and its settings
 * at hand.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected SharedPreferences settings;

    @Before
    public void resetProcessState() {
        // Mode 0 is MODE_PRIVATE, and this is the same file MyApplication writes the defaults to.
        settings = RuntimeEnvironment.getApplication().getSharedPreferences("AdsSdkPro", 0);
        InterstitialAds.interstitialAd = null;
        InterstitialAds.interstitialCounter = 0;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.backCounter = 0;
        NativeAds.nativeAd = null;
        AdBannerManager.nativeAd = null;
        AppOpenManager.isAdShowing = false;
        ReminderCounter.count = 0;
        set("GameLink", "https://example.com/game$https://example.com/other");
    }

    /** Stores settings given as key, value, key, value, ... */
    protected void set(String... keysAndValues) {
        SharedPreferences.Editor editor = settings.edit();
        // Arguments must come in pairs; an odd count throws ArrayIndexOutOfBoundsException at the
        // last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // commit returns only after the write, so the code under test reads the new value at once.
        editor.commit();
    }

    protected static void idle() {
        // Runs everything already posted to the main looper, which Robolectric does not run on its
        // own.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static Intent nextStarted() {
        // Each call pops one recorded intent and returns null once none are left, which the tile
        // test relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The view opens the first GameLink entry in a Chrome custom tab. */
    protected static void assertOpensGameLink(View view) {
        // The click must start an intent synchronously, so the next recorded intent is the tab.
        view.performClick();
        Intent tab = nextStarted();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://example.com/game", tab.getDataString());
    }

    /** The name of the drawable resource that the image shows. */
    protected static String drawableName(View image) {
        // getCreatedFromResId gives the resource id the drawable was loaded from.
        int id = shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
        return image.getResources().getResourceEntryName(id);
    }
}
