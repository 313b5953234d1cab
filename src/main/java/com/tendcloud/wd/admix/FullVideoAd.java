/*
 * Loads and plays a full-screen video through TTAdNative. load checks the Activity and the ad id,
 * clears the cached flag, builds an AdSlot for the screen's orientation and hands the SDK a
 * FullVideoLoadListener. That listener writes the loaded ad and the cached flag back through the
 * static setters here, and passes the results on to the host listener. show plays the stored ad
 * once and then drops it, so hasCache is true only from the cached callback until the next show,
 * load or destroy.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.tendcloud.wd.admix.utils.LogUtils;
import com.tendcloud.wd.admix.utils.ScreenUtils;

/**
 * 全屏视频广告实体
 */
public class FullVideoAd extends BaseAd {

    /**
     * The same tag begins every log line and error message from this ad and from its load
     * listener.
     */
    private static final String UNION_TAG = "MixFullVideo_2";

    public TTAdNative adNative;
    public TTFullScreenVideoAd fullScreenVideoAd;
    public AdSlot adSlot;
    /**
     * 广告数据缓存完成标志
     */
    public boolean cached = false;

    public FullVideoAd(Activity activity, String adId) {
        super(activity, adId);
    }

    @Override
    public void load() {
        // A listener must be set before load, because each error path calls it directly.
        if (activityRef.get() == null) {
            LogUtils.e(UNION_TAG, "---load---activity对象为空，全屏视频 广告初始化失败");
            listener.onAdError("MixFullVideo_2---load---activity对象为空，全屏视频 广告初始化失败");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            LogUtils.e(UNION_TAG, "---load---mAdId is null or empty");
            listener.onAdError("MixFullVideo_2---load---mAdId is null or empty");
            return;
        }
        // The flag is cleared first, so hasCache stays false until the new request reports its
        // video cached.
        cached = false;
        TTAdManager ttAdManager = AdManagerHolder.get();
        ttAdManager.requestPermissionIfNecessary(activityRef.get());
        adNative = ttAdManager.createAdNative(activityRef.get());
        // Orientation 1 is portrait and 2 is landscape, read from the Activity at load time; the
        // accepted sizes are fixed.
        adSlot = new AdSlot.Builder().setCodeId(adId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500f, 500f)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(ScreenUtils.isPortrait(activityRef.get()) ? 1 : 2)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new FullVideoLoadListener(this));
        LogUtils.e(UNION_TAG, "---load---The load function has been completed");
    }

    /**
     * The ad is dropped after one show, together with the cached flag, so another show needs
     * another load.
     */
    @Override
    public void show() {
        // With nothing loaded, show only logs, and the host listener hears nothing.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.showFullScreenVideoAd(activityRef.get());
            fullScreenVideoAd = null;
            cached = false;
        } else {
            LogUtils.e(UNION_TAG, "---show---FullScreenVideoAd is null");
        }
        LogUtils.e(UNION_TAG, "---show---The show function has been completed");
    }

    @Override
    public void destroy() {
        adNative = null;
        fullScreenVideoAd = null;
        adSlot = null;
        cached = false;
        LogUtils.e(UNION_TAG, "---destroy---The destroy function has been completed");
    }

    @Override
    public boolean hasCache() {
        LogUtils.e(UNION_TAG, "---hasCache---The hasCache function has been completed, hasCache:" + cached);
        return cached;
    }

    /**
     * Returns its argument so the load listener can attach the interaction listener in the same
     * expression.
     */
    public static TTFullScreenVideoAd setFullVideoAd(FullVideoAd ad, TTFullScreenVideoAd ttFullScreenVideoAd) {
        ad.fullScreenVideoAd = ttFullScreenVideoAd;
        return ttFullScreenVideoAd;
    }

    public static boolean setCached(FullVideoAd ad, boolean cached) {
        ad.cached = cached;
        return cached;
    }

    public static String getAdId(FullVideoAd ad) {
        return ad.adId;
    }

    public static FullVideoEventListener getListener(FullVideoAd ad) {
        return ad.listener;
    }
}
