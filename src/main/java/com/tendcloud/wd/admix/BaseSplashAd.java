/*
 * Holds the state that splash ads share. setListener stores the listener and then starts load, so
 * setting the listener is what begins loading, and the listener is in place before a subclass
 * reports errors to it. release only calls destroy, and subclasses supply load, destroy and
 * jumpToNext.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * 开屏广告基类
 */
public abstract class BaseSplashAd {

    /**
     * 参数：v1 - Activity，v2 - 广告位id，v3 - 视图容器，v4 - 广告展示前的遮罩视图，v5 - 是否手动跳转
     */
    public WeakReference<Activity> activityRef;
    public String adId;
    public ViewGroup container;
    public View splashView;
    public boolean invokeByHand;

    public SimpleAdListener listener;

    public BaseSplashAd(Activity activity, String adId, ViewGroup adContainer, View adMask, boolean invokeByHand) {
        // The weak reference lets the Activity be collected while the ad lives, so loads check
        // get() for null.
        activityRef = new WeakReference<Activity>(activity);
        this.adId = adId;
        this.container = adContainer;
        this.splashView = adMask;
        this.invokeByHand = invokeByHand;
    }

    public void setListener(SimpleAdListener listener) {
        this.listener = listener;
        load();
    }

    /**
     * 释放开屏广告资源
     */
    public void release() {
        destroy();
    }

    public abstract void load();

    public abstract void destroy();

    public abstract void jumpToNext();

}
