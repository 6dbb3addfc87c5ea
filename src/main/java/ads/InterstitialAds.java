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

/**
 * Holds one preloaded interstitial and the listener its callbacks report to. Both fields and the
 * counter are static, so every screen in the process shares them.
 */
public class InterstitialAds {
    public static b9.a_2 interstitialAd;
    public static AdClickListener clickListener;
    /**
     * Counts the calls that passed through without an ad. showInterstitial compares it with the
     * "Inter_Counter" preference.
     */
    public static Integer interstitialCounter = 0;

    public static void loadInterstitial(Context context, int index)  {
        // The preference holds ad unit ids joined by "$". For example, "id1$id2" gives two ids,
        // tried in that order. A missing key makes split throw NullPointerException, and an index
        // past the last id throws ArrayIndexOutOfBoundsException.
        String mInterstitialAdUnit = AdPreferences.getString2(context, "Inter_AdsId");
        String[] separated = mInterstitialAdUnit.split("\\$");
        String adUnit = separated[index];

        r8.e_2 adRequest = new r8.e_2(new r8.e_2.a_2());

        // Each failure moves on to the next id. Once the last id fails, interstitialAd stays null
        // and showInterstitial falls back to the custom dialog.
        b9.a_2.a(context, adUnit, adRequest, new b9.b_2() {
            @Override
            public void a(r8.k_2 loadAdError) {
                Log.i("AdmobInter", loadAdError.b);
                interstitialAd = null;
                // Fall back to the next ad unit id, if there is one.
                if (index < separated.length - 1) {
                    if (separated.length > 1) {
                        loadInterstitial(context, index + 1);
                    }

                }
            }

            @Override
            public void b(Object o) {
                b9.a_2 interstitialAd = (b9.a_2) o;
                Log.i("AdmobInter", "onAdLoaded");

                // Replaces any earlier ad, so only the latest loaded one is kept.
                InterstitialAds.interstitialAd = interstitialAd;
            }
        });

    }

    /**
     * The caller's b is reached directly, through the ad callbacks, or when the custom dialog is
     * closed. If anything below throws before b is reached, such as a missing preference or a
     * non-numeric Inter_Counter, the exception is printed and b is called after the catch.
     */
    public static void showInterstitial(final Context a, AdClickListener b)  {
        // The callbacks below read this static field, not b. A later call therefore redirects the
        // callbacks of an ad that is already showing.
        clickListener = b;
        boolean listenerCalled = false;

        try {
        if (AdPreferences.getString2(a, "IsShowAds").equals("yes")) {

            if (AdPreferences.getString2(a, "AdsType").equals("Admob")){

                if (AdPreferences.getString2(a, "isCCheck").equals("yes")){

                    SharedPreferences prefs = a.getSharedPreferences("AdsSdkPro", Context.MODE_MULTI_PROCESS);
                    // When "adsLimit" is true, the counter spaces the ads out. When it is false or
                    // absent, an ad is attempted on every call.
                    Boolean isAdLoaded = prefs.getBoolean("adsLimit", false);

                    if (isAdLoaded) {

                        // With Inter_Counter = 2, calls one and two raise the counter to 1 and 2
                        // and pass straight through. Call three matches, resets the counter to 0
                        // and shows an ad, giving one ad per three calls.
                        if (interstitialCounter == Integer.parseInt(AdPreferences.getString2(a, "Inter_Counter"))) {
                            interstitialCounter = 0;

                            if (interstitialAd == null) {
                                showCustomInterstitial(a, b);
                            } else {
                                final Context finalA = a;
                                interstitialAd.b(new r8.j_2() {
                                    @Override
                                    public void a() {
                                        clickListener.ad_click(true);
                                    }

                                    @Override
                                    public void b(r8.a_2 adError) {
                                        showCustomInterstitial(finalA, b);
                                    }
                                });
                                // The cast requires a to be an Activity. Any other Context throws
                                // ClassCastException, and the caller continues after the catch.
                                interstitialAd.d((Activity) a);

                            }

                            // Loading restarts from the first id every time, whether the stored ad
                            // or the custom dialog was used.
                            loadInterstitial(a, 0);

                        } else {
                            interstitialCounter++;
                            b.ad_click(true);
                        }

                    }else {

                        if (interstitialAd == null) {
                            showCustomInterstitial(a, b);
                        } else {
                            final Context finalA = a;
                            interstitialAd.b(new r8.j_2() {
                                @Override
                                public void a() {
                                    clickListener.ad_click(true);
                                }

                                @Override
                                public void b(r8.a_2 adError) {
                                    showCustomInterstitial(finalA, b);
                                }
                            });
                            interstitialAd.d((Activity) a);

                        }
                        loadInterstitial(a, 0);
                    }


                }else{

                    // Without the isCCheck flag, the counter always applies, whatever adsLimit
                    // holds.
                    if (interstitialCounter == Integer.parseInt(AdPreferences.getString2(a, "Inter_Counter"))) {
                        interstitialCounter = 0;

                        if (interstitialAd == null) {
                            showCustomInterstitial(a, b);
                        } else {
                            final Context finalA = a;
                            interstitialAd.b(new r8.j_2() {
                                @Override
                                public void a() {
                                    clickListener.ad_click(true);
                                }

                                @Override
                                public void b(r8.a_2 adError) {
                                    showCustomInterstitial(finalA, b);
                                }
                            });
                            interstitialAd.d((Activity) a);

                        }

                        loadInterstitial(a, 0);

                    } else {
                        interstitialCounter++;
                        b.ad_click(true);
                    }

                }

            }else if (AdPreferences.getString2(a, "AdsType").equals("Qurekadirect")) {
                // The listener is called before the link is opened, so the caller goes on without
                // waiting for it.
                b.ad_click(true);
                listenerCalled = true;

                Intent intent = new Intent(Intent.ACTION_VIEW);

                // A new Intent never has this extra, so the block always runs. The session extra
                // with a null binder marks the intent as a Custom Tabs request that has no
                // session.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                intent.putExtras(
                        new Bundle());

                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                // Only the package set here may handle the intent.
                intent.setPackage("com.android.chrome");

                // Only the first "$"-separated entry of GameLink is used.
                String[] separated = AdPreferences.getString2(a, "GameLink").split("\\$");
                String qureka = separated[0];

                intent.setData(Uri.parse(qureka));
                e0.a_2.a_3.b(a, intent, null);

            }else{
                showCustomInterstitial(a, b);

            }
        }else{
            b.ad_click(true);
        }
            return;
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception. The caller continues without an ad unless the
        // Qurekadirect branch has already called b.
        if (!listenerCalled) {
            b.ad_click(true);
        }
    }

    /**
     * The dialog cannot be cancelled with back, so b is called only when the close view is tapped.
     * Tapping the ad area opens the link but leaves the dialog open.
     */
    public static void showCustomInterstitial(final Context context, final AdClickListener b) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.cust_int);

        ImageView Ads_icon = (ImageView) dialog.findViewById(R.id.native_ad_icon);
        ImageView Ads_media = (ImageView) dialog.findViewById(R.id.native_ad_media);
        ImageView qurekaAds = (ImageView) dialog.findViewById(R.id.qurekaAds);



        int[] drawableArray = new int[]{
                R.drawable.qureka_inter1,
                R.drawable.qureka_inter2,
                R.drawable.qureka_inter3,
                R.drawable.qureka_inter4,
                R.drawable.qureka_inter5,
        };

        Random objGenerator = new Random();
        // The same index picks from both arrays, so they must keep the same length (five each).
        int rand = objGenerator.nextInt(drawableArray.length);

        try {
            Ads_media.setImageDrawable(context.getResources().getDrawable(drawableArray[rand]));
            qurekaAds.setImageDrawable(context.getResources().getDrawable(drawableArray[rand]));

            int[] drawableApplogo = new int[]{
                    R.drawable.native_appiocn_1,
                    R.drawable.native_appiocn_2,
                    R.drawable.native_appiocn_3,
                    R.drawable.native_appiocn_4,
                    R.drawable.native_appiocn_5,
            };

            Ads_icon.setImageDrawable(context.getResources().getDrawable(drawableApplogo[rand]));

        } catch (Resources.NotFoundException e) {
            // If a drawable is missing, the first entry of each array is used instead.
            e.printStackTrace();
            Ads_media.setImageDrawable(context.getResources().getDrawable(drawableArray[0]));
            qurekaAds.setImageDrawable(context.getResources().getDrawable(drawableArray[0]));

            Ads_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.native_appiocn_1));

        }


        View fullclick = dialog.findViewById(R.id.qurekaAdLayout);

        View qurekaAdsClose = dialog.findViewById(R.id.qurekaAdsClose);
        qurekaAdsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                b.ad_click(true);


            }
        });

        fullclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                q.a_2 builder = new q.a_2();


                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);


                intent.putExtras(
                        new Bundle());

                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                q.e_2 customTabs = new q.e_2(intent, null);
                // As in showInterstitial, only this package may open the link.
                customTabs.a.setPackage("com.android.chrome");

                String[] separated = AdPreferences.getString2(context, "GameLink").split("\\$");
                String qureka = separated[0];

                customTabs.a(context, Uri.parse(qureka));
            }
        });

        dialog.show();

    }
    public interface AdClickListener {
        void ad_click(Boolean b);
    }
}
