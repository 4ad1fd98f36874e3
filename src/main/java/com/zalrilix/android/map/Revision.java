/*
 * Records a revision number, either the shared static counter's value at construction or one given
 * explicitly. isStale reports whether the counter now differs from it.
 */
package com.zalrilix.android.map;

public class Revision {
    private long revision;
    private static long globalRevision;

    Revision() {
        this.revision = globalRevision;
    }

    Revision(long revision) {
        this.revision = revision;
    }

    public boolean isStale() {
        return this.revision != globalRevision;
    }

    public long getRevision() {
        return this.revision;
    }
}
