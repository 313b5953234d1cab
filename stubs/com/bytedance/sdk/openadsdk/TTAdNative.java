/*
 * Stand-in for the banner and video ad network's loader: every request with a valid code id is
 * filled at once with local ads; no ad service is reached.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    public static final int ERROR_CODE_ID = 400;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Code ids are numeric; any other id is refused.
     */
    private static String codeIdError(AdSlot slot) {
        return TextUtils.isDigitsOnly(slot.codeId) ? null : "code id is not numeric: " + slot.codeId;
    }

    /**
     * Each load in this stub calls its listener before returning, on the caller's thread, whereas
     * the real SDK answers later, once its network request completes (and, for videos, once the
     * download behind the cached callback finishes).
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String error = codeIdError(slot);
        if (error != null) {
            listener.onError(ERROR_CODE_ID, error);
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<TTNativeExpressAd>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(new TTNativeExpressAd(context, slot.expressViewWidth, slot.expressViewHeight));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String error = codeIdError(slot);
        if (error != null) {
            listener.onError(ERROR_CODE_ID, error);
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        listener.onRewardVideoCached();
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String error = codeIdError(slot);
        if (error != null) {
            listener.onError(ERROR_CODE_ID, error);
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        listener.onFullScreenVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}
