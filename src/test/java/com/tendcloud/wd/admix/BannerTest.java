/*
 * Robolectric tests for banner, native banner and overlay ads, checked through their public fields
 * and a RecordingListener. startHost fills in the application meta-data before the Activity is
 * built and sets a FrameLayout as its content, so each test calls it before making an ad. The
 * tests check the order of events a host sees, the sizes read from meta-data and converted at the
 * screen density, the errors for bad ids and containers, and how native banner slides are timed on
 * the main looper.
 */
package com.tendcloud.wd.admix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class BannerTest {

    private final RecordingListener listener = new RecordingListener();
    private Activity activity;
    private FrameLayout container;

    /**
     * Starts the host Activity with the given application meta-data, as its manifest would hold it.
     */
    private void startHost(Object... metaData) {
        // Arguments are key and value pairs and need an even count. An Integer value becomes an
        // int entry and anything else is cast to String, so startHost("banner_slide_interval", 45)
        // stores the int 45.
        Bundle bundle = new Bundle();
        for (int i = 0; i < metaData.length; i += 2) {
            if (metaData[i + 1] instanceof Integer) {
                bundle.putInt((String) metaData[i], (Integer) metaData[i + 1]);
            } else {
                bundle.putString((String) metaData[i], (String) metaData[i + 1]);
            }
        }
        // This is set before the Activity is built, so anything that reads meta-data while the ads
        // are made sees these values.
        RuntimeEnvironment.getApplication().getApplicationInfo().metaData = bundle;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private ExpressBanner expressBanner(String adId, ViewGroup bannerContainer) {
        ExpressBanner banner = new ExpressBanner(activity, adId, bannerContainer, Gravity.BOTTOM);
        // The tests expect events from setListener alone, without a separate load call.
        banner.setListener(listener);
        return banner;
    }

    @Test
    public void expressBannerLoadsRendersAndShowsInItsContainer() {
        startHost();
        expressBanner("945000001", container);
        // Ready and then show arrive during setListener, and the rendered ad becomes the
        // container's only child.
        assertEquals(Arrays.asList("onAdReady", "onAdShow"), listener.names());
        assertEquals(1, container.getChildCount());

        container.getChildAt(0).performClick();
        assertEquals("onAdClick", listener.names().get(2));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void expressBannerSizeIsASupportedSizeInPxTurnedToDp() {
        startHost("express_banner_size", "600*400");
        // At xhdpi the density is 2, so 600*400 px gives 300 by 200 dp, and the view is laid out
        // at 600 px wide again.
        ExpressBanner banner = expressBanner("945000001", container);
        assertEquals(300, banner.bannerWidth);
        assertEquals(200, banner.bannerHeight);
        assertEquals(600, container.getChildAt(0).getLayoutParams().width);

        // A size this test treats as unsupported, 320*50, falls back to 300 by 150.
        startHost("express_banner_size", "320*50");
        // No listener is set, so only the constructor's size reading runs.
        banner = new ExpressBanner(activity, "945000001", container, Gravity.BOTTOM);
        assertEquals(300, banner.bannerWidth);
        assertEquals(150, banner.bannerHeight);
    }

    @Test
    public void dislikeChoiceAndCloseEmptyTheContainerAndReportClose() {
        startHost();
        ExpressBanner banner = expressBanner("945000001", container);
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        // Clicking the ad's first inner child opens a dialog; picking its first item removes the
        // banner and reports onAdClose as the third event.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(0, container.getChildCount());
        assertEquals("onAdClose", listener.names().get(2));

        // A second load followed by close must also empty the container and end with onAdClose.
        banner.load();
        banner.close();
        assertEquals(0, container.getChildCount());
        assertEquals("onAdClose", listener.names().get(listener.events.size() - 1));
    }

    @Test
    public void destroyReleasesTheRenderedAdWithoutReportingClose() {
        startHost();
        ExpressBanner banner = expressBanner("945000001", container);
        // destroy removes the view and drops expressAd, but unlike the dislike path it adds no
        // event.
        banner.destroy();
        assertEquals(0, container.getChildCount());
        assertNull(banner.expressAd);
        assertEquals(Arrays.asList("onAdReady", "onAdShow"), listener.names());
    }

    @Test
    public void expressBannerErrorsReportOnAdError() {
        startHost();
        // An empty id and a null container each stop load before adNative is created, giving the
        // first two errors.
        ExpressBanner noId = expressBanner("", container);
        ExpressBanner noContainer = expressBanner("945000001", null);
        assertNull(noId.adNative);
        assertNull(noContainer.adNative);

        // A non-numeric id reaches the SDK and fails with code 400, the third error.
        expressBanner("banner-x", container);
        assertTrue(listener.events.get(2).contains("code:400"));

        // An empty ad list from the SDK is the fourth error and leaves the container empty.
        new BannerLoadListener(noId).onNativeExpressAdLoad(new ArrayList<>());
        assertEquals(Collections.nCopies(4, "onAdError"), listener.names());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void placeholderBannerReportsOnAdError() {
        startHost();
        new PlaceholderBanner3(activity, "1", container, Gravity.BOTTOM).setListener(listener);
        assertEquals(Collections.singletonList("onAdError"), listener.names());
    }

    @Test
    public void bannerMetaDataIsReadWithItsDefaults() {
        // Sizes are read as width*height; the native interval 20 is read as 20000, while the
        // banner interval 45 stays 45.
        startHost("banner_size", "320*50", "banner_slide_interval", 45,
                "native_banner_size", "640*100", "native_banner_slide_interval", 20);
        BaseBanner banner = new PlaceholderBanner3(activity, "1", container, Gravity.BOTTOM);
        BaseNativeBanner nativeBanner = new CountingNativeBanner(activity);
        assertEquals(Arrays.asList(320, 50, 45), Arrays.asList(banner.bannerWidth, banner.bannerHeight, banner.slideInterval));
        assertEquals(Arrays.asList(640, 100, 20000), Arrays.asList(nativeBanner.bannerWidth, nativeBanner.bannerHeight, nativeBanner.slideInterval));

        // A size without the * separator gives 300 by 60 for both kinds, and missing intervals
        // give 30 and 15000.
        startHost("banner_size", "320", "native_banner_size", "640");
        banner = new PlaceholderBanner3(activity, "1", container, Gravity.BOTTOM);
        nativeBanner = new CountingNativeBanner(activity);
        assertEquals(Arrays.asList(300, 60, 30), Arrays.asList(banner.bannerWidth, banner.bannerHeight, banner.slideInterval));
        assertEquals(Arrays.asList(300, 60, 15000), Arrays.asList(nativeBanner.bannerWidth, nativeBanner.bannerHeight, nativeBanner.slideInterval));
    }

    @Test
    public void nativeBannerSlidesOncePerIntervalUntilStopped() {
        startHost("native_banner_slide_interval", 10);
        CountingNativeBanner banner = new CountingNativeBanner(activity);
        banner.startSlide();
        // The second startSlide must not add a second timer: ten seconds later there is still one
        // refresh.
        banner.startSlide();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, banner.refreshes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, banner.refreshes);

        // After stopSlide, thirty more seconds bring no refresh.
        banner.stopSlide();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2, banner.refreshes);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xhdpi")
    public void overlayContainerJoinsTheDecorViewSizedToTheScreen() {
        startHost();
        BaseOverlayAd overlay = new BaseOverlayAd(activity, "1") {
            public void load() {
            }

            public void show() {
            }

            public void destroy() {
            }
        };
        assertSame(activity.getWindow().getDecorView(), overlay.container.getParent());
        // w360dp at xhdpi is 720 px wide, and the container is 40 px narrower, at 680.
        assertEquals(720 - 40, overlay.container.getLayoutParams().width);
        // 680 * 0.56 is 380.8, which the int cast truncates to 380.
        assertEquals((int) (680 * 0.56), overlay.height);
    }

    /**
     * A host's native banner at its plainest: it counts its refreshes.
     */
    static class CountingNativeBanner extends BaseNativeBanner {
        int refreshes;

        CountingNativeBanner(Activity activity) {
            super(activity, "1", null, Gravity.BOTTOM);
        }

        public void load() {
        }

        public void show() {
        }

        public void refresh() {
            refreshes++;
        }

        public void destroy() {
        }
    }
}
