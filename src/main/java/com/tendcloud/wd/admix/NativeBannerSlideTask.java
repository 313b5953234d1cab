/*
 * Runnable that refreshes a native banner and reschedules itself after the banner's slide
 * interval, so refreshing repeats until stopSlide removes it.
 */
package com.tendcloud.wd.admix;

/**
 * 用于实现banner 轮播的Task
 */
public class NativeBannerSlideTask implements Runnable {

    public final BaseNativeBanner banner;

    public NativeBannerSlideTask(BaseNativeBanner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.refresh();
        BaseNativeBanner.getHandler(banner).removeCallbacks(BaseNativeBanner.getSlideTask(banner));
        BaseNativeBanner.getHandler(banner).postDelayed(BaseNativeBanner.getSlideTask(banner), BaseNativeBanner.getSlideInterval(banner));
    }
}
