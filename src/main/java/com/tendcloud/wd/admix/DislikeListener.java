/*
 * Handles the dislike dialog of a loaded banner: choosing a reason empties the banner container
 * and reports onAdClose to the media, while cancelling only logs.
 */
package com.tendcloud.wd.admix;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.tendcloud.wd.admix.utils.LogUtils;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

    private static final String UNION_TAG = "MixBanner_2";

    public final BannerLoadListener loader;

    public DislikeListener(BannerLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onCancel() {
        LogUtils.e(UNION_TAG, "---load---onNativeExpressAdLoad---onCancel");
    }

    @Override
    public void onSelected(int keyId, String option) {
        // The selected keyId and option are not inspected; any choice removes the ad view.
        ExpressBanner.getDislikeContainer(loader.banner).removeAllViews();
        LogUtils.e(UNION_TAG, "---load---onNativeExpressAdLoad---onSelected");
        ExpressBanner.getCloseListener(loader.banner).onAdClose("MixBanner_2---load---onNativeExpressAdLoad---onSelected");
    }
}
