/*
 * Forwards playback events of a loaded full-screen video ad to the listener returned by
 * FullVideoAd.getListener for holder.owner. Close, show and completion are forwarded as onAdClose,
 * onAdShow and onAdComplete with a fixed message. Video bar clicks and skips are only logged, so
 * this class never calls onAdClick or onAdReward.
 */
package com.tendcloud.wd.admix;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.tendcloud.wd.admix.utils.LogUtils;

public class FullVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private static final String UNION_TAG = "MixFullVideo_2";

    /**
     * Load listener through which the owning ad, and so its event listener, is reached.
     */
    public final FullVideoLoadListener holder;

    public FullVideoInteractionListener(FullVideoLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClose() {
        LogUtils.e(UNION_TAG, "---load---onFullScreenVideoAdLoad---onAdClose");
        FullVideoAd.getListener(holder.owner).onAdClose("MixFullVideo_2---load---onFullScreenVideoAdLoad---onAdClose");
    }

    @Override
    public void onAdShow() {
        LogUtils.e(UNION_TAG, "---load---onFullScreenVideoAdLoad---onAdShow");
        FullVideoAd.getListener(holder.owner).onAdShow("MixFullVideo_2---load---onFullScreenVideoAdLoad---onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
        LogUtils.e(UNION_TAG, "---load---onFullScreenVideoAdLoad---onAdVideoBarClick");
    }

    @Override
    public void onSkippedVideo() {
        LogUtils.e(UNION_TAG, "---load---onFullScreenVideoAdLoad---onSkippedVideo");
    }

    @Override
    public void onVideoComplete() {
        LogUtils.e(UNION_TAG, "---load---onFullScreenVideoAdLoad---onVideoComplete");
        FullVideoAd.getListener(holder.owner).onAdComplete("MixFullVideo_2---load---onFullScreenVideoAdLoad---onVideoComplete");
    }
}
