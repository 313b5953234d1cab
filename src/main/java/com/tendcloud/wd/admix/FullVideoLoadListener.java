/*
 * Takes the SDK's load callbacks for one FullVideoAd and turns them into host events. An error
 * goes to onAdError with the code, the message and the ad id. A loaded ad is stored in the owner
 * and given a FullVideoInteractionListener built from this object. The cached callback sets the
 * owner's cached flag and then calls onAdReady.
 */
package com.tendcloud.wd.admix;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.tendcloud.wd.admix.utils.LogUtils;

/**
 * 全屏视频广告加载监听类
 */
public class FullVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {

    private static final String UNION_TAG = "MixFullVideo_2";

    public final FullVideoAd owner;

    public FullVideoLoadListener(FullVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.e(UNION_TAG, "---load---onError, code:" + code + ", msg:" + message + ", mAdId:" + FullVideoAd.getAdId(owner));
        FullVideoAd.getListener(owner).onAdError("MixFullVideo_2---load---onError, code:" + code + ", msg:" + message + ", mAdId:" + FullVideoAd.getAdId(owner));
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        LogUtils.e(UNION_TAG, "---load---onFullScreenVideoAdLoad");
        FullVideoAd.setFullVideoAd(owner, ttFullScreenVideoAd).setFullScreenVideoAdInteractionListener(new FullVideoInteractionListener(this));
    }

    @Override
    public void onFullScreenVideoCached() {
        // The flag is set before onAdReady, so a host that checks hasCache or calls show from that
        // callback sees the ad as ready.
        FullVideoAd.setCached(owner, true);
        LogUtils.e(UNION_TAG, "---load---onFullScreenVideoCached");
        FullVideoAd.getListener(owner).onAdReady("MixFullVideo_2---load---onFullScreenVideoCached");
    }
}
