/*
 * Decides, for each request from the app, whether to show a loaded interstitial, a locally built
 * full-screen dialog, or a browser link, and then hands control back through an AdClickListener.
 * The settings come from AdPreferences strings: IsShowAds, AdsType, isCCheck, Inter_Counter, and
 * the $-separated Inter_AdsId and GameLink lists. loadInterstitial fills the static interstitialAd
 * field asynchronously and walks the id list on failure. showInterstitial uses that field and
 * reloads from index 0 after each attempt to show it. In the counted paths, the static
 * interstitialCounter lets only every (Inter_Counter + 1)th request reach an ad.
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

public class InterstitialAds {
    /**
     * Shared by every caller of this class. It is replaced by each successful load and set to null
     * by each failed one, so it is null until the first load succeeds.
     */
    public static b9.a_2 interstitialAd;
    /**
     * Read by the a callback of the r8.j_2 object that is attached before each call to d.
     */
    public static AdClickListener clickListener;
    /**
     * The count of requests skipped in the counted branches. The comparison unboxes it against the
     * int returned by parseInt.
     */
    public static Integer interstitialCounter = 0;

    public static void loadInterstitial(Context context, int index)  {
        // "A$B" splits into ["A", "B"], and index picks one entry. The backslashes are needed
        // because a bare $ in a regex is an end-of-input anchor.
        String[] separated = AdPreferences.getString2(context, "Inter_AdsId").split("\\$");
        String adUnit = separated[index];

        r8.e_2 adRequest = new r8.e_2(new r8.e_2.a_2());

        // The anonymous b9.b_2 gets one of two callbacks: a clears interstitialAd and tries the
        // next id, and b stores the received object.
        b9.a_2.a(context, adUnit, adRequest, new b9.b_2() {
            @Override
            public void a(r8.k_2 loadAdError) {
                Log.i("AdmobInter", loadAdError.b);
                interstitialAd = null;
                // Fall back to the next ad unit id, if there is one.
                if (index < separated.length - 1) {
                    if (separated.length > 1) {
                        // With three ids, a failure at 0 retries 1 and then 2. A failure at 2
                        // stops the chain and leaves interstitialAd null.
                        loadInterstitial(context, index + 1);
                    }

                }
            }

            @Override
            public void b(Object o) {
                Log.i("AdmobInter", "onAdLoaded");

                // Replaces any earlier ad. The cast throws ClassCastException if the object is not
                // a b9.a_2.
                interstitialAd = (b9.a_2) o;
            }
        });

    }

    /**
     * The caller's listener is reached directly, through the ad callbacks, or when the custom
     * dialog is closed. If anything below throws before the listener is reached, such as a missing
     * preference or a non-numeric Inter_Counter, the exception is printed and the listener is
     * called after the catch.
     */
    public static void showInterstitial(final Context context, AdClickListener listener)  {
        // The callbacks below read this static field, not listener. A later call therefore
        // redirects the callbacks of an ad that is already showing.
        clickListener = listener;
        // Set only in the Qurekadirect branch, so the fallback after the catch does not notify the
        // listener a second time.
        boolean listenerCalled = false;

        try {
        // Any value other than exactly "yes" skips all ads and calls the listener at once.
        if (AdPreferences.getString2(context, "IsShowAds").equals("yes")) {

            if (AdPreferences.getString2(context, "AdsType").equals("Admob")){

                // With "yes", the adsLimit flag chooses between counted and uncounted showing. Any
                // other value always uses the counter.
                if (AdPreferences.getString2(context, "isCCheck").equals("yes")){

                    SharedPreferences prefs = context.getSharedPreferences("AdsSdkPro", Context.MODE_MULTI_PROCESS);
                    // When adsLimit is false, every request tries to show.
                    boolean isAdsLimited = prefs.getBoolean("adsLimit", false);

                    if (isAdsLimited) {

                        // With Inter_Counter "2", requests see the counter as 0, 1 and 2. The
                        // first two increment it and call the listener, and the third resets it
                        // and tries to show.
                        if (interstitialCounter == Integer.parseInt(AdPreferences.getString2(context, "Inter_Counter"))) {
                            // The counter is reset before the show, so a show that throws still
                            // restarts the count.
                            interstitialCounter = 0;

                            if (interstitialAd == null) {
                                // With nothing loaded, the local dialog is shown, and the listener
                                // waits for its close view.
                                showCustomInterstitial(context, listener);
                            } else {
                                // The callbacks are attached before d is called. a reports through
                                // clickListener, and b falls back to the local dialog with this
                                // call's listener.
                                interstitialAd.b(new r8.j_2() {
                                    @Override
                                    public void a() {
                                        clickListener.ad_click(true);
                                    }

                                    @Override
                                    public void b(r8.a_2 adError) {
                                        showCustomInterstitial(context, listener);
                                    }
                                });
                                // The cast requires context to be an Activity. Any other
                                // Context throws ClassCastException, and the caller continues
                                // after the catch.
                                interstitialAd.d((Activity) context);

                            }

                            // Starts the next load from the first id whether or not an ad was just
                            // shown. It is skipped if the cast above throws.
                            loadInterstitial(context, 0);

                        } else {
                            interstitialCounter++;
                            // A skipped request returns control to the caller immediately.
                            listener.ad_click(true);
                        }

                    }else {

                        // The uncounted path: every request with a loaded ad tries to show it.
                        if (interstitialAd == null) {
                            showCustomInterstitial(context, listener);
                        } else {
                            interstitialAd.b(new r8.j_2() {
                                @Override
                                public void a() {
                                    clickListener.ad_click(true);
                                }

                                @Override
                                public void b(r8.a_2 adError) {
                                    showCustomInterstitial(context, listener);
                                }
                            });
                            interstitialAd.d((Activity) context);

                        }
                        loadInterstitial(context, 0);
                    }


                }else{

                    // The same counted logic as the adsLimit branch, used whenever isCCheck is not
                    // "yes".
                    if (interstitialCounter == Integer.parseInt(AdPreferences.getString2(context, "Inter_Counter"))) {
                        interstitialCounter = 0;

                        if (interstitialAd == null) {
                            showCustomInterstitial(context, listener);
                        } else {
                            interstitialAd.b(new r8.j_2() {
                                @Override
                                public void a() {
                                    clickListener.ad_click(true);
                                }

                                @Override
                                public void b(r8.a_2 adError) {
                                    showCustomInterstitial(context, listener);
                                }
                            });
                            interstitialAd.d((Activity) context);

                        }

                        loadInterstitial(context, 0);

                    } else {
                        interstitialCounter++;
                        listener.ad_click(true);
                    }

                }

            }else if (AdPreferences.getString2(context, "AdsType").equals("Qurekadirect")) {
                // The listener runs before the link is opened, so the app continues regardless of
                // whether the launch succeeds.
                listener.ad_click(true);
                listenerCalled = true;

                Intent intent = new Intent(Intent.ACTION_VIEW);

                // A freshly created Intent has no extras, so this branch always runs. A SESSION
                // extra, even with a null binder, marks the intent as a Custom Tabs request.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                // If the launch below throws, for example when no matching app exists, the catch
                // runs, and listenerCalled prevents a second notification.
                intent.setPackage("com.android.chrome");

                // Only the first $-separated GameLink entry is used.
                String[] separated = AdPreferences.getString2(context, "GameLink").split("\\$");

                intent.setData(Uri.parse(separated[0]));
                e0.a_2.a_3.b(context, intent, null);

            }else{
                // Any AdsType other than Admob or Qurekadirect shows the local dialog.
                showCustomInterstitial(context, listener);

            }
        }else{
            listener.ad_click(true);
        }
            return;
        } catch (NullPointerException e) {
            // NullPointerException is caught separately but handled the same way as every other
            // Exception.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception. The caller continues without an ad unless the
        // Qurekadirect branch has already called the listener.
        if (!listenerCalled) {
            listener.ad_click(true);
        }
    }

    /**
     * The dialog cannot be cancelled with back, so the listener is called only when the close view
     * is tapped. Tapping the ad area opens the link but leaves the dialog open.
     */
    public static void showCustomInterstitial(final Context context, final AdClickListener listener) {
        // Built with a full-screen light theme, no title and a transparent window background, so
        // only the cust_int layout determines what is drawn.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.cust_int);

        ImageView adIcon = dialog.findViewById(R.id.native_ad_icon);
        ImageView adMedia = dialog.findViewById(R.id.native_ad_media);
        ImageView qurekaAds = dialog.findViewById(R.id.qurekaAds);



        // Five images. The same random index also picks from drawableApplogo, which also has five
        // entries, so the index stays in range for both.
        int[] drawableArray = new int[]{
                R.drawable.qureka_inter1,
                R.drawable.qureka_inter2,
                R.drawable.qureka_inter3,
                R.drawable.qureka_inter4,
                R.drawable.qureka_inter5,
        };

        Random random = new Random();
        // nextInt(5) returns a value from 0 to 4.
        int rand = random.nextInt(drawableArray.length);

        try {
            adMedia.setImageDrawable(context.getResources().getDrawable(drawableArray[rand]));
            qurekaAds.setImageDrawable(context.getResources().getDrawable(drawableArray[rand]));

            int[] drawableApplogo = new int[]{
                    R.drawable.native_appiocn_1,
                    R.drawable.native_appiocn_2,
                    R.drawable.native_appiocn_3,
                    R.drawable.native_appiocn_4,
                    R.drawable.native_appiocn_5,
            };

            adIcon.setImageDrawable(context.getResources().getDrawable(drawableApplogo[rand]));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // On a missing resource, the first image and icon are used instead. If those are
            // missing too, the exception leaves this method and no dialog is shown.
            adMedia.setImageDrawable(context.getResources().getDrawable(drawableArray[0]));
            qurekaAds.setImageDrawable(context.getResources().getDrawable(drawableArray[0]));

            adIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.native_appiocn_1));

        }


        View fullclick = dialog.findViewById(R.id.qurekaAdLayout);

        View qurekaAdsClose = dialog.findViewById(R.id.qurekaAdsClose);
        qurekaAdsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the caller continues with
                // the dialog already gone.
                dialog.dismiss();
                listener.ad_click(true);


            }
        });

        fullclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same Custom Tabs extras as the Qurekadirect branch, then wraps the
                // intent in q.e_2 and sets the Chrome package on its field a.
                Intent intent = new Intent(Intent.ACTION_VIEW);

                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);


                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                q.e_2 customTabs = new q.e_2(intent, null);
                customTabs.a.setPackage("com.android.chrome");

                // Read at tap time, so a GameLink change made after the dialog opens still takes
                // effect.
                String[] separated = AdPreferences.getString2(context, "GameLink").split("\\$");

                customTabs.a(context, Uri.parse(separated[0]));
            }
        });

        // Shown last, so both click handlers are in place before the dialog appears.
        dialog.show();

    }
    /**
     * Every call made from this class passes true.
     */
    public interface AdClickListener {
        void ad_click(Boolean b);
    }
}
