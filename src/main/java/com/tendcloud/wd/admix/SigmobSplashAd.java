/*
 * Shows a splash ad with WindSplashAD, which loads straight into the container in one call. load
 * reports a missing Activity, an empty id or a null container to the listener with the MixSplash_3
 * prefix, and then stops. Otherwise it creates the ad with a new SigmobSplashListener for this
 * object. The static getters expose the mask, the listener and the id to code that holds only the
 * ad. jumpToNext ends the splash by finishing the Activity.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.Splash.WindSplashAD;
import com.tendcloud.wd.admix.utils.LogUtils;

/**
 * Sigmob开屏广告实体
 */
public class SigmobSplashAd extends BaseSplashAd {

    private static final String UNION_TAG = "MixSplash_3";

    public WindSplashAD splashAd;

    public SigmobSplashAd(Activity activity, String adId, ViewGroup adContainer, View adMask, boolean invokeByHand) {
        super(activity, adId, adContainer, adMask, invokeByHand);
    }

    @Override
    public void load() {
        if (activityRef.get() == null) {
            LogUtils.e(UNION_TAG, "---load---activity对象为空，开屏 广告初始化失败");
            listener.onAdError("MixSplash_3---load---activity对象为空，开屏 广告初始化失败");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            LogUtils.e(UNION_TAG, "---load---mAdId is null or empty");
            listener.onAdError("MixSplash_3---load---mAdId is null or empty");
            return;
        }
        // loadAdAndShow draws into this container, so a null one is refused before any ad is made.
        if (container == null) {
            LogUtils.e(UNION_TAG, "---load---mSplashContainer is null");
            listener.onAdError("MixSplash_3---load---mSplashContainer is null");
            return;
        }
        splashAd = new WindSplashAD(activityRef.get(), adId, new SigmobSplashListener(this));
        splashAd.loadAdAndShow(container);
        LogUtils.e(UNION_TAG, "---load---The load function has been completed");
    }

    @Override
    public void destroy() {
        splashAd = null;
        LogUtils.e(UNION_TAG, "---destroy---The destroy function has been completed");
    }

    @Override
    public void jumpToNext() {
        LogUtils.e(UNION_TAG, "---jump2Next, mInvokeByHand:" + invokeByHand);
        // A caller that jumps by hand keeps splashAd; otherwise release clears it through destroy.
        if (!invokeByHand) {
            release();
        }
        // The Activity is finished whether or not the ad was released.
        activityRef.get().finish();
    }

    public static View getSplashView(SigmobSplashAd ad) {
        return ad.splashView;
    }

    /**
     * All four listener getters return the same listener, and both id getters return the same
     * adId.
     */
    public static SimpleAdListener getShowListener(SigmobSplashAd ad) {
        return ad.listener;
    }

    public static SimpleAdListener getClickListener(SigmobSplashAd ad) {
        return ad.listener;
    }

    public static SimpleAdListener getCloseListener(SigmobSplashAd ad) {
        return ad.listener;
    }

    public static String getAdIdForLog(SigmobSplashAd ad) {
        return ad.adId;
    }

    public static String getAdIdForError(SigmobSplashAd ad) {
        return ad.adId;
    }

    public static SimpleAdListener getErrorListener(SigmobSplashAd ad) {
        return ad.listener;
    }

}
