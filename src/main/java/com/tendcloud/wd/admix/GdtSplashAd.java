/*
 * Splash ad backed by the SDK's SplashAD: load checks the Activity, slot id and container, then
 * fetches and shows the ad inside the container, with GdtSplashListener receiving its callbacks.
 * Leaving the splash goes through jumpToNext and goNext, which use canJump with the host
 * Activity's onPause and onResume so a dismissal while paused is deferred until resume. The static
 * accessors give the listener class read access to the ad, adId and shared listener.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.tendcloud.wd.admix.utils.LogUtils;

/**
 * GDT开屏广告实体
 */
public class GdtSplashAd extends BaseSplashAd {

    public SplashAD splashAd;
    public boolean canJump = false;

    public GdtSplashAd(Activity activity, String adId, ViewGroup adContainer, View adMask, boolean invokeByHand) {
        super(activity, adId, adContainer, adMask, invokeByHand);
    }

    @Override
    public void load() {
        // Each failed check reports through listener.onAdError and returns before any SDK object
        // is created, so listener must be set, as setListener does before calling load.
        if (activityRef.get() == null) {
            LogUtils.e("MixSplash_1", "---load---activity对象为空，开屏 广告初始化失败");
            listener.onAdError("MixSplash_1---load---activity对象为空，开屏 广告初始化失败");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            LogUtils.e("MixSplash_1", "---load---mAdId is null or empty");
            listener.onAdError("MixSplash_1---load---mAdId is null or empty");
            return;
        }
        if (container == null) {
            LogUtils.e("MixSplash_1", "---load---mSplashContainer is null");
            listener.onAdError("MixSplash_1---load---mSplashContainer is null");
            return;
        }
        splashAd = new SplashAD(activityRef.get(), adId, new GdtSplashListener(this), 3000);
        splashAd.fetchAndShowIn(container);
        LogUtils.e("MixSplash_1", "---load---The load function has been completed");
    }

    @Override
    public void destroy() {
        splashAd = null;
        // Setting canJump true lets a later dismissal or onResume finish the Activity at once
        // instead of only re-arming the flag.
        canJump = true;
        LogUtils.e("MixSplash_1", "---destroy---The destroy function has been completed");
    }

    @Override
    public void jumpToNext() {
        LogUtils.e("MixSplash_1", "---jump2Next, mInvokeByHand:" + invokeByHand);
        // When invoked by hand the Activity finishes immediately, skipping both the canJump check
        // and release().
        if (invokeByHand) {
            activityRef.get().finish();
        } else {
            goNext();
        }
    }

    /**
     * canJump is false until the first onResume and between onPause and onResume. A dismissal in
     * that window only re-arms the flag, and onResume then performs the jump.
     */
    public final void goNext() {
        LogUtils.e("MixSplash_1", "---next");
        if (canJump) {
            release();
            activityRef.get().finish();
        } else {
            canJump = true;
        }
    }

    /**
     * Must be forwarded from the host Activity's onPause so that a dismissal while in the
     * background is deferred.
     */
    public void onPause() {
        LogUtils.e("MixSplash_1", "---onPauseDelegate---mCanJump:false");
        canJump = false;
    }

    /**
     * Forward from the host Activity's onResume. If a dismissal was deferred, canJump is already
     * true and the jump runs now; e.g. paused, dismissed (goNext sets true), resumed: jumpToNext
     * reaches goNext, which releases and finishes. Otherwise it only re-arms canJump.
     */
    public void onResume() {
        LogUtils.e("MixSplash_1", "---onResumeDelegate---mCanJump:true");
        if (canJump) {
            jumpToNext();
        }
        canJump = true;
    }

    /**
     * The listener getters below all return the same listener, and both adId getters return the
     * same adId.
     */
    public static View getSplashView(GdtSplashAd ad) {
        return ad.splashView;
    }

    public static SimpleAdListener getShowListener(GdtSplashAd ad) {
        return ad.listener;
    }

    public static SplashAD getSplashAd(GdtSplashAd ad) {
        return ad.splashAd;
    }

    public static SimpleAdListener getClickListener(GdtSplashAd ad) {
        return ad.listener;
    }

    public static SimpleAdListener getCloseListener(GdtSplashAd ad) {
        return ad.listener;
    }

    public static String getAdIdForLog(GdtSplashAd ad) {
        return ad.adId;
    }

    public static String getAdIdForError(GdtSplashAd ad) {
        return ad.adId;
    }

    public static SimpleAdListener getErrorListener(GdtSplashAd ad) {
        return ad.listener;
    }

}
