/*
 * Base for a centered half-screen ad: the constructor sizes a transparent FrameLayout from the
 * screen and attaches it straight to the Activity's DecorView, so the container exists before any
 * load. Subclasses implement load, show and destroy; setListener triggers load.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tendcloud.wd.admix.utils.DensityUtils;
import com.tendcloud.wd.admix.utils.ScreenUtils;

import java.lang.ref.WeakReference;

/**
 * 半屏广告父类
 */
public abstract class BaseOverlayAd {


    /**
     * 上下广告图片的长宽比
     */
    public final double aspectRatio = 0.56;

    /**
     * 参数：v1 - Activity，v2 - 广告位id
     */
    public WeakReference<Activity> activityRef;
    public String adId;
    /**
     * 广告容器
     */
    public ViewGroup container;

    public BannerEventListener listener;
    /**
     * Placeholder sizes; the constructor recomputes both from the screen.
     */
    public int width = 800, height = (int) (width * aspectRatio);


    public BaseOverlayAd(Activity activity, String adId) {
        activityRef = new WeakReference<Activity>(activity);
        this.adId = adId;

        int[] screenWH = ScreenUtils.getScreenSize(activityRef.get().getApplicationContext());
        // The shorter screen side is used so the width fits either orientation; e.g. 1080x1920 in
        // portrait, with dp2px(20) returning 60, gives width 1020 and height (int)(1020 * 0.56) =
        // 571.
        width = Math.min(screenWH[0], screenWH[1]);
        //竖屏状态下考虑到左右padding进行减小宽度
        if (ScreenUtils.isPortrait(activityRef.get())) {
            width -= DensityUtils.dp2px(activityRef.get(), 20);
        }

        height = (int) (width * aspectRatio);
        //底层Activity建立Banner容器
        container = new FrameLayout(activity);
        // Only the width is applied here; the height stays WRAP_CONTENT, so the computed height
        // field is left for subclasses to use.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
        //设置容器居中
        params.gravity = Gravity.CENTER;
        container.setLayoutParams(params);
        container.setBackgroundColor(Color.TRANSPARENT);

        //将容器添加到Activity的DecorView中
        ViewGroup adBody = (ViewGroup) activity.getWindow().getDecorView();
        adBody.addView(container);
    }

    public void setListener(BannerEventListener listener) {
        this.listener = listener;
        load();
    }

    public abstract void load();

    public abstract void show();

    public abstract void destroy();

}
