/*
 * Stand-in for the banner and video ad network's ad manager: no ad service is reached.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The stand-in reads no device state, so it has no permission to ask for.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
