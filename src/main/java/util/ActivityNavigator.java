/*
 * Starts the next screen only from inside the interstitial's continue callback, so it opens after
 * any ad is closed, or at once when none is shown. The intent carries no extras or flags.
 */
package util;

import android.app.Activity;
import android.content.Intent;

import ads.InterstitialAds;

public class ActivityNavigator {

    /**
     * Opens screen from activity once the interstitial lets the caller continue.
     */
    public static void navigateTo(final Activity activity, final Class<?> screen) {
        InterstitialAds.showInterstitial(activity, new InterstitialAds.AdClickListener() {
            @Override
            public void ad_click(Boolean b) {
                activity.startActivity(new Intent(activity, screen));
            }
        });
    }
}
