package com.tendcloud.wd.admix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 应用信息工具类
 */
public class AppUtils {

    /**
     * 读取AndroidManifest.xml中application节点下的meta-data，不存在时返回null
     */
    public static String getApplicationMetaData(Context context, String key) {
        try {
            // metaData is null when the manifest declares none; that case returns null below, like
            // a missing key.
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A value such as 30 is stored as an Integer, so it is read as an Object.
            Object value = metaData == null ? null : metaData.get(key);
            // String.valueOf turns an Integer 45 into "45".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package is logged and ends as null, the same as an absent key.
            LogUtils.e("AppUtils", "---getApplicationMetaData---" + e.getMessage());
            return null;
        }
    }
}
