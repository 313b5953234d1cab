/*
 * Hands out the TTAdManager from TTAdSdk, which FullVideoAd fetches at each load.
 */
package com.tendcloud.wd.admix;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Banner及视频广告SDK的TTAdManager入口
 */
public class AdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
