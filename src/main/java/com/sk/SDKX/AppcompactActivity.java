/*
 * Base of the start screen. checkAdsLimit either ends at once in onAdsLimitChecked, or fetches
 * LocationUrl on a new thread and posts the body or the IOException to AdsLimitCheckCallback or
 * AdsLimitErrorCallback on the main looper. The tests show that both callbacks store adsLimit and
 * end in the preloads. Back does not finish the screen; it shows the exit dialog, whose exit
 * button finishes it.
 */
package com.sk.SDKX;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galrito.firevideodownloader.realvideodownloader.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import ads.AdBannerManager;
import ads.AdPreferences;
import ads.AdsLimitCheckCallback;
import ads.AdsLimitErrorCallback;
import ads.DismissClickListener;
import ads.InterstitialAdManager;
import ads.InterstitialAds;
import ads.NativeAds;

import f.g_2;

import y4.u_2;

/**
 * Base of the start screen: the ads-limit check by location, the ad preloads that follow it, and
 * the exit dialog on back.
 */
public class AppcompactActivity extends g_2 {
    public boolean adsLimit;

    /**
     * When isCCheck is yes, the location URL is fetched off the main thread and its body, or the
     * failure, is handed to the ads-limit callbacks on the main thread. Otherwise the check ends at
     * once.
     */
    public void checkAdsLimit(final Activity context) {
        // Only an exact "yes" runs the request; "no" preloads synchronously and never stores
        // adsLimit, as withoutIsCCheckTheAdsPreloadAtOnce checks.
        if (!AdPreferences.getString2(context, "isCCheck").equals("yes")) {
            onAdsLimitChecked(context);
            return;
        }
        final String locationUrl = AdPreferences.getString2(context, "LocationUrl");
        // The handler is bound to the main looper, so both callbacks run on the main thread and
        // not on the worker.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            StringBuilder body = new StringBuilder();
            // Lines are joined without separators, so the callback gets the whole body as one
            // string; try-with-resources closes the stream on both paths.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(locationUrl).openStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
                mainHandler.post(() -> new AdsLimitCheckCallback(this, context).a(body.toString()));
            } catch (IOException e) {
                // Only IOException reaches this branch: a refused connection, as in
                // aFailedRequestLimitsAds, or a malformed LocationUrl, since MalformedURLException
                // is an IOException.
                mainHandler.post(() -> new AdsLimitErrorCallback(this, context).a(new u_2(e)));
            }
        }).start();
    }

    /**
     * Preloads the interstitials and the native ads, so that the first show finds one.
     */
    public void onAdsLimitChecked(Activity context) {
        // Every loader starts at index 0, the first "$"-separated id; failedLoadsTryTheNextId
        // shows a failed load moving on to index 1.
        InterstitialAds.loadInterstitial(context, 0);
        InterstitialAdManager.loadInterstitial(context, 0);
        NativeAds.loadNative(context, 0);
        AdBannerManager.loadNative(context, 0);
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on each press; DismissClickListener gets this activity and the
        // dialog, and MainScreenTest shows exit finishing the screen and closing the dialog.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.exit).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }
}
