/*
 * Returns 1, 2, 3 and so on from one static AtomicLong shared by all callers.
 */
package com.zalrilix.android.map;

import java.util.concurrent.atomic.AtomicLong;

public class IdGenerator {
    private static final AtomicLong counter = new AtomicLong(0);

    public static long nextId() {
        return counter.incrementAndGet();
    }
}
