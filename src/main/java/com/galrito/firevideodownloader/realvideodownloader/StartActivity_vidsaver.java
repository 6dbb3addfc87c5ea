/*
 * Launcher screen that starts the inherited ads-limit check on creation. Its start button goes
 * through ActivityNavigator, so an interstitial may come before the main screen.
 */
package com.galrito.firevideodownloader.realvideodownloader;

import android.os.Bundle;
import android.view.View;

import com.sk.SDKX.AppcompactActivity;

import util.ActivityNavigator;

/**
 * Launcher: starts the ads-limit check, and its start button opens the main screen.
 */
public class StartActivity_vidsaver extends AppcompactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // When isCCheck is yes, the check ends later on the main thread, so the ad preloads may
        // still be pending when start is pressed.
        checkAdsLimit(this);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigateTo(StartActivity_vidsaver.this, MainScreenActivity_vidsaver.class);
            }
        });
    }
}
