package com.galrito.firevideodownloader.realvideodownloader.Video_Player.activity;

import f.g_2;

/**
 * A screen that the main screen opens, titled by its manifest label.
 */
public class DashBoardActivity_vidsaver extends g_2 {
}
