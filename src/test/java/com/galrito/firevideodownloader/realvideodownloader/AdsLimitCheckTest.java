/*
 * Drives the start screen's ads-limit check end to end against a real HTTP stub. Each case starts
 * stubs/ip-api/server.py on a free port, stores the country, region and city lists, builds
 * StartActivity_vidsaver and waits for adsLimit to appear. A match at any level, a fail body or a
 * failed request all give true, and "none" skips a level. With isCCheck "no", no request is made
 * and adsLimit is never stored.
 */
package com.galrito.firevideodownloader.realvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.InterstitialAds;

public class AdsLimitCheckTest extends AppTest {
    private Process server;

    @After
    public void stopServer() {
        if (server != null) {
            server.destroy();
        }
    }

    /**
     * Binding port 0 lets the system pick an unused port, which is released so the stub can bind
     * it; aFailedRequestLimitsAds uses such a port with nothing listening.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Starts the location server of stubs/ip-api, with its own table unless one is named. */
    private String startServer(String... table) throws Exception {
        int port = freePort();
        // Extra arguments follow the port; aFailBodyLimitsAds passes /dev/null as the table.
        List<String> command = new ArrayList<>(Arrays.asList("python3", "stubs/ip-api/server.py", String.valueOf(port)));
        command.addAll(Arrays.asList(table));
        // The stub's output is discarded, so no unread pipe can fill up and stall it.
        server = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Polls up to 100 times at 50 ms, about 5 s, and returns the URL only once a TCP connect
        // succeeds.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return "http://127.0.0.1:" + port + "/json";
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        throw new AssertionError("the location server did not start");
    }

    /**
     * Opens the start screen with the country, region and city lists given, waits for its check
     * against url, and gives the adsLimit that it stored.
     */
    private boolean checkFromStartScreen(String url, String country, String region, String city) throws Exception {
        set("LocationUrl", url, "Countrycheck", country, "Statecheck", region, "Citycheck", city);
        // Removing adsLimit lets the wait below tell this case's result from the previous one.
        settings.edit().remove("adsLimit").commit();
        // Cleared so that the assertNotNull below proves this start preloaded again.
        InterstitialAds.interstitialAd = null;
        Robolectric.buildActivity(StartActivity_vidsaver.class).setup();
        // The worker thread runs for real, but its posted callback runs only when the main looper
        // is idled, so the loop sleeps and idles for up to about 5 s.
        for (int i = 0; i < 100 && !settings.contains("adsLimit"); i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
        assertNotNull("ads preloaded after the check", InterstitialAds.interstitialAd);
        // If adsLimit never appeared, the default false comes back, so the preload assertion above
        // is what catches a check that never ended.
        return settings.getBoolean("adsLimit", false);
    }

    @Test
    public void everySettingShipsAndStoredValuesStayAtTheNextStart() {
        String[] keys = {"IsShowAds", "AdsType", "isCCheck", "IsBackAds", "Inter_Counter", "Back_Counter", "Inter_AdsId", "Native_AdsId",
                "Banner_AdsId", "Appopen_AdsId", "banneradstype", "nativelayout", "GameLink", "Countrycheck", "Statecheck", "Citycheck", "LocationUrl"};
        for (String key : keys) {
            // A key missing from the shipped settings fails with its own name as the message.
            assertNotNull(key, settings.getString(key, null));
        }
        set("AdsType", "Custom");
        // Runs onCreate again on the same application, as a second start would, which also builds
        // another AppOpenManager.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("Custom", settings.getString("AdsType", null));
    }

    @Test
    public void aMatchAtCountryRegionOrCityLimitsAds() throws Exception {
        // One stub serves all three checks; each list adds one entry (US, CA or Mountain View) to
        // the no-match case, so comma lists are searched entry by entry.
        String url = startServer();
        assertTrue(checkFromStartScreen(url, "CN,US", "TX", "Austin"));
        assertTrue(checkFromStartScreen(url, "CN", "TX,CA", "Austin"));
        assertTrue(checkFromStartScreen(url, "CN", "TX", "Austin,Mountain View"));
    }

    @Test
    public void noMatchLeavesAdsUnlimited() throws Exception {
        // CN, TX and Austin each miss the stub's answer, so the result is false.
        assertFalse(checkFromStartScreen(startServer(), "CN", "TX", "Austin"));
    }

    @Test
    public void noneSkipsALevel() throws Exception {
        String url = startServer();
        // "none" at country and city leaves the region to decide, and CA matches; with all three
        // "none", nothing is compared and the result is false.
        assertTrue(checkFromStartScreen(url, "none", "CA", "none"));
        assertFalse(checkFromStartScreen(url, "none", "none", "none"));
    }

    @Test
    public void aFailBodyLimitsAds() throws Exception {
        // These lists alone give false in noMatchLeavesAdsUnlimited, so the true here comes from
        // the /dev/null table's answer.
        assertTrue(checkFromStartScreen(startServer("/dev/null"), "CN", "TX", "Austin"));
    }

    @Test
    public void aFailedRequestLimitsAds() throws Exception {
        // Nothing listens on the free port, so the connection is refused, the IOException branch
        // runs, and that also limits.
        assertTrue(checkFromStartScreen("http://127.0.0.1:" + freePort() + "/json", "CN", "TX", "Austin"));
    }

    @Test
    public void withoutIsCCheckTheAdsPreloadAtOnce() {
        set("isCCheck", "no");
        Robolectric.buildActivity(StartActivity_vidsaver.class).setup();
        idle();
        assertNotNull(InterstitialAds.interstitialAd);
        // This path never writes adsLimit, so its absence is checked rather than a false value.
        assertFalse(settings.contains("adsLimit"));
    }
}
