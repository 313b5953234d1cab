/*
 * Callback contract through which full-screen video ads report load, playback, click, close,
 * completion and reward events to the media, each with a descriptive message string.
 */
package com.tendcloud.wd.admix;

public interface FullVideoEventListener {

    /**
     * 全屏视频广告加载失败
     */
    public void onAdError(String response);

    /**
     * 全屏视频广告加载完成
     */
    public void onAdReady(String response);

    /**
     * 全屏视频广告开始播放给媒体回调
     */
    public void onAdShow(String response);

    /**
     * 全屏视频广告关闭给媒体回调
     */
    public void onAdClose(String response);

    /**
     * 全屏视频广告点击给媒体回调
     */
    public void onAdClick(String response);

    /**
     * 全屏视频广告播放完成给媒体回调
     */
    public void onAdComplete(String response);

    /**
     * 奖励给到媒体回调
     */
    public void onAdReward(String response);


}
