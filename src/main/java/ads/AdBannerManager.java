/*
 * Fills a container view with an ad. The ad is one of three kinds: a network banner, a cached
 * native ad bound into a custom layout, or a local promo card built from bundled images. Ad unit
 * ids come from preferences as one $-separated string, and each loader moves along that list by
 * index when a load fails. The banner chain ends in the local card. showNativeAd picks the path
 * from stored flags, shows the native ad cached in the static nativeAd field, and then starts
 * loadNative to refill that field for the next call.
 */
package ads;

import android.app.Activity;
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

public class AdBannerManager {

    /**
     * Shared by two methods: loadNative's listener assigns it and showNativeAd reads it. It is
     * only ever replaced, never reset, so a failed reload leaves the previous ad here and that ad
     * is shown again on the next call.
     */
    public static f9.b_2 nativeAd = null;

    /**
     * The caller must pass an index inside the id list; the failure callback supplies index + 1
     * only while a later id exists. With the stored value "idA$idB", a failure at 0 retries with
     * idB, and a failure at 1 falls through to showSmallNativeAd. The banner joins the frame only
     * from its e callback, so until then the frame keeps its current content.
     */
    public static void loadBanner(final Activity context, final int index, final ViewGroup frame) {
        // split takes a regular expression, so the dollar sign is escaped to be matched literally.
        String[] ids = AdPreferences.getString2(context, "Banner_AdsId").split("\\$");
        final String adId = ids[index];
        r8.h_2 banner = new r8.h_2(context);
        banner.setAdUnitId(adId);
        banner.setAdSize(r8.f_2.h);
        banner.a(new r8.e_2(new r8.e_2.a_2()));

        banner.setAdListener(new r8.b_2() {
            @Override
            public void e() {
                if (banner != null) {
                    frame.removeAllViews();//need to removeAllViews to clean up container and then  addView
                    frame.addView(banner);
                }

            }

            @Override
            public void c(r8.k_2 adError) {
                // Try the next ad unit id, otherwise fall back to the custom native ad
                if (index < ids.length - 1 && ids.length > 1) {
                    loadBanner(context, index + 1, frame);
                } else {
                    showSmallNativeAd(context, frame);
                }
            }
        });
    }

    /**
     * Uses the same index walk as loadBanner, but a failure on the last id just stops and leaves
     * nativeAd untouched. Only the listener registered through A1 stores the result. If that
     * registration throws RemoteException, the error is only logged, and a later load never
     * reaches nativeAd.
     */
    public static void loadNative(final Context context, final int index) {
        String[] ids = AdPreferences.getString2(context, "Native_AdsId").split("\\$");
        String adId = ids[index];
        y8.j_2 clientApi = y8.l_2.f.b;
        cv adapterCreator = new cv();
        c0_2 adLoaderBuilder = new y8.g_2(clientApi, context, adId, adapterCreator).d(context, false);
        f9.b_2.c_2 loadedListener = new f9.b_2.c_2() {
            @Override
            public final void a(f9.b_2 unifiedNativeAd) {
                nativeAd = unifiedNativeAd;
            }
        };
        try {
            adLoaderBuilder.A1(new rx(loadedListener));
        } catch (RemoteException e) {
            q20.h("Failed to add google native ad listener", e);
        }
        r8.b_2 adListener = new r8.b_2() {
            @Override
            public void c(r8.k_2 adError) {
                Log.d("ADMOB_NATIVE_ADS", "fail to load");
                // Try the next ad unit id, if there is one
                if (index < ids.length - 1 && ids.length > 1) {
                    loadNative(context, index + 1);
                }
            }

            @Override
            public void w() {
            }
        };
        try {
            adLoaderBuilder.c1(new e3_2(adListener));
        } catch (RemoteException e) {
            q20.h("Failed to set AdListener.", e);
        }
        r8.d_2 adLoader;
        try {
            // If building the loader throws, a loader around an empty q2_2 is used instead, so the
            // rest of the method runs without a null check.
            adLoader = new r8.d_2(context, adLoaderBuilder.a(), l3_2.a);
        } catch (RemoteException e) {
            q20.e("Failed to build AdLoader.", e);
            q2_2 emptyLoader = new q2_2();
            adLoader = new r8.d_2(context, new p2_2(emptyLoader), l3_2.a);
        }
        b2_2 requestBuilder = new b2_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        c2_2 request = new c2_2(requestBuilder);
        tm.c(adLoader.b);
        // The executor path needs both flags to be true. If either is false, execution reaches the
        // direct load call below on the caller's thread.
        if ((Boolean) vn.c.j()) {
            if ((Boolean) y8.m_2.d.c.a(tm.G7)) {
                // Load on a background executor
                h20.b.execute(new d2_2(adLoader, request));
                return;
            }
        }
        try {
            // A RemoteException here is logged and swallowed; the index walk is not advanced from
            // this point.
            adLoader.c.e2(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            q20.e("Failed to load ad.", e);
        }

    }

    /**
     * Builds the promo card from bundled drawables only, so it needs no network and can end the
     * banner fallback chain. One random index picks both the banner image and the icon as a
     * matched pair: nextInt(6) returning 3 selects native_banner_4 and native_appiocn_4. If either
     * resource is missing, both fall back to the first pair.
     */
    public static void showSmallNativeAd(final Context context, final ViewGroup frame) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout smallNativeAdView = (LinearLayout) inflater.inflate(R.layout.cust_native_small, null);
        frame.setVisibility(View.VISIBLE);
        ImageView nativeAdMedia = smallNativeAdView.findViewById(R.id.ad_media);
        ImageView nativeAdIcon = smallNativeAdView.findViewById(R.id.ad_app_icon);
        TextView nativeAdCallToAction = smallNativeAdView.findViewById(R.id.ad_call_to_action);
        LinearLayout fullcick = smallNativeAdView.findViewById(R.id.fullcick);

        int[] drawableID = new int[]{R.drawable.native_banner_1, R.drawable.native_banner_2, R.drawable.native_banner_3, R.drawable.native_banner_4, R.drawable.native_banner_5, R.drawable.native_banner_6};
        int randomIndex = new Random().nextInt(drawableID.length);

        try {
            nativeAdMedia.setImageDrawable(context.getResources().getDrawable(drawableID[randomIndex]));


            int[] iconIds = new int[]{R.drawable.native_appiocn_1, R.drawable.native_appiocn_2, R.drawable.native_appiocn_3, R.drawable.native_appiocn_4, R.drawable.native_appiocn_5, R.drawable.native_appiocn_6};
            nativeAdIcon.setImageDrawable(context.getResources().getDrawable(iconIds[randomIndex]));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            nativeAdMedia.setImageDrawable(context.getResources().getDrawable(R.drawable.native_banner_1));
            nativeAdIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.native_appiocn_1));
        }

        fullcick.setOnClickListener(new NativeLayoutClickListener(context));
        nativeAdCallToAction.setOnClickListener(new NativeCallToActionClickListener(context));

        // Clearing first keeps the frame to a single child, even when this runs after a banner or
        // native ad was already added.
        frame.removeAllViews();
        frame.addView(smallNativeAdView);
    }

    /**
     * Nothing happens unless IsShowAds is "yes", so the frame keeps whatever it had. A non-Admob
     * AdsType goes straight to the local card. For banneradstype "Native", the frame's own context
     * is cast to Activity for the banner fallback, so the frame must belong to an Activity.
     */
    public static void showNativeAd(final Activity context, final ViewGroup frame) {
        if (AdPreferences.getString2(context, "IsShowAds").equals("yes")) {
            if (AdPreferences.getString2(context, "AdsType").equals("Admob")) {
                if (AdPreferences.getString2(context, "banneradstype").equals("Native")) {
                    Context frameContext = frame.getContext();
                    if (nativeAd != null) {
                        LayoutInflater inflater = (LayoutInflater) frameContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.admob_custom_native_banner, null);

                        frame.setVisibility(View.VISIBLE);
                        populateNativeAdView(nativeAd, adView);
                        frame.removeAllViews();
                        frame.addView(adView);
                    } else {
                        loadBanner((Activity) frameContext, 0, frame);
                    }
                    // Runs on every Native call, after the display step. The ad shown now was
                    // fetched by an earlier call, and this load only serves the next one. On the
                    // first call nativeAd is null, so the banner is shown instead.
                    loadNative(frameContext, 0);
                } else {
                    loadBanner(context, 0, frame);
                }
            } else {
                showSmallNativeAd(context, frame);
            }
        }
    }

    /**
     * Each child view is registered with adView before any content is set, and setNativeAd comes
     * last, once every field is filled. An optional field that is null becomes INVISIBLE and keeps
     * its space; the icon is the exception and becomes GONE, collapsing. The ad must be a px,
     * since the headline and icon are read through that cast.
     */
    private static void populateNativeAdView(final f9.b_2 nativeAd, final NativeAdView adView) {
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
        px headlineAd = (px) nativeAd;
        try {
            // If this throws, headline stays null and the headline view is given null text.
            headline = headlineAd.a.t();
        } catch (RemoteException e) {
            q20.e("", e);
        }
        ((TextView) adView.getHeadlineView()).setText(headline);


        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }

        px iconAd = (px) nativeAd;
        if (iconAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    iconAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }

        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        // d() must return an m2_2. The NoOpAdCallback is attached only when the controller's a()
        // returns true.
        com.google.android.gms.ads.c_2 videoController = ((m2_2) nativeAd.d()).a();

        if (videoController.a()) {
            videoController.b(new NoOpAdCallback());
        }
        Log.e("Ads", "admob Native ad show : ");
    }

}
