/*
 * Base for interstitial ads: holds the Activity weakly and the slot id, reports through a
 * BannerEventListener, and leaves load, show and destroy to subclasses.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 插屏广告基类
 */
public abstract class BaseInterstitialAd {

    /**
     * 参数：v1 - Activity，v2 - 广告位id
     */
    public WeakReference<Activity> activityRef;
    public String adId;

    public BannerEventListener listener;

    public BaseInterstitialAd(Activity activity, String adId) {
        activityRef = new WeakReference<Activity>(activity);
        this.adId = adId;
    }

    /**
     * Storing the listener immediately triggers load().
     */
    public void setListener(BannerEventListener listener) {
        this.listener = listener;
        load();
    }

    public abstract void load();

    public abstract void show();

    public abstract void destroy();

}
