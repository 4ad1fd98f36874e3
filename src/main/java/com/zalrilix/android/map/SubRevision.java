/*
 * Subtype of Revision whose two constructors delegate to Revision's; it adds no behavior.
 */
package com.zalrilix.android.map;

public class SubRevision extends Revision {
    SubRevision() {
    }

    SubRevision(long revision) {
        super(revision);
    }
}
