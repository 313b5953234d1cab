/*
 * Converts between dp and px with the display density, rounding the result; at density 2.0,
 * dp2px(150) gives 300 and px2dp(300) gives 150.
 */
package com.tendcloud.wd.admix.utils;

import android.content.Context;

/**
 * dp与px转换工具类
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }

    public static int px2dp(Context context, float pxValue) {
        return Math.round(pxValue / context.getResources().getDisplayMetrics().density);
    }
}
