/*
 * Base for banner ads: the constructor stores the Activity weakly with slot id, container and
 * gravity, then reads the carousel interval and banner size from the application's manifest
 * meta-data. Subclasses implement load, close and destroy, and setListener is what triggers load.
 * Width and height keep 300 by 60 dp unless banner_size overrides them.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.tendcloud.wd.admix.utils.AppUtils;
import com.tendcloud.wd.admix.utils.LogUtils;

import java.lang.ref.WeakReference;

/**
 * Banner基类
 */
public abstract class BaseBanner {

    /**
     * 参数：v1 - Activity，v2 - 广告位id，v3 - 视图容器，v4 - 广告位置
     */
    public WeakReference<Activity> activityRef;
    public String adId;
    public ViewGroup container;
    /**
     * The constructor always overwrites this default with its gravity argument.
     */
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public BannerEventListener listener;

    /**
     * 轮播时间间隔
     */
    public int slideInterval;
    /**
     * 定义banner尺寸（单位dp）
     */
    public int bannerWidth = 300;
    public int bannerHeight = 60;


    public BaseBanner(Activity activity, String adId, ViewGroup adContainer, int gravity) {
        activityRef = new WeakReference<Activity>(activity);
        this.adId = adId;
        this.container = adContainer;
        this.gravity = gravity;
        // Both loaders read meta-data through activityRef.get(), so activityRef must be assigned
        // before they run.
        loadSlideInterval();
        //加载Banner尺寸定义
        loadBannerSize();
    }

    public void setListener(BannerEventListener listener) {
        this.listener = listener;
        load();
    }

    public abstract void load();

    public abstract void close();

    public abstract void destroy();

    /**
     * 从AndroidManifest.xml中读取banner尺寸定义
     */
    public final void loadBannerSize() {
        String bannerSize = AppUtils.getApplicationMetaData(activityRef.get(), "banner_size");
        if (TextUtils.isEmpty(bannerSize)) {
            LogUtils.e("BaseBanner", "---bannerSize is empty");
        } else {
            if (!bannerSize.contains("*")) {
                LogUtils.e("BaseBanner", "---\"banner_size\" in AndroidManifest.xml file is incorrectly configured: do not contain '*'.");
            } else {
                // A value such as "320*50" splits to 320 and 50; only the first two pieces are
                // read ("320*50*9" also gives 320 by 50), and non-numeric text makes
                // Integer.parseInt throw NumberFormatException out of the constructor.
                String[] wh = bannerSize.split("\\*");
                bannerWidth = Integer.parseInt(wh[0]);
                bannerHeight = Integer.parseInt(wh[1]);
            }
        }
        LogUtils.e("BaseBanner", "Banner 尺寸(单位dp) width:" + bannerWidth + "---height:" + bannerHeight);
    }


    /**
     * 载入Banner轮播时间间隔
     */
    public final void loadSlideInterval() {
        String timeTemp = AppUtils.getApplicationMetaData(activityRef.get(), "banner_slide_interval");
        if (TextUtils.isEmpty(timeTemp)) {
            LogUtils.e("BaseBanner", "banner_slide_interval读取为空，使用默认值30");
            slideInterval = 30;
        } else {
            slideInterval = Integer.parseInt(timeTemp);
        }
        LogUtils.e("BaseBanner", "Banner 轮播时间间隔, banner_slide_interval: " + slideInterval);
    }

}
