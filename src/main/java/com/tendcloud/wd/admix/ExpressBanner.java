/*
 * Loads a single ByteDance express banner into a container supplied by the caller. The constructor
 * fixes the requested size, and load checks its inputs and sends the request with a
 * BannerLoadListener. That listener, together with ExpressInteractionListener and DislikeListener,
 * then reads and updates this object through the static accessors below. expressAd and
 * loadStartTime are written by those callbacks; close and destroy both empty the container, and
 * destroy also releases the SDK objects.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tendcloud.wd.admix.utils.AppUtils;
import com.tendcloud.wd.admix.utils.DensityUtils;
import com.tendcloud.wd.admix.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class ExpressBanner extends BaseBanner {

    private static final String UNION_TAG = "MixBanner_2";
    private static final String EXPRESS_BANNER_SIZE = "express_banner_size";
    private static final String ESCAPE = "\\*";

    /**
     * Sizes accepted from the express_banner_size meta-data, written as width*height in pixels.
     */
    public String[] supportedSizes = {"600*300", "600*400", "600*500", "600*260", "600*90", "600*150", "640*100", "690*388"};

    public TTNativeExpressAd expressAd;
    public TTAdNative adNative;
    /**
     * Millisecond timestamp taken just before render; the render callbacks subtract it to report
     * how long rendering took.
     */
    public long loadStartTime;

    public ExpressBanner(Activity activity, String adId, ViewGroup bannerContainer, int gravity) {
        super(activity, adId, bannerContainer, gravity);
        // These 600 by 300 px defaults stay in effect whenever the meta-data value is missing or
        // not in supportedSizes.
        bannerWidth = 600;
        bannerHeight = 300;
        String expressBannerSize = AppUtils.getApplicationMetaData(activityRef.get(), EXPRESS_BANNER_SIZE);
        if (!Arrays.asList(supportedSizes).contains(expressBannerSize)){
            LogUtils.e(UNION_TAG, "---" + EXPRESS_BANNER_SIZE + " 的值不在支持的尺寸列表中");
        } else {
            // The asterisk is escaped because split takes a regular expression; "640*100" yields
            // width 640 and height 100.
            String[] sizes = expressBannerSize.split(ESCAPE);
            bannerWidth = Integer.parseInt(sizes[0]);
            bannerHeight = Integer.parseInt(sizes[1]);
            LogUtils.e(UNION_TAG, "---" + EXPRESS_BANNER_SIZE + " 尺寸(单位px) width:" + bannerWidth + "---height:" + bannerHeight);
        }
        // Both dimensions are converted from pixels to dp here because the AdSlot built in load
        // takes the accepted express view size in dp.
        bannerWidth = DensityUtils.px2dp(activity.getApplicationContext(), bannerWidth);
        bannerHeight = DensityUtils.px2dp(activity.getApplicationContext(), bannerHeight);
    }

    /**
     * Several differently named static getters return the same field: every listener getter
     * returns the one listener and every container getter the one container, so all callbacks
     * report to a single BannerEventListener and act on a single view group.
     */
    public static String getAdId(ExpressBanner banner) {
        return banner.adId;
    }

    public static String getAdIdForLog(ExpressBanner banner) {
        return banner.adId;
    }

    public static BannerEventListener getClickListener(ExpressBanner banner) {
        return banner.listener;
    }

    public static BannerEventListener getShowListener(ExpressBanner banner) {
        return banner.listener;
    }

    public static long getLoadStartTime(ExpressBanner banner) {
        return banner.loadStartTime;
    }

    public static BannerEventListener getRenderFailListener(ExpressBanner banner) {
        return banner.listener;
    }

    public static BannerEventListener getRenderSuccessListener(ExpressBanner banner) {
        return banner.listener;
    }

    public static ViewGroup getClearContainer(ExpressBanner banner) {
        return banner.container;
    }

    public static ViewGroup getAddContainer(ExpressBanner banner) {
        return banner.container;
    }

    public static WeakReference<Activity> getActivityRef(ExpressBanner banner) {
        return banner.activityRef;
    }

    public static ViewGroup getDislikeContainer(ExpressBanner banner) {
        return banner.container;
    }

    public static BannerEventListener getCloseListener(ExpressBanner banner) {
        return banner.listener;
    }

    public static BannerEventListener getErrorListener(ExpressBanner banner) {
        return banner.listener;
    }

    public static BannerEventListener getNoAdListener(ExpressBanner banner) {
        return banner.listener;
    }

    public static TTNativeExpressAd getExpressAd(ExpressBanner banner) {
        return banner.expressAd;
    }

    public static BannerEventListener getNullAdListener(ExpressBanner banner) {
        return banner.listener;
    }

    public static int getSlideInterval(ExpressBanner banner) {
        return banner.slideInterval;
    }

    /**
     * Each setter returns the value it stored.
     */
    public static long setLoadStartTime(ExpressBanner banner, long loadStartTime) {
        banner.loadStartTime = loadStartTime;
        return loadStartTime;
    }

    public static TTNativeExpressAd setExpressAd(ExpressBanner banner, TTNativeExpressAd expressAd) {
        banner.expressAd = expressAd;
        return expressAd;
    }

    @Override
    public void destroy() {
        // Views are removed before the ad is destroyed, and a null container or ad is only logged,
        // so destroy can run more than once.
        if (container != null) {
            container.removeAllViews();
        } else {
            LogUtils.e(UNION_TAG, "---destroy---mBannerContainer is null");
        }
        if (expressAd != null) {
            expressAd.destroy();
        } else {
            LogUtils.e(UNION_TAG, "---destroy---NativeExpressAd is null");
        }
        expressAd = null;
        adNative = null;
        LogUtils.e(UNION_TAG, "---destroy---The destroy function has been completed");
    }

    @Override
    public void load() {
        // Each guard reports onAdError and returns before any SDK object is created;
        // TextUtils.isEmpty rejects both a null and an empty ad id.
        if (activityRef.get() == null) {
            LogUtils.e(UNION_TAG, "---load---activity对象为空，Banner 广告初始化失败");
            listener.onAdError("MixBanner_2---load---activity对象为空，Banner 广告初始化失败");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            LogUtils.e(UNION_TAG, "---load---mAdId is null or empty");
            listener.onAdError("MixBanner_2---load---mAdId is null or empty");
            return;
        }
        if(container == null) {
            LogUtils.e(UNION_TAG, "---load---mBannerContainer is null");
            listener.onAdError("MixBanner_2---load---mBannerContainer is null");
            return;
        }

        TTAdManager ttAdManager = AdManagerHolder.get();
        // adNative is rebuilt on every load from the manager returned by AdManagerHolder.get.
        adNative = ttAdManager.createAdNative(activityRef.get());
        ttAdManager.requestPermissionIfNecessary(activityRef.get());
        // Exactly one ad is requested, which is why BannerLoadListener looks only at the first
        // list entry.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(bannerWidth, bannerHeight)//期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
        // The result arrives through the new BannerLoadListener bound to this banner.
        adNative.loadBannerExpressAd(adSlot, new BannerLoadListener(this));
        LogUtils.e(UNION_TAG, "---load---The load function has been completed");
    }

    @Override
    public void close() {
        // close only empties the container and reports onAdClose; the loaded ad is kept until
        // destroy. When the container is null, nothing is reported.
        if (container != null) {
            container.removeAllViews();
            LogUtils.e(UNION_TAG, "---close");
            listener.onAdClose("MixBanner_2---close");
        }
        LogUtils.e(UNION_TAG, "---close---The close function has been completed");
    }

}
