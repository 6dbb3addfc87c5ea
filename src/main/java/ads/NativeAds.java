/*
 * Loads native ads in the background into the static nativeAd field and renders them into a
 * caller's ViewGroup. A locally built layout is used when no ad is loaded or AdsType is not Admob.
 * loadNative reads the $-separated Native_AdsId list and moves to the next id after each failure.
 * showNative checks IsShowAds and AdsType, picks a layout from NativeSize and the nativelayout
 * preference, binds each asset or hides the ones that are absent, and then starts the next load
 * from index 0. The loaded ad stays in nativeAd after it is shown, so later calls may render the
 * same ad until a new load succeeds.
 */
package ads;

import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.galrito.firevideodownloader.realvideodownloader.R;

import java.util.Random;

import r8.b_2;
import r8.d_2;
import r8.k_2;

import x9.cv;
import x9.h20;
import x9.px;
import x9.q20;
import x9.rx;
import x9.tm;
import x9.vn;

import y8.b2_2;
import y8.c0_2;
import y8.c2_2;
import y8.d2_2;
import y8.e3_2;
import y8.l3_2;
import y8.m2_2;
import y8.p2_2;
import y8.q2_2;

public class NativeAds {
    /**
     * Set only by the load callback and never cleared in this class, so it holds the latest
     * successfully loaded ad, or null before the first success.
     */
    public static f9.b_2 nativeAd;

    public static void loadNative(Context context, int index) {
        // Uses the same $-separated format as Inter_AdsId. A missing key makes split throw
        // NullPointerException, which this method does not catch.
        String[] separated = AdPreferences.getString2(context, "Native_AdsId").split("\\$");
        String adUnit = separated[index];


                y8.j_2 clientFactory =  y8.l_2.f.b;
                cv adapterCreator = new cv();
                // Both listeners below must be attached to this builder before its a() builds the
                // loader.
                c0_2 adLoaderBuilder = new y8.g_2(clientFactory, context, adUnit, adapterCreator).d(context, false);
                try {
                    // On success, the ad only replaces nativeAd. It is rendered by a later
                    // showNative call, not here.
                    adLoaderBuilder.A1(new rx(new f9.b_2.c_2() {
                        @Override
                        public void a(f9.b_2 unifiedNativeAd) {
                            nativeAd = unifiedNativeAd;
                        }
                    }));
                } catch (RemoteException e) {
                    // If this fails, loading continues without this listener, so a loaded ad is
                    // not stored by it.
                    q20.h("Failed to add google native ad listener", e);
                }
                try {
                    adLoaderBuilder.c1(new e3_2(new b_2() {
                        @Override
                        public void c(k_2 loadAdError) {
                            Log.d("ADMOB_NATIVE_ADS", "fail to load");
                            // Fall back to the next ad unit id, if there is one.
                            if (index < separated.length - 1) {
                                if (separated.length > 1) {
                                    // The recursion moves through the ids one failure at a time,
                                    // and a failure on the last id ends it.
                                    loadNative(context, index + 1);
                                }

                            }
                        }

                        @Override
                        public final void w() {
                        }
                    }));
                } catch (RemoteException e2) {
                    q20.h("Failed to set AdListener.", e2);
                }
                d_2 adLoader;
                try {
                    // If building fails, a loader is made from a p2_2 over a fresh q2_2, so the
                    // request code below always has a loader.
                    adLoader = new d_2(context, adLoaderBuilder.a(), l3_2.a);
                } catch (RemoteException e3) {
                    q20.e("Failed to build AdLoader.", e3);
                    q2_2 fallbackBuilder = new q2_2();
                    adLoader = new d_2(context, new p2_2(fallbackBuilder), l3_2.a);
                }
        b2_2 builder =
                new b2_2();
        // Adds this fixed string to the builder's d list before the c2_2 request is made from the
        // builder.
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        c2_2 adRequest = new c2_2(builder);
                tm.c(adLoader.b);
                // When both flags are true, the request runs as a d2_2 handed to h20.b.execute.
                // Otherwise it is sent on the current thread, and a RemoteException is only
                // logged.
                if ((Boolean) vn.c.j() && (Boolean) y8.m_2.d.c.a(tm.G7)) {
                    h20.b.execute(new d2_2(adLoader, adRequest));
                } else {
                    try {
                        adLoader.c.e2(adLoader.a.a(adLoader.b, adRequest));
                    } catch (RemoteException e4) {
                        q20.e("Failed to load ad.", e4);
                    }
                }



    }

    public static void showNative(Context context, ViewGroup fl_adplaceholder, String NativeSize) {
        // Any value other than "yes" shows nothing, starts no load and leaves the placeholder
        // unchanged.
        if (AdPreferences.getString2(context, "IsShowAds").equals("yes")) {

            if (AdPreferences.getString2(context, "AdsType").equals("Admob")) {

                if (nativeAd != null) {


                    NativeAdView adView;

                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    // "small" and "medium" pick fixed layouts. Any other value reads nativelayout,
                    // where "match" picks admob_nativefull and anything else picks
                    // ads_nativ_nomatchadmob. Each layout's root must be a NativeAdView for the
                    // cast.
                    if (NativeSize.equals("small")) {
                        adView = (NativeAdView) inflater.inflate(R.layout.admob_custom_native_banner, null);
                    } else if (NativeSize.equals("medium")) {
                        adView = (NativeAdView) inflater.inflate(R.layout.admob_nativemedium, null);
                    } else {

                        if (AdPreferences.getString2(context, "nativelayout").equals("match")) {
                            adView = (NativeAdView) inflater.inflate(R.layout.admob_nativefull, null);

                        } else {
                            adView = (NativeAdView) inflater.inflate(R.layout.ads_nativ_nomatchadmob, null);
                        }
                    }
                    fl_adplaceholder.setVisibility(View.VISIBLE);
                    f9.b_2 unifiedNativeAd = nativeAd;


                    // Set the ad asset views.
                    adView.setMediaView(adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                    String headline = null;
                    // A RemoteException leaves headline null, and setText(null) shows empty text.
                    px headlineAd = (px) unifiedNativeAd;
                    try {
                        headline = headlineAd.a.t();
                    } catch (RemoteException e) {
                        q20.e("", e);
                    }
                    ((TextView) adView.getHeadlineView()).setText(headline);

                    // Hide the assets that the ad does not provide.
                    if (unifiedNativeAd.b() == null) {
                        // INVISIBLE keeps the view's space, so the layout keeps its size. Only the
                        // icon below uses GONE, which frees its space.
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.b());
                    }

                    if (unifiedNativeAd.c() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.c());
                    }

                    if (((px) unifiedNativeAd).c == null) {
                        adView.getIconView().setVisibility(View.GONE);

                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(
                               ((px) unifiedNativeAd).c.b);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }

                    if (unifiedNativeAd.e() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(unifiedNativeAd.e());
                    }

                    if (unifiedNativeAd.g() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(unifiedNativeAd.g());
                    }

                    if (unifiedNativeAd.f() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView())
                                .setRating(unifiedNativeAd.f().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (unifiedNativeAd.a() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.a());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }

                    adView.setNativeAd(unifiedNativeAd);

                    // The cast to m2_2 is needed to reach a(). Any other type throws
                    // ClassCastException.
                    com.google.android.gms.ads.c_2 videoController = ((m2_2) unifiedNativeAd.d()).a();

                    // When videoController.a() is true, an EmptyAdListener is attached. Its a() has
                    // an empty body.
                    if (videoController.a()) {

                        videoController.b(new EmptyAdListener());
                    }

                    Log.e("Ads", "admob Native ad show : ");
                    // Clearing first means repeated calls leave only one ad view in the
                    // placeholder.
                    fl_adplaceholder.removeAllViews();
                    fl_adplaceholder.addView(adView);

                } else {

                    // Without a loaded ad, the local layout is shown, and a load still starts
                    // below.
                    showCustomNative(context, fl_adplaceholder, NativeSize);
                }

                // Runs after both outcomes, so every Admob call requests a fresh ad for the next
                // call.
                loadNative(context, 0);

            } else {

                // Any other AdsType uses the local layout and never starts a load.
                showCustomNative(context, fl_adplaceholder, NativeSize);

            }

        }
    }


    /**
     * Only "small" is special here. "medium" and any other value use cust_native.
     */
    public static void showCustomNative(Context context, ViewGroup fl_adplaceholder, String NativeSize) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout adView;
        if (NativeSize.equals("small")) {
            adView = (LinearLayout) inflater.inflate(R.layout.cust_native_small, null);

        } else {
            adView = (LinearLayout) inflater.inflate(R.layout.cust_native, null);

        }
        fl_adplaceholder.setVisibility(View.VISIBLE);

        ImageView adMedia = adView.findViewById(R.id.ad_media);
        ImageView adIcon = adView.findViewById(R.id.ad_app_icon);
        TextView tvinstall = adView.findViewById(R.id.ad_call_to_action);
        LinearLayout fullclick = adView.findViewById(R.id.fullcick);


        Random random = new Random();

        int[] drawableArray = new int[]{
                R.drawable.native_banner_1,
                R.drawable.native_banner_2,
                R.drawable.native_banner_3,
                R.drawable.native_banner_4,
                R.drawable.native_banner_5,
                R.drawable.native_banner_6,
        };

        // nextInt(6) returns 0 to 5. The same index picks from the six icons, so each banner is
        // paired with its matching icon.
        int rand = random.nextInt(drawableArray.length);

        try {
            adMedia.setImageDrawable(context.getResources().getDrawable(drawableArray[rand]));

            int[] drawableApplogo = new int[]{
                    R.drawable.native_appiocn_1,
                    R.drawable.native_appiocn_2,
                    R.drawable.native_appiocn_3,
                    R.drawable.native_appiocn_4,
                    R.drawable.native_appiocn_5,
                    R.drawable.native_appiocn_6,
            };

            adIcon.setImageDrawable(context.getResources().getDrawable(drawableApplogo[rand]));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // If these fallbacks are missing too, the exception propagates to the caller and
            // nothing is added to the placeholder.
            adMedia.setImageDrawable(context.getResources().getDrawable(R.drawable.native_banner_1));
            adIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.native_appiocn_1));

        }
        // Each click handler is given the context, which it needs to act outside the view.
        fullclick.setOnClickListener(new NativeLayoutClickListener(context));
        tvinstall.setOnClickListener(new NativeCallToActionClickListener(context));
        // Replaces any earlier ad in the placeholder.
        fl_adplaceholder.removeAllViews();
        fl_adplaceholder.addView(adView);
    }


}
