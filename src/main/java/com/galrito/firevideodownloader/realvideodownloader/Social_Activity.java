package com.galrito.firevideodownloader.realvideodownloader;

import f.g_2;

/**
 * A screen that the main screen opens, titled by its manifest label.
 */
public class Social_Activity extends g_2 {
}
