/*
 * Stand-in for the second splash ad network's splash ad: it shows a plain coloured view for a
 * numeric placement id and closes it on the main looper after its display time; no ad
 * service is reached.
 */
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

public class WindSplashAD {

    public static final long DISPLAY_TIME_MS = 5000;
    public static final int ERROR_PLACEMENT_ID = 600;

    private final Activity activity;
    private final String placementId;
    private final WindSplashADListener listener;

    public WindSplashAD(Activity activity, String placementId, WindSplashADListener listener) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Unlike the real ad, which loads first, the present callback runs before this method returns.
     */
    public void loadAdAndShow(ViewGroup container) {
        if (!TextUtils.isDigitsOnly(placementId)) {
            listener.onSplashAdFailToPresent(new WindAdError(ERROR_PLACEMENT_ID, "placement id is not numeric"), placementId);
            return;
        }
        View adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(0x4C, 0xAF, 0x50));
        adView.setOnClickListener(v -> listener.onSplashAdClicked());
        container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onSplashAdSuccessPresentScreen();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onSplashClosed, DISPLAY_TIME_MS);
    }
}
