/*
 * Holds one queue's counters as an immutable value: the public create factory passes its nine
 * arguments unchanged, in the same order, to the private constructor, and createPayload returns
 * the object itself as the payload.
 */
package com.uber.reporter.model.data;

import com.uber.reporter.model.AbstractEvent;

/**
 * The health of one queue since its last report: what it took in, handed on, lost or kept, sent
 * beside the messages of a poll.
 */
public class Health extends AbstractEvent {

    private final String name;
    private final long numAdded;
    private final long numSent;
    private final long numFlushed;
    private final long numFailed;
    private final long numDropped;
    private final long numRetries;
    private final long staleTimeDelta;
    private final long numStored;

    /**
     * Private, so instances come only through create; no argument is checked, so a null name or a
     * negative count is stored as given.
     */
    private Health(String name, long numAdded, long numSent, long numFlushed, long numFailed,
            long numDropped, long numRetries, long staleTimeDelta, long numStored) {
        this.name = name;
        this.numAdded = numAdded;
        this.numSent = numSent;
        this.numFlushed = numFlushed;
        this.numFailed = numFailed;
        this.numDropped = numDropped;
        this.numRetries = numRetries;
        this.staleTimeDelta = staleTimeDelta;
        this.numStored = numStored;
    }

    public static Health create(String name, long numAdded, long numSent, long numFlushed,
            long numFailed, long numDropped, long numRetries, long staleTimeDelta, long numStored) {
        // Eight of the arguments are positional longs, so swapping two counters here or at a call
        // site compiles without error.
        return new Health(name, numAdded, numSent, numFlushed, numFailed, numDropped, numRetries,
                staleTimeDelta, numStored);
    }

    @Override
    public Object createPayload() {
        return this;
    }
}
