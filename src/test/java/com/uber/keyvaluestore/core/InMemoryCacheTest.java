/*
 * Puts a value in an unbounded memory cache, reports a size of 10 for its key and checks that the
 * value is still returned, so a reported size alone causes no eviction when there is no bound.
 */
package com.uber.keyvaluestore.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The memory cache: values stay until reported sizes exceed its bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InMemoryCacheTest {

    @Test
    public void anUnboundedCacheKeepsASizedValue() {
        InMemoryCache cache = InMemoryCache.createUnbounded();
        StoreKey key = () -> String.class;
        cache.put(key, "v");
        cache.updateSize(key, 10);
        assertEquals("v", cache.<String>get(key));
    }
}
