/*
 * Bridges the WindSplashAD callbacks to the shared listener of a SigmobSplashAd: present, failure,
 * click and close are logged and forwarded as message strings, and close also leaves the splash
 * through jumpToNext.
 */
package com.tendcloud.wd.admix;

import android.view.View;

import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.WindAdError;
import com.tendcloud.wd.admix.utils.LogUtils;

/**
 * Sigmob开屏监听类
 */
public class SigmobSplashListener implements WindSplashADListener {

    public final SigmobSplashAd ad;

    public SigmobSplashListener(SigmobSplashAd ad) {
        this.ad = ad;
    }

    public void onSplashAdSuccessPresentScreen() {
        // Hides the base splash view once the ad is presented; INVISIBLE keeps its layout space.
        SigmobSplashAd.getSplashView(ad).setVisibility(View.INVISIBLE);
        LogUtils.e("MixSplash_3", "---load---onSplashAdSuccessPresentScreen");
        SigmobSplashAd.getShowListener(ad).onAdShow("MixSplash_3---load---onSplashAdSuccessPresentScreen");
    }

    public void onSplashAdFailToPresent(WindAdError windAdError, String placementId) {
        LogUtils.e("MixSplash_3", "---load---onSplashAdFailToPresent, placementId:" + placementId + ", error:" + windAdError + ", mAdId:" + SigmobSplashAd.getAdIdForLog(ad));
        // Failure is only reported; no jump happens here.
        SigmobSplashAd.getErrorListener(ad).onAdError("MixSplash_3---load---onSplashAdFailToPresent, placementId:" + placementId + ", error:" + windAdError + ", mAdId:" + SigmobSplashAd.getAdIdForError(ad));
    }

    public void onSplashAdClicked() {
        LogUtils.e("MixSplash_3", "---load---onSplashAdClicked");
        SigmobSplashAd.getClickListener(ad).onAdClick("MixSplash_3---load---onSplashAdClicked");
    }

    public void onSplashClosed() {
        LogUtils.e("MixSplash_3", "---load---onSplashClosed");
        SigmobSplashAd.getCloseListener(ad).onAdClose("MixSplash_3---load---onSplashClosed");
        // Close is reported before jumpToNext, which may finish the Activity.
        ad.jumpToNext();
    }

}
