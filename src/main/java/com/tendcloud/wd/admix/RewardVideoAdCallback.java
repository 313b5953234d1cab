/*
 * Forwards playback events of a shown rewarded video to the listener of the ad that loaded it,
 * reaching that ad through the loader's ad field. Each event is logged, and all but a skip are
 * also passed on as a message string.
 */
package com.tendcloud.wd.admix;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tendcloud.wd.admix.utils.LogUtils;

/**
 * 激励视频交互监听类
 */
public class RewardVideoAdCallback implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoLoadListener loader;

    public RewardVideoAdCallback(RewardVideoLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        LogUtils.e("MixRewardVideo_2", "---load---onRewardVideoAdLoad---onAdShow");
        MixRewardVideoAd.getShowListener(loader.ad).onAdShow("MixRewardVideo_2---load---onRewardVideoAdLoad---onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
        LogUtils.e("MixRewardVideo_2", "---load---onRewardVideoAdLoad---onAdVideoBarClick");
        MixRewardVideoAd.getClickListener(loader.ad).onAdClick("MixRewardVideo_2---load---onRewardVideoAdLoad---onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        LogUtils.e("MixRewardVideo_2", "---load---onRewardVideoAdLoad---onAdClose");
        MixRewardVideoAd.getCloseListener(loader.ad).onAdClose("MixRewardVideo_2---load---onRewardVideoAdLoad---onAdClose");
    }

    @Override
    public void onVideoComplete() {
        LogUtils.e("MixRewardVideo_2", "---load---onRewardVideoAdLoad---onVideoComplete");
        MixRewardVideoAd.getCompleteListener(loader.ad).onAdComplete("MixRewardVideo_2---load---onRewardVideoAdLoad---onVideoComplete");
    }

    @Override
    public void onVideoError() {
        LogUtils.e("MixRewardVideo_2", "---load---onRewardVideoAdLoad---onVideoError, mAdId:" + MixRewardVideoAd.getLogAdId(loader.ad));
        // Playback errors go to onAdError, the same callback that load failures use, with the slot
        // id in the message.
        MixRewardVideoAd.getVideoErrorListener(loader.ad).onAdError("MixRewardVideo_2---load---onRewardVideoAdLoad---onVideoError, mAdId:" + MixRewardVideoAd.getVideoErrorAdId(loader.ad));
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        LogUtils.e("MixRewardVideo_2", "---load---onRewardVideoAdLoad---onRewardVerify");
        // Only the message string reaches the listener: rewardVerify, rewardAmount and rewardName
        // are not passed on, and onAdReward is called whether rewardVerify is true or false.
        MixRewardVideoAd.getRewardListener(loader.ad).onAdReward("MixRewardVideo_2---load---onRewardVideoAdLoad---onRewardVerify");
    }

    @Override
    public void onSkippedVideo() {
        // A skip is logged only; no listener call is made.
        LogUtils.e("MixRewardVideo_2", "---load---onRewardVideoAdLoad---onSkippedVideo");
    }
}
