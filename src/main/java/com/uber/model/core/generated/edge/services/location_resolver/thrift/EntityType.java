/*
 * Lists the two entity kinds, RIDER and EATER, and exposes them as a Kotlin EnumEntries list built
 * once from values().
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EntityType {
    RIDER,
    EATER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EntityType> getEntries() {
        return $ENTRIES;
    }
}
