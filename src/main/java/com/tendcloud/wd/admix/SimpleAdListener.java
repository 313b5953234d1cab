/*
 * Callback contract for ads that report only error, click, close and show events, each with a
 * message string.
 */
package com.tendcloud.wd.admix;

public interface SimpleAdListener {

    /**
     * 广告加载或播放失败
     */
    public void onAdError(String response);

    /**
     * 广告点击给媒体回调
     */
    public void onAdClick(String response);

    /**
     * 广告关闭给媒体回调
     */
    public void onAdClose(String response);

    /**
     * 广告展示给媒体回调
     */
    public void onAdShow(String response);

}
