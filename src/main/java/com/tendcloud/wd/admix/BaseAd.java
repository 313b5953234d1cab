/*
 * Base for full-screen video ads: it keeps the Activity weakly and the ad slot id, and subclasses
 * supply load, show, hasCache and destroy.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 广告实体基类
 */
public abstract class BaseAd {

    /**
     * 参数：v1 - Activity，v2 - 广告位id
     */
    public WeakReference<Activity> activityRef;
    public String adId;

    public FullVideoEventListener listener;

    public BaseAd(Activity activity, String adId) {
        activityRef = new WeakReference<Activity>(activity);
        this.adId = adId;
    }

    /**
     * Storing the listener immediately triggers load(), so load runs with the listener already in
     * place for its error callbacks.
     */
    public void setListener(FullVideoEventListener listener) {
        this.listener = listener;
        load();
    }

    public abstract void load();

    public abstract void show();

    public abstract boolean hasCache();

    public abstract void destroy();

}
