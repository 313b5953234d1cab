/*
 * Writes every message to the Android log at error level, under the tag given.
 */
package com.tendcloud.wd.admix.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
