package com.galrito.firevideodownloader.realvideodownloader.newvideodownloader.All_dow_save;

import f.g_2;

/**
 * A screen that the main screen opens, titled by its manifest label.
 */
public class All_download_video extends g_2 {
}
