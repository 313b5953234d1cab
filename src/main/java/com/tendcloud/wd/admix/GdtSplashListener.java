/*
 * Bridges the SplashAD callbacks to the ad's shared listener: each event is logged, four of the
 * seven are also forwarded as a message string, and a dismissal additionally moves on through
 * jumpToNext. Exposure, tick and load events are only logged.
 */
package com.tendcloud.wd.admix;

import android.os.SystemClock;
import android.view.View;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.tendcloud.wd.admix.utils.LogUtils;

/**
 * GDT开屏监听类
 */
public class GdtSplashListener implements SplashADListener {

    public final GdtSplashAd ad;

    public GdtSplashListener(GdtSplashAd ad) {
        this.ad = ad;
    }

    public void onADClicked() {
        StringBuilder builder = new StringBuilder("---load---onADClicked");
        // When the SDK gives no ext map, clickUrl stays "" and the message ends in "clickUrl:".
        Object clickUrl = "";
        if (GdtSplashAd.getSplashAd(ad).getExt() != null) {
            clickUrl = GdtSplashAd.getSplashAd(ad).getExt().get("clickUrl");
        }
        builder.append(", clickUrl:").append(clickUrl);
        LogUtils.e("MixSplash_1", builder.toString());
        GdtSplashAd.getClickListener(ad).onAdClick("MixSplash_1" + builder.toString());
    }

    public void onADDismissed() {
        LogUtils.e("MixSplash_1", "---load---onADDismissed");
        // Close is reported before jumpToNext, which may finish the Activity.
        GdtSplashAd.getCloseListener(ad).onAdClose("MixSplash_1---load---onADDismissed");
        ad.jumpToNext();
    }

    public void onADExposure() {
        LogUtils.e("MixSplash_1", "---load---onADExposure");
    }

    public void onADLoaded(long expireTimestamp) {
        // expireTimestamp is on the elapsedRealtime clock. For example, 1,800,000 ms ahead logs 1800
        // seconds.
        LogUtils.e("MixSplash_1", "---load---onADLoaded: 广告将在" + (expireTimestamp - SystemClock.elapsedRealtime()) / 1000 + "秒后过期");
    }

    public void onADPresent() {
        // Hides the base splash view once the ad is on screen; INVISIBLE keeps its layout space,
        // unlike GONE.
        GdtSplashAd.getSplashView(ad).setVisibility(View.INVISIBLE);
        LogUtils.e("MixSplash_1", "---load---onADPresent");
        GdtSplashAd.getShowListener(ad).onAdShow("MixSplash_1---load---onADPresent");
    }

    public void onADTick(long millisUntilFinished) {
        LogUtils.e("MixSplash_1", "---load---onADTick, millisUntilFinished:" + millisUntilFinished + " ms");
    }

    public void onNoAD(AdError adError) {
        // Only the error is reported; no jump is made here, so leaving the splash after a failure
        // is up to the listener.
        int code = adError.getErrorCode();
        String msg = adError.getErrorMsg();
        LogUtils.e("MixSplash_1", "---load---onNoAD---1, code:" + code + ", msg:" + msg + ", mAdId:" + GdtSplashAd.getAdIdForLog(ad));
        GdtSplashAd.getErrorListener(ad).onAdError("MixSplash_1---load---onNoAD，code:" + code + ", msg:" + msg + ", mAdId:" + GdtSplashAd.getAdIdForError(ad));
    }

}
