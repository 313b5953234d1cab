/*
 * Robolectric tests for the reward and full-screen video ads, with one RecordingListener and one
 * Activity per test. They expect onAdReady straight after setListener and hasCache true until
 * show. After show and a looper idle they expect the full run of events, with hasCache false
 * again. They also check the error messages for bad ids and for a finished Activity, and the
 * orientation taken from the screen.
 */
package com.tendcloud.wd.admix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class VideoTest {

    private final RecordingListener listener = new RecordingListener();
    /**
     * Built for each test, since JUnit makes a new instance for every test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoLoadsThenPlaysOnceWithItsReward() {
        MixRewardVideoAd ad = new MixRewardVideoAd(activity, "3003");
        ad.setListener(listener);
        assertEquals(Collections.singletonList("onAdReady"), listener.names());
        assertTrue(ad.hasCache());

        ad.show();
        // Playback events come only after the main looper runs.
        idle();
        assertEquals(Arrays.asList("onAdReady", "onAdShow", "onAdComplete", "onAdReward", "onAdClose"), listener.names());
        assertFalse(ad.hasCache());
    }

    @Test
    public void rewardVideoErrorsReportOnAdError() {
        MixRewardVideoAd noId = new MixRewardVideoAd(activity, "");
        noId.setListener(listener);
        assertNull(noId.adNative);

        new MixRewardVideoAd(activity, "video-x").setListener(listener);
        assertTrue(listener.events.get(1).contains("code:400, msg:code id is not numeric: video-x"));

        MixRewardVideoAd ad = new MixRewardVideoAd(activity, "3003");
        ad.setListener(listener);
        // Finishing the Activity before show turns the playback into an onVideoError, the fourth
        // event.
        activity.finish();
        ad.show();
        idle();
        assertEquals(Arrays.asList("onAdError", "onAdError", "onAdReady", "onAdError"), listener.names());
        assertTrue(listener.events.get(3).contains("onVideoError, mAdId:3003"));
    }

    @Test
    public void rewardVideoOrientationFollowsTheScreen() {
        assertEquals(1, new MixRewardVideoAd(activity, "3003").getOrientation());
        // Qualifiers apply to Activities built afterwards, so a new one is needed to read
        // landscape as 2.
        RuntimeEnvironment.setQualifiers("+land");
        Activity landscape = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(2, new MixRewardVideoAd(landscape, "3003").getOrientation());
    }

    @Test
    public void fullVideoLoadsThenPlaysOnce() {
        FullVideoAd ad = new FullVideoAd(activity, "4004");
        ad.setListener(listener);
        assertTrue(ad.hasCache());

        ad.show();
        idle();
        // Unlike the reward video, the full-screen video has no onAdReward.
        assertEquals(Arrays.asList("onAdReady", "onAdShow", "onAdComplete", "onAdClose"), listener.names());
        assertFalse(ad.hasCache());

        new FullVideoAd(activity, "video-x").setListener(listener);
        // The fifth event carries the prefix that FullVideoLoadListener.onError writes.
        assertTrue(listener.events.get(4).startsWith("onAdError: MixFullVideo_2---load---onError, code:400"));
    }

    @Test
    public void placeholderFullVideosReportOnAdError() {
        BaseAd first = new PlaceholderFullVideo1(activity, "app", "5005");
        BaseAd third = new PlaceholderFullVideo3(activity, "6006");
        first.setListener(listener);
        third.setListener(listener);
        assertEquals(Arrays.asList("onAdError", "onAdError"), listener.names());
        // The placeholders report an error and never have a cache.
        assertFalse(first.hasCache() || third.hasCache());
    }
}
