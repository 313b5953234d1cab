package com.tendcloud.wd.admix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A host app at its plainest: a banner in a container, and a reward video shown once it is ready.
 * Run with: mvn -B -q test -Dtest=Example
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class Example {

    /**
     * Prints each event it gets, and runs onReady once the ad is ready.
     */
    static RecordingListener printing(String name, Runnable onReady) {
        return new RecordingListener() {
            @Override
            void record(String event, String response) {
                System.out.println(name + " " + event + ": " + response);
                if (event.equals("onAdReady")) {
                    onReady.run();
                }
            }
        };
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        // Nothing to do on ready: the banner shows itself.
        new ExpressBanner(activity, "945000001", container, Gravity.BOTTOM).setListener(printing("banner", () -> { }));

        MixRewardVideoAd video = new MixRewardVideoAd(activity, "945000002");
        // show runs from inside onAdReady, so the video plays as soon as it has loaded.
        video.setListener(printing("reward video", video::show));
        // Idling the main looper lets the playback events that show() posts reach the listener.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
