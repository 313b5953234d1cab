/*
 * Receives the result of a banner express-ad request started by ExpressBanner.load. It stores the
 * first returned ad on the banner, wires the ad's interaction and dislike callbacks, and starts
 * rendering. A failure at any step reaches the media through the banner's onAdError and ends the
 * load there; success is reported later by ExpressInteractionListener once rendering completes.
 */
package com.tendcloud.wd.admix;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tendcloud.wd.admix.utils.LogUtils;

import java.util.List;

public class BannerLoadListener implements TTAdNative.NativeExpressAdListener {

    private static final String UNION_TAG = "MixBanner_2";

    /**
     * The banner whose fields this callback reads and writes; both child listeners reach the
     * banner through this field.
     */
    public final ExpressBanner banner;

    public BannerLoadListener(ExpressBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.e(UNION_TAG, "---load---onError, code:" + code + ", msg:" + message + ", mAdId:" + ExpressBanner.getAdId(banner));
        ExpressBanner.getErrorListener(banner).onAdError("MixBanner_2---load---onError, code:" + code + ", msg:" + message + ", mAdId:" + ExpressBanner.getAdIdForLog(banner));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list ends the load with an error, so ads.get(0) below never runs on an
        // empty list.
        if (ads == null || ads.size() == 0) {
            LogUtils.e(UNION_TAG, "---load---onNativeExpressAdLoad---ad is null");
            ExpressBanner.getNoAdListener(banner).onAdError("MixBanner_2---load---onNativeExpressAdLoad---ad is null");
            return;
        }

        ExpressBanner.setExpressAd(banner, ads.get(0));
        if (ExpressBanner.getExpressAd(banner) == null) {
            LogUtils.e(UNION_TAG, "---load---onNativeExpressAdLoad---NativeExpressAd is null");
            ExpressBanner.getNullAdListener(banner).onAdError("MixBanner_2---load---onNativeExpressAdLoad---NativeExpressAd is null");
            return;
        }

        // the slide interval is only applied when it lies between 30 and 120 seconds
        if (ExpressBanner.getSlideInterval(banner) >= 30
                && ExpressBanner.getSlideInterval(banner) <= 120) {
            // The interval is configured in seconds and passed on in milliseconds; for example 45
            // becomes 45000.
            ExpressBanner.getExpressAd(banner).setSlideIntervalTime(ExpressBanner.getSlideInterval(banner) * 1000);
        }
        LogUtils.e(UNION_TAG, "---load---onNativeExpressAdLoad---mSlideIntervalTime:" + ExpressBanner.getSlideInterval(banner));

        // Both listeners are attached before render so the render callbacks have a receiver, and
        // the start time is taken just before render so the elapsed time they report covers only
        // rendering.
        ExpressBanner.getExpressAd(banner).setExpressInteractionListener(new ExpressInteractionListener(this));
        ExpressBanner.getExpressAd(banner).setDislikeCallback(ExpressBanner.getActivityRef(banner).get(), new DislikeListener(this));
        ExpressBanner.setLoadStartTime(banner, System.currentTimeMillis());
        ExpressBanner.getExpressAd(banner).render();
    }
}
