package com.tendcloud.wd.admix;

/**
 * Events a host receives for one banner; each carries a text message describing what happened.
 */
public interface BannerEventListener {

    /**
     * banner 广告加载完成给媒体回调
     */
    public void onAdReady(String response);

    /**
     * banner 广告加载失败给媒体回调
     */
    public void onAdError(String response);

    /**
     * banner 广告点击给媒体回调
     */
    public void onAdClick(String response);

    /**
     * banner 广告关闭给媒体回调
     */
    public void onAdClose(String response);

    /**
     * banner 广告显示给媒体回调
     */
    public void onAdShow(String response);

}
