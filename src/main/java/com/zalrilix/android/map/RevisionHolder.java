/*
 * Holds one SubRevision reference behind a getter; the field stays null until something assigns
 * it.
 */
package com.zalrilix.android.map;

public final class RevisionHolder {
    private SubRevision revision;

    public RevisionHolder() {
    }

    public final SubRevision getRevision() {
        return this.revision;
    }
}
