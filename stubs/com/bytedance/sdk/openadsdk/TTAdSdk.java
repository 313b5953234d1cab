/*
 * Stand-in for the banner and video ad network's SDK entry point: no ad service is reached.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
