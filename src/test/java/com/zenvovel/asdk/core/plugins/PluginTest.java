/*
 * Tests two plugin bases. A DefaultTracker subclass and an anonymous DefaultFunction override
 * their hooks so that each appends a marker to calls. Each test then compares that list with the
 * expected order, proving which hooks the bases call and when.
 */
package com.zenvovel.asdk.core.plugins;

import static org.junit.Assert.assertEquals;

import com.zenvovel.asdk.core.plugins.analytics.api.DefaultTracker;
import com.zenvovel.asdk.core.plugins.function.api.DefaultFunction;
import com.zenvovel.asdk.core.plugins.function.entity.AuthorizeItem;
import com.zenvovel.asdk.core.plugins.function.entity.GridItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {

    /**
     * JUnit makes a new test instance for each method, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private class AdTracker extends DefaultTracker {
        AdTracker(boolean on) {
            // adEventSwitch is inherited from DefaultTracker; the test expects onAdEvent to check
            // it before reporting.
            adEventSwitch = on;
        }

        @Override
        public void reportAdEvent(String eventType, Map<String, Object> params) {
            calls.add(eventType);
        }
    }

    @Test
    public void trackerReportsNamedAdEventsOnlyWhenSwitchedOn() {
        // Expected: only the first of these three reaches reportAdEvent, because an empty type and
        // a switched-off tracker are both dropped.
        new AdTracker(true).onAdEvent("ad_show", null);
        new AdTracker(true).onAdEvent("", null);
        new AdTracker(false).onAdEvent("ad_click", null);
        assertEquals(Collections.singletonList("ad_show"), calls);
    }

    @Test
    public void functionAddsItsItemsInOrderAndRoutesItsCallbacks() {
        DefaultFunction function = new DefaultFunction() {
            @Override
            public void addAuthorizeItem() {
                calls.add("authorize");
            }

            @Override
            public void addBindAccountItem() {
                calls.add("bind");
            }

            @Override
            public void addShareItem() {
                calls.add("share");
            }

            @Override
            public void addAntiWatcherItem() {
                calls.add("anti");
            }

            @Override
            public void onClientAuthorize(String authTag) {
                calls.add("client " + authTag);
            }

            @Override
            public void reqAuthorizeInfo(Map<String, Object> params, String tag) {
                calls.add("req " + params + " " + tag);
            }
        };
        // onCreate with a null argument is expected to call the four add hooks in the order
        // authorize, bind, share, anti.
        function.onCreate(null);
        // Both callbacks are expected to reach onClientAuthorize with the item's tag.
        // onAuthorizeReq is expected to pass its map and tag to reqAuthorizeInfo, where the map
        // prints as {k=v}.
        function.getBindAccountCallback().onCallback(new GridItem("wechat"));
        function.getAuthorizeCallback().onAuthorize(new AuthorizeItem("qq"));
        function.getAuthorizeCallback().onAuthorizeReq(Collections.singletonMap("k", "v"), "phone");

        assertEquals(Arrays.asList("authorize", "bind", "share", "anti", "client wechat", "client qq", "req {k=v} phone"), calls);
    }
}
