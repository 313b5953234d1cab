/*
 * Stands in for a host listener in tests. Every callback of the three listener interfaces goes
 * through record, which appends "event: message" to events in call order.
 */
package com.tendcloud.wd.admix;

import java.util.ArrayList;
import java.util.List;

/**
 * Records each event a host's listener gets, as "event: message".
 */
public class RecordingListener implements BannerEventListener, FullVideoEventListener, SimpleAdListener {

    public final List<String> events = new ArrayList<String>();

    public List<String> names() {
        List<String> names = new ArrayList<String>();
        for (String event : events) {
            // The name is cut at the first colon. Event names have none, so messages that hold
            // colons, such as "code:400", still give the bare name.
            names.add(event.substring(0, event.indexOf(':')));
        }
        return names;
    }

    /**
     * Package-private and overridable, so a subclass can react to events instead of only storing
     * them.
     */
    void record(String event, String response) {
        events.add(event + ": " + response);
    }

    public void onAdReady(String response) {
        record("onAdReady", response);
    }

    public void onAdError(String response) {
        record("onAdError", response);
    }

    public void onAdClick(String response) {
        record("onAdClick", response);
    }

    public void onAdClose(String response) {
        record("onAdClose", response);
    }

    public void onAdShow(String response) {
        record("onAdShow", response);
    }

    public void onAdComplete(String response) {
        record("onAdComplete", response);
    }

    public void onAdReward(String response) {
        record("onAdReward", response);
    }
}
