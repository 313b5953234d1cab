/*
 * A splash entity whose load and destroy do nothing; it only leaves the splash Activity when
 * jumpToNext is called.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tendcloud.wd.admix.utils.LogUtils;

/**
 * 全尺寸空开屏实体（用于平台开屏备用）
 */
public class EmptySplashAd extends BaseSplashAd {

    public EmptySplashAd(Activity activity, String adId, ViewGroup adContainer, View adMask, boolean invokeByHand) {
        super(activity, adId, adContainer, adMask, invokeByHand);
    }

    @Override
    public void load() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void jumpToNext() {
        LogUtils.e("EmptySplash4Jump", "---jump2Next, mInvokeByHand:" + invokeByHand);
        // When invoked by hand the Activity just finishes; otherwise release() runs first, then
        // finish.
        if (invokeByHand) {
            activityRef.get().finish();
        } else {
            release();
            activityRef.get().finish();
        }
    }
}
