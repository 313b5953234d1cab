/*
 * Robolectric tests for splash ads hosted in SplashActivity, which builds the ad through a static
 * factory in onCreate and calls setListener, so the ad loads as soon as the Activity is set up.
 * idleFor moves time on the main looper, and the tests expect the splash to be dismissed after
 * 5000 ms. They check that the mask goes invisible on show, the close event, whether the Activity
 * finishes, whether the ad was released, and the error message for each bad input.
 */
package com.tendcloud.wd.admix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class SplashTest {

    /**
     * A host's splash Activity: it creates the splash with a container and a mask, and hands its
     * pause and resume on to a splash that takes them.
     */
    public static class SplashActivity extends Activity {
        /**
         * Static because the framework creates the Activity; start sets it before each build, and
         * it stays set between tests.
         */
        static SplashFactory factory;
        final RecordingListener listener = new RecordingListener();
        FrameLayout container;
        View mask;
        BaseSplashAd ad;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            container = new FrameLayout(this);
            mask = new View(this);
            root.addView(container);
            // The mask is added after the container, so it sits above it until the ad hides it.
            root.addView(mask);
            setContentView(root);
            ad = factory.create(this);
            // setListener also starts the load.
            ad.setListener(listener);
        }

        @Override
        protected void onPause() {
            super.onPause();
            // Only GdtSplashAd takes pause and resume, and the paused test relies on this to hold
            // the jump until onResume.
            if (ad instanceof GdtSplashAd) {
                ((GdtSplashAd) ad).onPause();
            }
        }

        @Override
        protected void onResume() {
            super.onResume();
            if (ad instanceof GdtSplashAd) {
                ((GdtSplashAd) ad).onResume();
            }
        }
    }

    interface SplashFactory {
        BaseSplashAd create(SplashActivity activity);
    }

    private ActivityController<SplashActivity> start(SplashFactory factory) {
        SplashActivity.factory = factory;
        // setup runs create, start and resume, so the ad has been asked to load by the time this
        // returns.
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void gdtSplashShowsThenJumpsWhenDismissed() {
        SplashActivity activity = start(a -> new GdtSplashAd(a, "1001", a.container, a.mask, false)).get();
        // Once the ad is shown the mask is hidden, and nothing has finished yet.
        assertEquals(View.INVISIBLE, activity.mask.getVisibility());
        assertEquals(Collections.singletonList("onAdShow"), activity.listener.names());
        assertFalse(activity.isFinishing());

        idleFor(5000);
        assertEquals(Arrays.asList("onAdShow", "onAdClose"), activity.listener.names());
        assertTrue(activity.isFinishing());
        // invokeByHand is false, so the jump released the ad and cleared splashAd.
        assertNull(((GdtSplashAd) activity.ad).splashAd);
    }

    @Test
    public void gdtSplashDismissedWhilePausedJumpsOnResume() {
        ActivityController<SplashActivity> controller = start(a -> new GdtSplashAd(a, "1001", a.container, a.mask, false));
        // Dismissed while paused: the close is reported, but finishing waits for resume.
        controller.pause();
        idleFor(5000);
        assertEquals("onAdClose", controller.get().listener.names().get(1));
        assertFalse(controller.get().isFinishing());

        controller.resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void gdtSplashByHandFinishesWithoutRelease() {
        SplashActivity activity = start(a -> new GdtSplashAd(a, "1001", a.container, a.mask, true)).get();
        idleFor(5000);
        assertTrue(activity.isFinishing());
        // By hand, the jump finishes the Activity without releasing it, so splashAd stays.
        assertNotNull(((GdtSplashAd) activity.ad).splashAd);
    }

    @Test
    public void gdtSplashReportsErrorsAndClicks() {
        SplashActivity activity = start(a -> new GdtSplashAd(a, "", a.container, a.mask, false)).get();
        // Each bad input is the first event, prefixed with the ad's tag and step; the empty id and
        // the null container stop before splashAd is made.
        assertTrue(activity.listener.events.get(0).startsWith("onAdError: MixSplash_1---load---mAdId"));
        assertNull(((GdtSplashAd) activity.ad).splashAd);

        activity = start(a -> new GdtSplashAd(a, "1001", null, a.mask, false)).get();
        assertTrue(activity.listener.events.get(0).startsWith("onAdError: MixSplash_1---load---mSplashContainer"));
        assertNull(((GdtSplashAd) activity.ad).splashAd);

        activity = start(a -> new GdtSplashAd(a, "splash-x", a.container, a.mask, false)).get();
        assertTrue(activity.listener.events.get(0).contains("code:4004, msg:position id is not numeric"));
        // A failed load leaves the mask visible.
        assertEquals(View.VISIBLE, activity.mask.getVisibility());

        activity = start(a -> new GdtSplashAd(a, "1001", a.container, a.mask, false)).get();
        // The container's first child is the shown ad, and clicking it gives the second event.
        activity.container.getChildAt(0).performClick();
        assertEquals("onAdClick", activity.listener.names().get(1));
    }

    @Test
    public void sigmobSplashShowsThenClosesAndFinishes() {
        SplashActivity activity = start(a -> new SigmobSplashAd(a, "2002", a.container, a.mask, false)).get();
        assertEquals(View.INVISIBLE, activity.mask.getVisibility());
        idleFor(5000);
        assertEquals(Arrays.asList("onAdShow", "onAdClose"), activity.listener.names());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sigmobSplashErrorsReportOnAdErrorAndDoNotFinish() {
        SplashActivity activity = start(a -> new SigmobSplashAd(a, "splash-x", a.container, a.mask, false)).get();
        // The failure is reported through onSplashAdFailToPresent once time runs, and the Activity
        // stays open.
        idleFor(5000);
        assertTrue(activity.listener.events.get(0).startsWith("onAdError: MixSplash_3---load---onSplashAdFailToPresent"));
        assertFalse(activity.isFinishing());

        activity = start(a -> new SigmobSplashAd(a, "", a.container, a.mask, false)).get();
        assertTrue(activity.listener.events.get(0).startsWith("onAdError: MixSplash_3---load---mAdId"));
        activity = start(a -> new SigmobSplashAd(a, "2002", null, a.mask, false)).get();
        assertTrue(activity.listener.events.get(0).startsWith("onAdError: MixSplash_3---load---mSplashContainer"));
    }

    @Test
    public void emptySplashJumpFinishes() {
        SplashActivity activity = start(a -> new EmptySplashAd(a, "", a.container, a.mask, false)).get();
        // jumpToNext is called directly and must still finish the Activity.
        activity.ad.jumpToNext();
        assertTrue(activity.isFinishing());
    }
}
