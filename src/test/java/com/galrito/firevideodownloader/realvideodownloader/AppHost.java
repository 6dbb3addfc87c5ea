/*
 * A runner rather than a check: one Robolectric test that takes the launcher activity from the
 * manifest and waits for its ads-limit check. It then prints the screen's views, presses start,
 * prints and closes any full-screen ad dialog, and finally builds and prints the activity that was
 * started. Output goes to standard out, one line per visible view, indented by depth.
 */
package com.galrito.firevideodownloader.realvideodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part, run by the README's start command: starts the app as a launcher would, presses
 * the start button, lets any full-screen ad be closed, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launch intent, so a change of launcher in the manifest is
        // followed without editing this code.
        Activity start = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Up to 50 waits of 100 ms, about 5 s, idling the main looper each time so the posted
        // result can run; with isCCheck off, adsLimit never appears and the loop runs out.
        for (int i = 0; i < 50 && !start.getSharedPreferences("AdsSdkPro", 0).contains("adsLimit"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        show(start);

        start.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the latest dialog is examined; if one is showing after the click, it is treated as
        // the ad.
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) {
            System.out.println("-- full-screen ad");
            print("  ", ad.findViewById(android.R.id.content));
            // Closing it lets the navigation callback start the next screen.
            ad.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric records started activities instead of launching them, so the next screen is
        // built here from that intent.
        Intent next = shadowOf(start).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(main);
    }

    private static void show(Activity activity) {
        // Prints a header such as == MainScreenActivity_vidsaver "Title".
        System.out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print("", activity.findViewById(android.R.id.content));
    }

    private static void print(String indent, View view) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only a positive id is looked up as a resource entry name; other views print an empty
        // name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // Text views print their text, others their content description; null or empty words add
        // nothing after the name.
        CharSequence words = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        System.out.println(indent + view.getClass().getSimpleName() + " " + name + (words != null && words.length() > 0 ? " \"" + words + "\"" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(indent + "  ", ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
