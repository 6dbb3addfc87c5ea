/*
 * Checks the main screen with ads switched off, so every navigation continues at once and the next
 * started intent can be read right after a click. It covers the three tiles, which open their
 * screens only after a one-second delay, and the bottom tabs' white-or-unselected highlight. It
 * also covers the rate dialog with its flag, store link, toasts and remind-later counter, back to
 * the start screen, and the start screen's button and exit dialog.
 */
package com.galrito.firevideodownloader.realvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrito.firevideodownloader.realvideodownloader.Ads.PrivacyPolicyActivity;
import com.galrito.firevideodownloader.realvideodownloader.Ads.SettingActivity_vidsaver;
import com.galrito.firevideodownloader.realvideodownloader.Video_Player.activity.DashBoardActivity_vidsaver;
import com.galrito.firevideodownloader.realvideodownloader.newvideodownloader.All_dow_save.All_download_video;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import util.ReminderCounter;

public class MainScreenTest extends AppTest {
    private ActivityController<MainScreenActivity_vidsaver> controller;
    private MainScreenActivity_vidsaver main;

    @Before
    public void openMainScreen() {
        set("IsShowAds", "no", "isCCheck", "no");
        controller = Robolectric.buildActivity(MainScreenActivity_vidsaver.class).setup();
        main = controller.get();
    }

    private void assertOpened(Class<?> screen) {
        // Pops one started intent and compares class names, so each call consumes the intent it
        // checks.
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    /** The selected tab is white in text and icon, the other two unselected. */
    private void assertSelected(TextView selected) {
        // The arrays are indexed together, so text i goes with icon i.
        TextView[] texts = {main.homeText, main.rateText, main.privacyText};
        ImageView[] icons = {main.homeIcon, main.rateIcon, main.privacyIcon};
        for (int i = 0; i < texts.length; i++) {
            int color = main.getColor(texts[i] == selected ? R.color.white : R.color.unselected);
            assertEquals(color, texts[i].getCurrentTextColor());
            // The icon filter must equal a SRC_ATOP filter of the same colour, which ImageTintUtil
            // produces.
            assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), icons[i].getColorFilter());
        }
    }

    @Test
    public void tilesOpenTheirScreensWhenTheZoomEnds() {
        View[] tiles = {main.vidDownloaderButton, main.vidPlayerButton, main.myDownloadButton};
        Class<?>[] screens = {Social_Activity.class, DashBoardActivity_vidsaver.class, All_download_video.class};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // Nothing starts on the click itself.
            assertNull(nextStarted());
            // Advancing the looper clock by one second runs the start posted for after the zoom.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertOpened(screens[i]);
        }
    }

    @Test
    public void settingsOpensWithoutMovingTheHighlight() {
        main.settingsIcon.performClick();
        // Settings opens its screen but leaves home highlighted.
        assertOpened(SettingActivity_vidsaver.class);
        assertSelected(main.homeText);
    }

    @Test
    public void privacyIsSelectedAndOpensUntilTheScreenResumesAndHomeTakesItBack() {
        main.privacyButton.performClick();
        assertSelected(main.privacyText);
        assertOpened(PrivacyPolicyActivity.class);
        // Pausing and resuming the screen puts the highlight back on home.
        controller.pause().resume();
        assertSelected(main.homeText);

        main.privacyButton.performClick();
        main.homeButton.performClick();
        assertSelected(main.homeText);
    }

    @Test
    public void rateUsStoresTheFlagOpensTheStoreThenOnlyToasts() {
        main.rateButton.performClick();
        assertSelected(main.rateText);
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.rate_us).performClick();
        // Rate us stores color true in the "rate" preferences and opens the store page for this
        // package.
        assertTrue(main.getSharedPreferences("rate", 0).getBoolean("color", false));
        assertEquals("market://details?id=" + main.getPackageName(), nextStarted().getDataString());
        assertSelected(main.homeText);
        assertFalse(dialog.isShowing());

        main.rateButton.performClick();
        // With the flag stored, a second press only toasts, and home stays selected.
        assertEquals("Rate already given..", ShadowToast.getTextOfLatestToast());
        assertSelected(main.homeText);
    }

    @Test
    public void rateUsWithoutAStoreToasts() {
        // checkActivities(true) makes a start with no matching activity throw, so the store intent
        // fails and the screen toasts instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.rateButton.performClick();
        latestDialog().findViewById(R.id.rate_us).performClick();
        assertEquals(" unable to find app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remindLaterCountsAndGivesTheHighlightBack() {
        main.rateButton.performClick();
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.remind_later).performClick();
        // Remind later raises the shared counter by one and closes the dialog.
        assertEquals(1, ReminderCounter.count);
        assertSelected(main.homeText);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOpensTheStartScreen() {
        // Back on the main screen starts the start screen.
        main.onBackPressed();
        assertOpened(StartActivity_vidsaver.class);
    }

    @Test
    public void startButtonOpensTheMainScreenAndBackOffersExit() {
        StartActivity_vidsaver start = Robolectric.buildActivity(StartActivity_vidsaver.class).setup().get();
        start.findViewById(R.id.start).performClick();
        assertOpened(MainScreenActivity_vidsaver.class);

        // Back shows the inherited exit dialog, and its exit button finishes the start screen and
        // closes the dialog.
        start.onBackPressed();
        Dialog exit = latestDialog();
        exit.findViewById(R.id.exit).performClick();
        assertTrue(start.isFinishing());
        assertFalse(exit.isShowing());
    }
}
