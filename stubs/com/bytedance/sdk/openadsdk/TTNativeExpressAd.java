/*
 * Stand-in for the banner ad network's template ad: render() makes a plain coloured view at the
 * accepted size, with a close mark that opens the dislike dialog; no ad service is reached.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTNativeExpressAd {

    public static final int ERROR_RENDER_SIZE = 107;
    public static final String[] DISLIKE_OPTIONS = {"Not interested", "Seen too often"};

    private final Context context;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    TTNativeExpressAd(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /**
     * The stand-in's banner doesn't rotate, so the interval changes nothing.
     */
    public void setSlideIntervalTime(int slideIntervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeActivity = activity;
        this.dislikeCallback = callback;
    }

    /**
     * Unlike the real SDK, which renders the template in the background and reports success later,
     * this stub calls onRenderFail or onRenderSuccess before render() returns.
     */
    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout adView = new FrameLayout(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density), Math.round(height * density)));
        if (width <= 0 || height <= 0) {
            listener.onRenderFail(adView, "express view size is not set", ERROR_RENDER_SIZE);
            return;
        }
        adView.setBackgroundColor(Color.rgb(0x21, 0x96, 0xF3));
        adView.setOnClickListener(v -> listener.onAdClicked(v, 1));
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(v, 1);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(v -> showDislike());
        adView.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view = adView;
        listener.onRenderSuccess(adView, width, height);
    }

    private void showDislike() {
        new AlertDialog.Builder(dislikeActivity)
                .setItems(DISLIKE_OPTIONS, (dialog, which) -> dislikeCallback.onSelected(which, DISLIKE_OPTIONS[which]))
                .setOnCancelListener(dialog -> dislikeCallback.onCancel())
                .show();
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
