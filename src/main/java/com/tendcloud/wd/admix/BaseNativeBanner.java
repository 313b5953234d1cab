/*
 * Base for native banners that refresh themselves on a timer: the constructor reads size and
 * carousel interval from manifest meta-data. startSlide posts NativeBannerSlideTask on the
 * handler, which calls refresh() and reposts itself every slideInterval milliseconds until
 * stopSlide removes it. The running flag keeps startSlide from posting twice. Subclasses implement
 * load, show, refresh and destroy; setListener triggers load.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.tendcloud.wd.admix.utils.AppUtils;
import com.tendcloud.wd.admix.utils.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 原生Banner基类
 */
public abstract class BaseNativeBanner {

    /**
     * 上下广告图片的长宽比
     */
    public final double aspectRatio = 0.66;
    /**
     * 主要参数：v1 - Activity，v2 - 广告id，v3 - 视图容器，v4 - 广告位置 v5 - 监听器。
     */
    public WeakReference<Activity> activityRef;
    public String adId;
    public ViewGroup container;
    /**
     * banner广告出现的位置
     */
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    public BannerEventListener listener;
    /**
     * 定义banner尺寸（单位dp）
     */
    public int bannerWidth = 300, bannerHeight = 60;
    /**
     * 轮播时间间隔
     */
    public int slideInterval;
    /**
     * 标志位：轮播是否在正常运转
     */
    public boolean running = false;
    /**
     * 轮播Handler
     */
    public Handler handler = new Handler();
    /**
     * 轮播Task
     */
    public Runnable slideTask = new NativeBannerSlideTask(this);


    /**
     * Field initializers, including the Handler bound to the calling thread's Looper, run before
     * this body, so construct on a thread that has a Looper, usually the main thread.
     */
    public BaseNativeBanner(Activity activity, String adId, ViewGroup adContainer, int gravity) {
        activityRef = new WeakReference<Activity>(activity);
        this.adId = adId;
        this.container = adContainer;
        this.gravity = gravity;
        loadSlideInterval();
        //加载Banner尺寸定义
        loadBannerSize();
    }

    public abstract void load();

    public abstract void show();

    public abstract void refresh();

    public abstract void destroy();

    /**
     * 载入Banner轮播时间间隔
     */
    public final void loadSlideInterval() {
        String timeTemp = AppUtils.getApplicationMetaData(activityRef.get(), "native_banner_slide_interval");
        if (TextUtils.isEmpty(timeTemp)) {
            slideInterval = 15000;
        } else {
            // The meta-data value is in seconds and is stored in milliseconds for postDelayed:
            // "10" becomes 10000; missing or empty gives 15000, i.e. 15 seconds.
            slideInterval = Integer.parseInt(timeTemp) * 1000;
        }
        LogUtils.e("BaseNativeBanner", "原生Banner 轮播时间间隔, native_banner_slide_interval: " + slideInterval);
    }

    /**
     * 开始轮播
     */
    public void startSlide() {
        // Posting only when not already running keeps a single pending slideTask; a zero or
        // negative interval (e.g. native_banner_slide_interval set to 0) never starts sliding.
        if (!running && slideInterval > 0) {
            // Clears any earlier post before scheduling so the task cannot be queued twice.
            handler.removeCallbacks(slideTask);
            handler.postDelayed(slideTask, slideInterval);
            running = true;
        }
    }

    /**
     * 停止轮播
     */
    public void stopSlide() {
        // Removing callbacks also cancels the repost that NativeBannerSlideTask schedules for
        // itself, which is what ends the loop.
        handler.removeCallbacks(slideTask);
        running = false;
    }

    public void setListener(BannerEventListener listener) {
        this.listener = listener;
        load();
    }

    /**
     * 从AndroidManifest.xml中读取banner尺寸定义
     */
    public final void loadBannerSize() {
        String bannerSize = AppUtils.getApplicationMetaData(activityRef.get(), "native_banner_size");
        if (TextUtils.isEmpty(bannerSize)) {
            LogUtils.e("BaseNativeBanner", "---nativeBannerSize is empty");
        } else {
            if (!bannerSize.contains("*")) {
                LogUtils.e("BaseNativeBanner", "---\"native_banner_size\" in AndroidManifest.xml file is incorrectly configured: do not contain '*'.");
            } else {
                // As with banner_size: "320*50" gives 320 by 50 dp, while empty text or text
                // without '*' keeps 300 by 60.
                String[] wh = bannerSize.split("\\*");
                bannerWidth = Integer.parseInt(wh[0]);
                bannerHeight = Integer.parseInt(wh[1]);
            }
        }
        LogUtils.e("BaseNativeBanner", "Native Banner 尺寸(单位dp) width:" + bannerWidth + "---height:" + bannerHeight);
    }

    /**
     * These static accessors expose the handler, task and interval to NativeBannerSlideTask.
     */
    public static Runnable getSlideTask(BaseNativeBanner ad) {
        return ad.slideTask;
    }

    public static Handler getHandler(BaseNativeBanner ad) {
        return ad.handler;
    }

    public static int getSlideInterval(BaseNativeBanner ad) {
        return ad.slideInterval;
    }

}
