/*
 * Receives the load results of a rewarded video request and writes them into the MixRewardVideoAd:
 * an error goes to the listener, a loaded ad is stored and given its RewardVideoAdCallback, and
 * caching sets the ready flag.
 */
package com.tendcloud.wd.admix;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tendcloud.wd.admix.utils.LogUtils;

/**
 * 激励视频广告加载监听类
 */
public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    public final MixRewardVideoAd ad;

    public RewardVideoLoadListener(MixRewardVideoAd ad) {
        this.ad = ad;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.e("MixRewardVideo_2", "---load---onError, code:" + code + ", msg:" + message + ", mAdId:" + MixRewardVideoAd.getLoadAdId(ad));
        MixRewardVideoAd.getLoadErrorListener(ad).onAdError("MixRewardVideo_2---load---onError, code:" + code + ", msg:" + message + ", mAdId:" + MixRewardVideoAd.getErrorAdId(ad));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        LogUtils.e("MixRewardVideo_2", "---load---onRewardVideoAdLoad");
        MixRewardVideoAd.setRewardVideoAd(ad, ttRewardVideoAd);
        // The playback callback is attached as soon as the ad is stored, before any show.
        MixRewardVideoAd.getRewardVideoAd(ad).setRewardAdInteractionListener(new RewardVideoAdCallback(this));
    }

    @Override
    public void onRewardVideoCached() {
        // The flag is set before onAdReady so a listener calling hasCache from that callback gets
        // true.
        MixRewardVideoAd.setCached(ad, true);
        LogUtils.e("MixRewardVideo_2", "---load---onRewardVideoCached");
        MixRewardVideoAd.getReadyListener(ad).onAdReady("MixRewardVideo_2---load---onRewardVideoCached");
    }
}
