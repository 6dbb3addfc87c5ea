package com.galrito.firevideodownloader.realvideodownloader.Ads;

import f.g_2;

/**
 * A screen that the main screen opens, titled by its manifest label.
 */
public class PrivacyPolicyActivity extends g_2 {
}
