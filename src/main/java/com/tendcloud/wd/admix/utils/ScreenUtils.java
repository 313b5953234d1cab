/*
 * Reads screen facts from an Activity's or context's resources: the pixel size as {width, height},
 * and the configuration's orientation, which isPortrait compares with ORIENTATION_PORTRAIT.
 */
package com.tendcloud.wd.admix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 屏幕信息工具类
 */
public class ScreenUtils {

    /**
     * 屏幕宽高（单位px）：{width, height}
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static boolean isPortrait(Activity activity) {
        return getScreenOrientation(activity) == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 屏幕方向：1 - 竖屏，2 - 横屏
     */
    public static int getScreenOrientation(Activity activity) {
        // Values other than 1 and 2, such as ORIENTATION_UNDEFINED, also make isPortrait false.
        return activity.getResources().getConfiguration().orientation;
    }
}
