/*
 * A two-state status, INACTIVE or ACTIVE, whose getEntries returns a Kotlin EnumEntries list built
 * once from values() in declaration order.
 */
package com.uber.model.core.generated.go.eatspresentation.eatermobilewebshared.models.subscription;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Status {
    INACTIVE,
    ACTIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[])Status.values());

    public static EnumEntries<Status> getEntries() {
        return Status.$ENTRIES;
    }
}
