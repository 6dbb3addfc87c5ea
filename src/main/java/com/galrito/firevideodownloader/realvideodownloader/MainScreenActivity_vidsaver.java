/*
 * Home screen with three feature tiles and a bottom bar of home, rate and privacy tabs. onCreate
 * fills the native and banner ad containers, binds views and wires listeners. Each tile plays a
 * shared zoom animation and opens its screen only when the animation ends. A tab is highlighted by
 * making its text and icon white and the other two "unselected"; onResume puts the highlight back
 * on home each time the screen returns. Whether a rating was given is saved in the "rate"
 * preferences under "color", and that flag decides whether the rate tab opens its dialog or only
 * shows a toast. The back key opens StartActivity_vidsaver through InterstitialAdManager instead
 * of closing the screen.
 */
package com.galrito.firevideodownloader.realvideodownloader;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrito.firevideodownloader.realvideodownloader.Ads.PrivacyPolicyActivity;
import com.galrito.firevideodownloader.realvideodownloader.Ads.SettingActivity_vidsaver;
import com.galrito.firevideodownloader.realvideodownloader.Video_Player.activity.DashBoardActivity_vidsaver;
import com.galrito.firevideodownloader.realvideodownloader.newvideodownloader.All_dow_save.All_download_video;

import f.g_2;

import ads.AdBannerManager;
import ads.InterstitialAdManager;
import ads.NativeAds;

import util.ActivityNavigator;
import util.ReminderCounter;

import helper.ImageTintUtil;
import helper.TextColorUtil;

public class MainScreenActivity_vidsaver extends g_2 {

    //Home Screen
    public RelativeLayout vidDownloaderButton, vidPlayerButton, myDownloadButton;
    public ImageView settingsIcon, vdIcon, videoIcon, creationIcon;
    /**
     * One instance is shared by all three tiles. Each click replaces its listener, so the listener
     * set by the latest click decides which screen opens when the animation ends.
     */
    public Animation zoomAnimation;

    //Navigation
    public RelativeLayout privacyButton, homeButton, rateButton;
    public ImageView privacyIcon, rateIcon, homeIcon;
    public TextView privacyText, rateText, homeText;

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so this screen is not finished by back. Leaving
        // depends on the callback below running.
        InterstitialAdManager.showInterstitial(this, new InterstitialAdManager.AdCloseCallback() {
            @Override
            public void ad_click(Boolean aBoolean) {

                // The Boolean argument is ignored, so the start screen opens whatever value is
                // passed. This screen stays in the back stack beneath it.
                Intent intentBack = new Intent(MainScreenActivity_vidsaver.this, StartActivity_vidsaver.class);
                startActivity(intentBack);
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);

        // Both ad containers are filled before any view is bound, so they rely only on the layout
        // set just above.
        ViewGroup container = findViewById(R.id.native_container);
        NativeAds.showNative(this, container, "full");

        ViewGroup bannerContainer = findViewById(R.id.banenrMain);
        AdBannerManager.showNativeAd(this, bannerContainer);

        //Home Screen
        vidDownloaderButton = findViewById(R.id.vid_downloader);
        vidPlayerButton = findViewById(R.id.vid_player);
        myDownloadButton = findViewById(R.id.mydownload);
        settingsIcon = findViewById(R.id.settingicon);
        vdIcon = findViewById(R.id.vd_icon);
        videoIcon = findViewById(R.id.video_ic);
        creationIcon = findViewById(R.id.creationicon);

        //Navigation
        privacyButton = findViewById(R.id.privacy);
        homeButton = findViewById(R.id.home);
        rateButton = findViewById(R.id.rate);
        privacyText = findViewById(R.id.privacy_txt);
        rateText = findViewById(R.id.rate_txt);
        homeText = findViewById(R.id.home_txt);
        privacyIcon = findViewById(R.id.privacyicon);
        rateIcon = findViewById(R.id.rateicon);
        homeIcon = findViewById(R.id.homeicon);

        // The animation is loaded once here and reused by every tile click instead of being
        // created per click.
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out);

        // Starts with home highlighted. The home tab, both rate-dialog buttons and onResume repeat
        // these same six calls to restore this state.
        TextColorUtil.applyTextColor(this, R.color.unselected, privacyText);
        TextColorUtil.applyTextColor(this, R.color.unselected, rateText);
        TextColorUtil.applyTextColor(this, R.color.white, homeText);

        ImageTintUtil.applyTint(this, R.color.unselected, privacyIcon);
        ImageTintUtil.applyTint(this, R.color.unselected, rateIcon);
        ImageTintUtil.applyTint(this, R.color.white, homeIcon);

        // The home tab only moves the highlight back to itself. It starts no screen, because this
        // activity is already home.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, privacyText);
                TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, rateText);
                TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.white, homeText);

                ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, privacyIcon);
                ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, rateIcon);
                ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.white, homeIcon);
            }
        });


        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Defaults to false. Any exception while reading the preference also leaves it
                // false, so in that case the dialog is shown.
                boolean rate = false;
                try {
                    final SharedPreferences preference = getSharedPreferences("rate", Context.MODE_PRIVATE);
                    rate = preference.getBoolean("color", false);
                } catch (Exception ignored) {

                }
                // After rate_us has been pressed once, "color" is true, so later taps show only
                // this toast and the highlight stays where it was.
                if (rate) {
                    Toast.makeText(MainScreenActivity_vidsaver.this, "Rate already given..", Toast.LENGTH_SHORT).show();
                } else {

                    TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, privacyText);
                    TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.white, rateText);
                    TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, homeText);

                    ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, privacyIcon);
                    ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.white, rateIcon);
                    // Unlike the other icons, home is dimmed with a direct color filter using the
                    // same unselected color resource.
                    homeIcon.setColorFilter(getResources().getColor(R.color.unselected));

                    // A new dialog is built on every tap that reaches this branch, from the
                    // rate_dialog layout, and is shown before its background is made transparent.
                    final Dialog dialog = new Dialog(MainScreenActivity_vidsaver.this);
                    LayoutInflater inflater = LayoutInflater.from(MainScreenActivity_vidsaver.this);

                    View view = inflater.inflate(R.layout.rate_dialog, null);
                    dialog.setContentView(view);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                    Button btn_like = view.findViewById(R.id.rate_us);
                    btn_like.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The flag is saved before the store is opened. If no app can open the
                            // market link, rating still counts as given, and later taps get the
                            // toast.
                            final SharedPreferences preferences = getSharedPreferences("rate", Context.MODE_PRIVATE);
                            final SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("color", true);
                            editor.apply();
                            try {
                                // The market scheme with this app's package name targets its own
                                // store listing. ActivityNotFoundException is thrown when no
                                // installed app handles it.
                                Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                                startActivity(appStoreIntent);
                            } catch (ActivityNotFoundException anfe) {
                                Toast.makeText(MainScreenActivity_vidsaver.this, " unable to find app", Toast.LENGTH_LONG).show();
                            }

                            // After rating, the highlight returns to home and the dialog closes,
                            // whether or not the store opened.
                            TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, privacyText);
                            TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, rateText);
                            TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.white, homeText);

                            ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, privacyIcon);
                            ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, rateIcon);
                            ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.white, homeIcon);
                            dialog.dismiss();
                        }
                    });

                    ImageView star = view.findViewById(R.id.starr);
                    // The star image has a listener with an empty body, so tapping it changes
                    // nothing.
                    star.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                        }
                    });
                    ImageView remindLater = view.findViewById(R.id.remind_later);

                    remindLater.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The static counter is only incremented here. The rate flag stays
                            // false, so the next tap on the rate tab opens the dialog again.
                            ReminderCounter.count++;

                            // Remind-later restores the home highlight and closes the dialog the
                            // same way as the rate button, but without saving anything.
                            TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, privacyText);
                            TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, rateText);
                            TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.white, homeText);

                            ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, privacyIcon);
                            ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, rateIcon);
                            ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.white, homeIcon);
                            dialog.dismiss();
                        }

                    });
                }
            }
        });
        // Privacy highlights itself before navigating. When this screen resumes afterwards,
        // onResume moves the highlight back to home.
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.white, privacyText);
                TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, rateText);
                TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, homeText);

                ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.white, privacyIcon);
                ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, rateIcon);
                ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, homeIcon);

                ActivityNavigator.navigateTo(MainScreenActivity_vidsaver.this, PrivacyPolicyActivity.class);
            }
        });

        // Settings opens straight away, with no animation and no change to the tab highlight.
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.navigateTo(MainScreenActivity_vidsaver.this, SettingActivity_vidsaver.class);
            }
        });

        vidDownloaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached right after the animation starts. The end callback
                // fires later, so it sees this listener and opens Social_Activity.
                vdIcon.startAnimation(zoomAnimation);
                zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ActivityNavigator.navigateTo(MainScreenActivity_vidsaver.this, Social_Activity.class);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

            }
        });

        vidPlayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the downloader tile, using the video icon and ending in
                // DashBoardActivity_vidsaver.
                videoIcon.startAnimation(zoomAnimation);
                zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ActivityNavigator.navigateTo(MainScreenActivity_vidsaver.this, DashBoardActivity_vidsaver.class);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

            }
        });

        myDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern again, using the creation icon and ending in All_download_video.
                creationIcon.startAnimation(zoomAnimation);
                zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ActivityNavigator.navigateTo(MainScreenActivity_vidsaver.this, All_download_video.class);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        // Runs after onCreate and on every return to this screen, so whichever tab was tapped
        // last, home is highlighted again.
        super.onResume();

        TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, privacyText);
        TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.unselected, rateText);
        TextColorUtil.applyTextColor(MainScreenActivity_vidsaver.this, R.color.white, homeText);

        ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, privacyIcon);
        ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.unselected, rateIcon);
        ImageTintUtil.applyTint(MainScreenActivity_vidsaver.this, R.color.white, homeIcon);
    }
}
