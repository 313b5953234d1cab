/*
 * Relays interaction and render events of a loaded express banner to the banner's
 * BannerEventListener. On a successful render it also puts the rendered view into the banner
 * container. Clicks and shows map to onAdClick and onAdShow; a render failure maps to onAdError
 * and a render success to onAdReady, both carrying the time since loadStartTime.
 */
package com.tendcloud.wd.admix;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tendcloud.wd.admix.utils.LogUtils;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    private static final String UNION_TAG = "MixBanner_2";

    public final BannerLoadListener loader;

    public ExpressInteractionListener(BannerLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int type) {
        LogUtils.e(UNION_TAG, "---load---onNativeExpressAdLoad---onAdClicked");
        ExpressBanner.getClickListener(loader.banner).onAdClick("MixBanner_2---load---onNativeExpressAdLoad---onAdClicked");
    }

    @Override
    public void onAdShow(View view, int type) {
        LogUtils.e(UNION_TAG, "---load---onNativeExpressAdLoad---onAdShow");
        ExpressBanner.getShowListener(loader.banner).onAdShow("MixBanner_2---load---onNativeExpressAdLoad---onAdShow");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // If loadStartTime was 1000 and the clock reads 1350, the reported time is 350 ms.
        long timeSpend = System.currentTimeMillis() - ExpressBanner.getLoadStartTime(loader.banner);
        LogUtils.e(UNION_TAG, "---load---onNativeExpressAdLoad---onRenderFail, Time spend:" + timeSpend);
        ExpressBanner.getRenderFailListener(loader.banner).onAdError("MixBanner_2---load---onNativeExpressAdLoad---onRenderFail, Time spend:" + timeSpend);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        long timeSpend = System.currentTimeMillis() - ExpressBanner.getLoadStartTime(loader.banner);
        LogUtils.e(UNION_TAG, "---load---onNativeExpressAdLoad---onRenderSuccess, Time spend:" + timeSpend);
        // onAdReady fires before the view is attached; the container is emptied first so that only
        // the newly rendered view remains in it.
        ExpressBanner.getRenderSuccessListener(loader.banner).onAdReady("MixBanner_2---load---onNativeExpressAdLoad---onRenderSuccess, Time spend:" + timeSpend);
        ExpressBanner.getClearContainer(loader.banner).removeAllViews();
        ExpressBanner.getAddContainer(loader.banner).addView(view);
    }
}
