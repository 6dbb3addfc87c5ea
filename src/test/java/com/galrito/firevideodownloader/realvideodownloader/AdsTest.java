/*
 * Exercises the interstitial, back-interstitial, native and banner code, with a
 * PrivacyPolicyActivity as host and a detached FrameLayout as container. Every interstitial call
 * appends its Boolean to continued, so counting entries shows whether the caller went on and when.
 * Under Robolectric a loaded ad displays the id it was loaded with, which lets a test see which id
 * loaded. With ads on and nothing loaded, the custom dialog is expected; shared helpers check its
 * ad area and its close.
 */
package com.galrito.firevideodownloader.realvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrito.firevideodownloader.realvideodownloader.Ads.PrivacyPolicyActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import ads.AdBannerManager;
import ads.InterstitialAdManager;
import ads.InterstitialAds;
import ads.NativeAds;

public class AdsTest extends AppTest {
    /**
     * Both ids are only compared with what the loaded native ad and banner display.
     */
    private static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";

    private Activity screen;
    private FrameLayout frame;
    /**
     * Each continue callback appends here; its size is how many times the caller was let go on.
     */
    private final List<Boolean> continued = new ArrayList<>();

    @Before
    public void openScreen() {
        // Any live activity will do as host; this one has an empty body.
        screen = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Not attached to the screen; its child count shows exactly what a show inflated.
        frame = new FrameLayout(screen);
    }

    private void showInterstitial() {
        // continued::add fits AdClickListener because its one method takes a Boolean.
        InterstitialAds.showInterstitial(screen, continued::add);
    }

    private void showBackInterstitial() {
        InterstitialAdManager.showInterstitial(screen, continued::add);
    }

    private int dialogsShown() {
        // Counts dialogs shown since the last ShadowDialog.reset, so assertions within one test
        // are cumulative.
        return ShadowDialog.getShownDialogs().size();
    }

    /** The custom interstitial is up: its ad area opens the game link and its close continues. */
    private void assertCustomInterstitialContinuesOnClose() {
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertOpensGameLink(dialog.findViewById(R.id.qurekaAdLayout));
        // Recorded after the ad-area click, so the close alone must add exactly one continue.
        int before = continued.size();
        dialog.findViewById(R.id.qurekaAdsClose).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(before + 1, continued.size());
    }

    /** The loaded ad is shown; closing it lets the caller continue, and a new one loads in its place. */
    private void assertLoadedAdIsShownUntilClosed(Supplier<b9.a_2> loadedAd, Runnable show) {
        // Idles first, so the load started by the caller has finished before the slot is read.
        idle();
        b9.a_2 loaded = loadedAd.get();
        show.run();
        // Nothing continues while the ad is up; only its close lets the caller go on.
        assertTrue(continued.isEmpty());
        latestDialog().dismiss();
        idle();
        assertEquals(1, continued.size());
        assertNotNull(loadedAd.get());
        // A different, non-null ad afterwards shows the close triggered a fresh load rather than
        // reuse.
        assertNotSame(loaded, loadedAd.get());
    }

    @Test
    public void loadedInterstitialIsShownAndItsCloseContinuesThenANewOneLoads() {
        InterstitialAds.loadInterstitial(screen, 0);
        assertLoadedAdIsShownUntilClosed(() -> InterstitialAds.interstitialAd, this::showInterstitial);
    }

    @Test
    public void interstitialWithAdsOffContinuesAtOnceAndWithoutAnAdShowsTheCustomOne() {
        set("IsShowAds", "no");
        // With IsShowAds "no", the caller goes on synchronously and no dialog is shown.
        showInterstitial();
        assertEquals(1, continued.size());
        assertEquals(0, dialogsShown());

        set("IsShowAds", "yes");
        // With ads on and nothing loaded the custom dialog appears; AdsType Custom gives the same
        // dialog.
        showInterstitial();
        assertCustomInterstitialContinuesOnClose();
        set("AdsType", "Custom");
        showInterstitial();
        assertCustomInterstitialContinuesOnClose();
    }

    @Test
    public void interstitialContinuesWhenItsSettingsOrContextFail() {
        set("isCCheck", "no", "Inter_Counter", "many");
        // A counter that does not parse, and then a missing IsShowAds, must each still let the
        // caller go on, once per call.
        showInterstitial();
        settings.edit().remove("IsShowAds").commit();
        showInterstitial();
        assertEquals(2, continued.size());

        set("IsShowAds", "yes", "Inter_Counter", "0");
        InterstitialAds.loadInterstitial(screen, 0);
        idle();
        // An application context is not an activity, yet the caller still goes on and no dialog is
        // recorded, even with an ad loaded.
        InterstitialAds.showInterstitial(screen.getApplicationContext(), continued::add);
        assertEquals(3, continued.size());
        assertEquals(0, dialogsShown());
    }

    @Test
    public void interstitialCounterSpacesAdsUnlessCheckedAndNotLimited() {
        set("Inter_Counter", "2", "isCCheck", "no");
        // Example with Inter_Counter 2: the first two calls only count, the third shows the custom
        // dialog and resets interstitialCounter to 0.
        for (int round = 0; round < 2; round++) {
            showInterstitial();
            showInterstitial();
            assertEquals(0, dialogsShown());
            showInterstitial();
            assertEquals(1, dialogsShown());
            assertEquals(0, (int) InterstitialAds.interstitialCounter);
            // Clears the dialog count, so the second round, checked and limited, starts from zero.
            ShadowDialog.reset();
            // Checked and limited spaces them the same way.
            set("isCCheck", "yes");
            settings.edit().putBoolean("adsLimit", true).commit();
        }
        settings.edit().putBoolean("adsLimit", false).commit();
        // Checked but not limited, the very first call shows at once, so the counter is bypassed.
        showInterstitial();
        assertEquals(1, dialogsShown());
    }

    @Test
    public void qurekaDirectContinuesAndOpensTheGameLink() {
        set("AdsType", "Qurekadirect");
        // Qurekadirect lets the caller go on at once and starts the first GameLink entry in
        // Chrome.
        showInterstitial();
        assertEquals(1, continued.size());
        Intent tab = nextStarted();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://example.com/game", tab.getDataString());
    }

    @Test
    public void backInterstitialIsGatedByIsBackAdsAndSpacedByBackCounter() {
        set("IsBackAds", "no");
        // With IsBackAds "no" the caller goes on and nothing is shown.
        showBackInterstitial();
        assertEquals(1, continued.size());

        set("IsBackAds", "yes", "Back_Counter", "1", "isCCheck", "no");
        // With Back_Counter 1, the first call only counts and continues, and the second shows the
        // custom dialog.
        showBackInterstitial();
        assertEquals(2, continued.size());
        assertEquals(0, dialogsShown());
        showBackInterstitial();
        assertCustomInterstitialContinuesOnClose();

        set("isCCheck", "yes");
        settings.edit().putBoolean("adsLimit", true).commit();
        // Limited, this call is held back by the counter, so the count stays at the one earlier
        // dialog; unlimited, the next call raises it to two at once.
        showBackInterstitial();
        assertEquals(1, dialogsShown());
        settings.edit().putBoolean("adsLimit", false).commit();
        showBackInterstitial();
        assertEquals(2, dialogsShown());

        set("AdsType", "Custom");
        showBackInterstitial();
        assertCustomInterstitialContinuesOnClose();
    }

    @Test
    public void loadedBackInterstitialIsShownAndItsCloseContinues() {
        InterstitialAdManager.loadInterstitial(screen, 0);
        assertLoadedAdIsShownUntilClosed(() -> InterstitialAdManager.interstitialAd, this::showBackInterstitial);
    }

    @Test
    public void failedLoadsTryTheNextId() {
        // Each id list starts with an id that fails, so a non-null slot proves its loader moved on
        // to index 1.
        for (String key : new String[]{"Inter_AdsId", "Native_AdsId"}) {
            set(key, "not-an-id$" + NATIVE_ID);
        }
        InterstitialAds.loadInterstitial(screen, 0);
        InterstitialAdManager.loadInterstitial(screen, 0);
        NativeAds.loadNative(screen, 0);
        AdBannerManager.loadNative(screen, 0);
        idle();
        assertNotNull(InterstitialAds.interstitialAd);
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertNotNull(NativeAds.nativeAd);
        assertNotNull(AdBannerManager.nativeAd);
    }

    /**
     * Preloads both native slots before the main screen is built, so each of its two containers
     * should show the native id as headline.
     */
    @Test
    public void mainScreenShowsThePreloadedNativeAds() {
        NativeAds.loadNative(screen, 0);
        AdBannerManager.loadNative(screen, 0);
        idle();
        set("isCCheck", "no");
        MainScreenActivity_vidsaver main = Robolectric.buildActivity(MainScreenActivity_vidsaver.class).setup().get();
        for (int container : new int[]{R.id.native_container, R.id.banenrMain}) {
            View ad = ((ViewGroup) main.findViewById(container)).getChildAt(0);
            assertEquals(NATIVE_ID, ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        }
    }

    @Test
    public void loadedNativeAdFillsEveryLayoutAndHidesMissingAssets() {
        NativeAds.loadNative(screen, 0);
        idle();
        for (String[] size : new String[][]{{"small", "match"}, {"medium", "match"}, {"full", "match"}, {"full", "other"}}) {
            set("nativelayout", size[1]);
            NativeAds.showNative(screen, frame, size[0]);
            NativeAdView ad = (NativeAdView) frame.getChildAt(0);
            assertEquals(1, frame.getChildCount());
            assertEquals(NATIVE_ID, ((TextView) ad.getHeadlineView()).getText().toString());
            assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
            assertEquals(View.INVISIBLE, ad.getCallToActionView().getVisibility());
            assertEquals(View.GONE, ad.getIconView().getVisibility());
        }
    }

    @Test
    public void customNativeShowsAPairedBannerAndIconAndOpensTheGameLink() {
        // Nothing is loaded, so the custom native is shown: "small" is a horizontal row, "full" a
        // vertical column.
        for (String size : new String[]{"small", "full"}) {
            NativeAds.showNative(screen, frame, size);
            LinearLayout ad = (LinearLayout) frame.getChildAt(0);
            assertEquals(size.equals("small") ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL, ad.getOrientation());
            assertCustomNativeIsPairedAndOpensTheGameLink(ad);
        }
    }

    private void assertCustomNativeIsPairedAndOpensTheGameLink(View ad) {
        String banner = drawableName(ad.findViewById(R.id.ad_media));
        assertTrue(banner.startsWith("native_banner_"));
        // The icon must come from the same pair as the banner: native_banner_X goes with
        // native_appiocn_X, spelled as the resources are.
        assertEquals(banner.replace("native_banner_", "native_appiocn_"), drawableName(ad.findViewById(R.id.ad_app_icon)));
        assertOpensGameLink(ad.findViewById(R.id.fullcick));
        assertOpensGameLink(ad.findViewById(R.id.ad_call_to_action));
    }

    @Test
    public void bannerAreaLoadsABannerAndFallsBackToTheSmallCustomNative() {
        set("banneradstype", "Banner");
        AdBannerManager.showNativeAd(screen, frame);
        idle();
        // Banner type loads a banner whose first child's text is the banner id, and no native is
        // preloaded.
        assertEquals(BANNER_ID, ((r8.h_2) frame.getChildAt(0)).getText().toString());
        assertNull(AdBannerManager.nativeAd);

        // Native without a preloaded native ad shows a banner too, and preloads one.
        set("banneradstype", "Native");
        frame.removeAllViews();
        AdBannerManager.showNativeAd(screen, frame);
        idle();
        assertTrue(frame.getChildAt(0) instanceof r8.h_2);
        assertNotNull(AdBannerManager.nativeAd);

        set("banneradstype", "Banner", "Banner_AdsId", "not-an-id$also-not");
        AdBannerManager.showNativeAd(screen, frame);
        idle();
        assertCustomNativeIsPairedAndOpensTheGameLink(frame.getChildAt(0));

        set("AdsType", "Custom");
        frame.removeAllViews();
        AdBannerManager.showNativeAd(screen, frame);
        // AdsType Custom shows the custom native synchronously, with no idle needed.
        assertCustomNativeIsPairedAndOpensTheGameLink(frame.getChildAt(0));
    }
}
