/*
 * Rewarded video ad built on the TT ad SDK: load validates inputs, builds an AdSlot and requests a
 * video, and RewardVideoLoadListener later stores the returned ad and sets cached once the video
 * is cached. show plays the stored ad once and clears it, hasCache reports the cached flag, and
 * destroy drops every SDK reference. The static setters and getters let the listener classes write
 * the ad and flag and read adId and the shared listener.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tendcloud.wd.admix.utils.LogUtils;
import com.tendcloud.wd.admix.utils.ScreenUtils;

/**
 * 激励视频广告实体
 */
public class MixRewardVideoAd extends BaseAd {

    public TTAdNative adNative;
    /**
     * Set by onRewardVideoAdLoad, which arrives before onRewardVideoCached, so it can be non-null
     * while cached is still false.
     */
    public TTRewardVideoAd rewardVideoAd;
    public AdSlot adSlot;
    /**
     * 广告数据缓存完成标志
     */
    public boolean cached = false;

    /**
     * Construction does no work; loading starts when setListener is called.
     */
    public MixRewardVideoAd(Activity activity, String adId) {
        super(activity, adId);
    }


    @Override
    public void load() {
        // Errors are reported through listener, which setListener assigns before calling load.
        if (activityRef.get() == null) {
            LogUtils.e("MixRewardVideo_2", "---load---activity对象为空，激励视频 广告初始化失败");
            listener.onAdError("MixRewardVideo_2---load---activity对象为空，激励视频 广告初始化失败");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            LogUtils.e("MixRewardVideo_2", "---load---mAdId is null or empty");
            listener.onAdError("MixRewardVideo_2---load---mAdId is null or empty");
            return;
        }
        //标志设为false
        cached = false;
        // With cached cleared just above, hasCache stays false until this request's
        // onRewardVideoCached arrives.
        TTAdManager ttAdManager = AdManagerHolder.get();
        ttAdManager.requestPermissionIfNecessary(activityRef.get());
        //初始化AdNative
        adNative = ttAdManager.createAdNative(activityRef.get());
        //创建广告请求参数AdSlot
        adSlot = new AdSlot.Builder().setCodeId(adId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500f, 500f)
                .setImageAcceptedSize(1080, 1920)
                .setUserID("")
                .setOrientation(getOrientation())
                .build();
        //加载广告
        adNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this));
        // Results arrive later on RewardVideoLoadListener, so this log only marks that the request
        // was sent.
        LogUtils.e("MixRewardVideo_2", "---load---The load function has been completed");
    }

    /**
     * 目标展示
     */
    @Override
    public void show() {
        // The ad is dropped after one show, together with the cached flag, so another show needs
        // another load.
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd(activityRef.get());
            rewardVideoAd = null;
            cached = false;
        } else {
            LogUtils.e("MixRewardVideo_2", "---show---RewardVideoAd is null");
        }
        LogUtils.e("MixRewardVideo_2", "---show---The show function has been completed");
    }

    /**
     * 销毁资源
     */
    @Override
    public void destroy() {
        // After destroy, a new load recreates adNative and adSlot; until then show only logs that
        // the ad is null.
        adNative = null;
        rewardVideoAd = null;
        adSlot = null;
        //标志设为false
        cached = false;
        LogUtils.e("MixRewardVideo_2", "---destroy---The destroy function has been completed");
    }

    /**
     * 判断是否有广告数据缓存
     */
    @Override
    public boolean hasCache() {
        LogUtils.e("MixRewardVideo_2", "---hasCache---The hasCache function has been completed, hasCache:" + cached);
        // Returns only the flag set by onRewardVideoCached; load, show and destroy all clear it.
        return cached;
    }

    /**
     * 获取屏幕方向
     */
    public final int getOrientation() {
        // Portrait is sent to the SDK as 1 and any other orientation as 2.
        int orientation = ScreenUtils.isPortrait(activityRef.get()) ? 1 : 2;
        LogUtils.e("MixRewardVideo_2", "---getScreenOrientation---" + orientation);
        return orientation;
    }

    /**
     * Both static setters return the value they were given.
     */
    public static TTRewardVideoAd setRewardVideoAd(MixRewardVideoAd ad, TTRewardVideoAd ttRewardVideoAd) {
        ad.rewardVideoAd = ttRewardVideoAd;
        return ttRewardVideoAd;
    }

    public static boolean setCached(MixRewardVideoAd ad, boolean cached) {
        ad.cached = cached;
        return cached;
    }

    /**
     * Several getters return the same field under different names: every listener getter returns
     * listener, and each adId getter returns adId.
     */
    public static String getLoadAdId(MixRewardVideoAd ad) {
        return ad.adId;
    }

    public static TTRewardVideoAd getRewardVideoAd(MixRewardVideoAd ad) {
        return ad.rewardVideoAd;
    }

    public static FullVideoEventListener getLoadErrorListener(MixRewardVideoAd ad) {
        return ad.listener;
    }

    public static String getErrorAdId(MixRewardVideoAd ad) {
        return ad.adId;
    }

    public static FullVideoEventListener getShowListener(MixRewardVideoAd ad) {
        return ad.listener;
    }

    public static FullVideoEventListener getClickListener(MixRewardVideoAd ad) {
        return ad.listener;
    }

    public static FullVideoEventListener getCloseListener(MixRewardVideoAd ad) {
        return ad.listener;
    }

    public static FullVideoEventListener getCompleteListener(MixRewardVideoAd ad) {
        return ad.listener;
    }

    public static String getLogAdId(MixRewardVideoAd ad) {
        return ad.adId;
    }

    public static String getVideoErrorAdId(MixRewardVideoAd ad) {
        return ad.adId;
    }

    public static FullVideoEventListener getVideoErrorListener(MixRewardVideoAd ad) {
        return ad.listener;
    }

    public static FullVideoEventListener getRewardListener(MixRewardVideoAd ad) {
        return ad.listener;
    }

    public static FullVideoEventListener getReadyListener(MixRewardVideoAd ad) {
        return ad.listener;
    }
}
