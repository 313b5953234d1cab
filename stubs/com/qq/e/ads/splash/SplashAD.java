/*
 * Stand-in for the splash ad network's splash ad: it shows a plain coloured view for a numeric
 * position id and dismisses it on the main looper after its display time; no ad service is
 * reached.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {

    public static final long DISPLAY_TIME_MS = 5000;
    public static final long EXPIRY_MS = 30 * 60 * 1000;
    public static final int ERROR_POS_ID = 4004;

    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    /**
     * fetchDelay bounds the wait for an ad; the stand-in answers at once.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Unlike the real ad, which loads over the network first, every callback up to exposure runs
     * before this method returns.
     */
    public void fetchAndShowIn(ViewGroup container) {
        if (!TextUtils.isDigitsOnly(posId)) {
            listener.onNoAD(new AdError(ERROR_POS_ID, "position id is not numeric: " + posId));
            return;
        }
        View adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(0xFF, 0x98, 0x00));
        adView.setOnClickListener(v -> listener.onADClicked());
        container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRY_MS);
        listener.onADPresent();
        listener.onADExposure();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onADDismissed, DISPLAY_TIME_MS);
    }

    /**
     * The stand-in's ads carry no extras such as a click URL.
     */
    public Map<String, Object> getExt() {
        return null;
    }
}
