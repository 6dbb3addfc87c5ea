/*
 * Shows a full-screen ad before the caller's next step and reports through AdCloseCallback when
 * that step may go on. The loaded ad lives in a static field, and each show reloads it from the
 * first id so the next show has a fresh one. Preference flags choose between the network ad, a
 * local promo dialog and skipping the ad. A static counter spaces ads out, unless isCCheck is
 * "yes" and adsLimit was saved as false.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.galrito.firevideodownloader.realvideodownloader.R;

import java.util.Random;

public class InterstitialAdManager {
    /**
     * Set when a load succeeds and cleared on each load failure. A null here sends
     * showInterstitial to the local dialog.
     */
    public static b9.a_2 interstitialAd;
    /**
     * The show listener reads this field rather than its own parameter. A newer showInterstitial
     * call therefore changes which callback hears the close of an ad already on screen.
     */
    public static AdCloseCallback callback;
    /**
     * Counts the calls skipped between ads in the counter path. It is compared with the parsed
     * Back_Counter preference and reset to 0 when an ad is shown.
     */
    public static Integer backCounter = 0;

    /**
     * Uses the same $-separated id walk as the banner loader. Each failure clears interstitialAd
     * and retries with index + 1 while a later id exists; the last failure leaves the field null.
     */
    public static void loadInterstitial(final Context context, final int index) {
        String[] ids = AdPreferences.getString2(context, "Inter_AdsId").split("\\$");
        String adId = ids[index];
        r8.e_2.a_2 adRequest = new r8.e_2.a_2();
        b9.a_2.a(context, adId, new r8.e_2(adRequest), new b9.b_2() {
            @Override
            public void a(r8.k_2 loadAdError) {
                // Handle the error
                Log.i("AdmobInter", loadAdError.b);
                interstitialAd = null;
                // Try the next ad unit id, if there is one
                if (index < ids.length - 1 && ids.length > 1) {
                    loadInterstitial(context, index + 1);
                }

            }

            @Override
            public void b(Object obj) {
                // The ad was loaded successfully
                Log.i("AdmobInter", "onAdLoaded");
                interstitialAd = (b9.a_2) obj;
            }
        });
    }

    /**
     * With Back_Counter "2", the counter path skips two calls (0→1, then 1→2, each calling back at
     * once) and shows on the third, resetting to 0. An ad therefore appears once every
     * Back_Counter + 1 calls, and "0" shows one every time. Showing a network ad needs an Activity
     * context for the cast. Any exception, including a non-numeric Back_Counter, ends at the
     * single fallback callback below.
     */
    public static void showInterstitial(final Context context, AdCloseCallback callback) {
        InterstitialAdManager.callback = callback;
        try {
            if (AdPreferences.getString2(context, "IsBackAds").equals("yes") && AdPreferences.getString2(context, "IsShowAds").equals("yes")) {
                if (AdPreferences.getString2(context, "AdsType").equals("Admob")) {
                    if (AdPreferences.getString2(context, "isCCheck").equals("yes")) {
                        // A missing key reads as false, so without a saved location result an ad
                        // shows on every call.
                        SharedPreferences prefs = context.getSharedPreferences("AdsSdkPro", Context.MODE_MULTI_PROCESS);
                        boolean isAdsLimited = prefs.getBoolean("adsLimit", false);
                        if (!isAdsLimited) {
                            if (interstitialAd == null) {
                                showQurekaDialog(context, callback);
                            } else {
                                // a() calls the stored callback; b() opens the local dialog in
                                // place of the network ad.
                                interstitialAd.b(new r8.j_2() {
                                    @Override
                                    public void a() {
                                        InterstitialAdManager.callback.ad_click(true);
                                    }

                                    @Override
                                    public void b(r8.a_2 adError) {
                                        showQurekaDialog(context, callback);
                                    }
                                });
                                interstitialAd.d((Activity) context);
                            }
                            // Reloads from the first id right after the show starts, so the next
                            // call can use a new ad. Until that load finishes, the field still
                            // holds the ad just shown.
                            loadInterstitial(context, 0);
                        } else {
                            if (backCounter == Integer.parseInt(AdPreferences.getString2(context, "Back_Counter"))) {
                                backCounter = 0;
                                if (interstitialAd == null) {
                                    showQurekaDialog(context, callback);
                                } else {
                                    interstitialAd.b(new r8.j_2() {
                                        @Override
                                        public void a() {
                                            InterstitialAdManager.callback.ad_click(true);
                                        }

                                        @Override
                                        public void b(r8.a_2 adError) {
                                            showQurekaDialog(context, callback);
                                        }
                                    });
                                    interstitialAd.d((Activity) context);
                                }
                                loadInterstitial(context, 0);
                            } else {
                                backCounter = backCounter + 1;
                                callback.ad_click(true);
                            }
                        }
                    } else {
                        if (backCounter == Integer.parseInt(AdPreferences.getString2(context, "Back_Counter"))) {
                            backCounter = 0;
                            if (interstitialAd == null) {
                                showQurekaDialog(context, callback);
                            } else {
                                interstitialAd.b(new r8.j_2() {
                                    @Override
                                    public void a() {
                                        InterstitialAdManager.callback.ad_click(true);
                                    }

                                    @Override
                                    public void b(r8.a_2 adError) {
                                        showQurekaDialog(context, callback);
                                    }
                                });
                                interstitialAd.d((Activity) context);
                            }
                            loadInterstitial(context, 0);
                        } else {
                            backCounter = backCounter + 1;
                            callback.ad_click(true);
                        }
                    }
                } else {
                    showQurekaDialog(context, callback);
                }
            } else {
                callback.ad_click(true);
            }
            // Returning here leaves the fallback callback below to the exception paths, so a
            // normal pass does not also reach it.
            return;
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.ad_click(true);
    }

    /**
     * Builds a full-screen dialog from bundled images. It is not cancelable, so the back button
     * does not close it; only the close view dismisses it and calls back. One random index in 0..4
     * picks the same image for both image views and the matching icon, and a missing resource
     * falls back to the first image and icon. Tapping the ad area opens the first $-separated
     * GameLink but leaves the dialog open and does not call back.
     */
    public static void showQurekaDialog(final Context context, final InterstitialAdManager.AdCloseCallback callback) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.cust_int);
        ImageView nativeAdIcon = dialog.findViewById(R.id.native_ad_icon);
        ImageView nativeAdMedia = dialog.findViewById(R.id.native_ad_media);
        ImageView qureka = dialog.findViewById(R.id.qurekaAds);
        int[] drawableID = new int[]{R.drawable.qureka_inter1, R.drawable.qureka_inter2, R.drawable.qureka_inter3, R.drawable.qureka_inter4, R.drawable.qureka_inter5};
        int randomIndex = new Random().nextInt(drawableID.length);

        try {
            nativeAdMedia.setImageDrawable(context.getResources().getDrawable(drawableID[randomIndex]));
            qureka.setImageDrawable(context.getResources().getDrawable(drawableID[randomIndex]));


            int[] iconIds = new int[]{R.drawable.native_appiocn_1, R.drawable.native_appiocn_2, R.drawable.native_appiocn_3, R.drawable.native_appiocn_4, R.drawable.native_appiocn_5};
            nativeAdIcon.setImageDrawable(context.getResources().getDrawable(iconIds[randomIndex]));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            nativeAdMedia.setImageDrawable(context.getResources().getDrawable(R.drawable.qureka_inter1));
            qureka.setImageDrawable(context.getResources().getDrawable(R.drawable.qureka_inter1));
            nativeAdIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.native_appiocn_1));
        }


        dialog.findViewById(R.id.qurekaAdsClose).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.ad_click(true);
            }
        });
        dialog.findViewById(R.id.qurekaAdLayout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the game link in a Chrome custom tab
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // A newly created intent has no extras, so this always adds a null session binder.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(extras);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                q.e_2 customTabsIntent = new q.e_2(intent, null);
                customTabsIntent.a.setPackage("com.android.chrome");
                String[] gameLinks = AdPreferences.getString2(context, "GameLink").split("\\$");
                customTabsIntent.a(context, Uri.parse(gameLinks[0]));
            }
        });


        dialog.show();
    }

    /**
     * The argument is true at every call in this file; the call itself marks that the ad step is
     * over.
     */
    public interface AdCloseCallback {
        void ad_click(Boolean aBoolean);
    }
}
