/*
 * Stands in as a banner slot with no ad behind it. Construction, close and destroy only log, and
 * load reports onAdError with the ad id at once, so callers receive a failure instead of waiting
 * for a banner.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.view.ViewGroup;

import com.tendcloud.wd.admix.utils.LogUtils;

public class PlaceholderBanner3 extends BaseBanner {

    private static final String UNION_TAG = "MixBanner_3";

    public PlaceholderBanner3(Activity activity, String adId, ViewGroup bannerContainer, int gravity) {
        super(activity, adId, bannerContainer, gravity);
        LogUtils.e(UNION_TAG, "MixBanner_3 does not currently have Banner");
    }

    @Override
    public void close() {
        LogUtils.e(UNION_TAG, "---close---MixBanner_3 does not currently have Banner");
    }

    @Override
    public void destroy() {
        LogUtils.e(UNION_TAG, "---destroy---MixBanner_3 does not currently have Banner");
    }

    @Override
    public void load() {
        LogUtils.e(UNION_TAG, "---load---MixBanner_3 does not currently have Banner, mAdId:" + adId);
        // This is the only callback the class makes; it never sends a ready, show or close event.
        listener.onAdError("MixBanner_3---load---MixBanner_3 does not currently have Banner, mAdId:" + adId);
    }

}
