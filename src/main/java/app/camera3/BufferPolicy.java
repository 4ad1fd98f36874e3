/*
 * Two buffer policies: keep only the latest item, or block the producer.
 */
package app.camera3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BufferPolicy {
    KEEP_ONLY_LATEST,
    BLOCK_PRODUCER;

    private static final EnumEntries<BufferPolicy> ENTRY_LOOKUP = EnumEntriesKt.enumEntries(values());
}
