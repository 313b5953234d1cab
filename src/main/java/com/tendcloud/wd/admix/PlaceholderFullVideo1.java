/*
 * Full-screen video slot with no ad behind it. load reports onAdError with the ad id right away,
 * hasCache always answers false, and show and destroy only log, so a caller that checks hasCache
 * before show never reaches a playable ad.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;

import com.tendcloud.wd.admix.utils.LogUtils;

public class PlaceholderFullVideo1 extends BaseAd {

    private static final String UNION_TAG = "MixFullVideo_1";

    public PlaceholderFullVideo1(Activity activity, String appId, String adId) {
        super(activity, adId);
        LogUtils.e(UNION_TAG, "MixFullVideo_1 does not currently have FullVideo");
    }

    @Override
    public void destroy() {
        LogUtils.e(UNION_TAG, "---destroy---MixFullVideo_1 does not currently have FullVideo");
    }

    @Override
    public boolean hasCache() {
        LogUtils.e(UNION_TAG, "---hasCache---MixFullVideo_1 does not currently have FullVideo, hasCache:false");
        // Fixed at false, since nothing is ever loaded.
        return false;
    }

    @Override
    public void load() {
        LogUtils.e(UNION_TAG, "---load---MixFullVideo_1 does not currently have FullVideo, mAdId:" + adId);
        listener.onAdError("MixFullVideo_1---load---MixFullVideo_1 does not currently have FullVideo, mAdId:" + adId);
    }

    @Override
    public void show() {
        LogUtils.e(UNION_TAG, "---show---MixFullVideo_1 does not currently have FullVideo");
    }

}
