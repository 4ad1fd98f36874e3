/*
 * Lists the three statuses an incident feedback response can carry and exposes them as a Kotlin
 * entries list built once from values().
 */
package com.uber.model.core.generated.edge.services.trafficIncidentService;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IncidentResponseStatus {
    OK,
    VALIDATION_FAIL,
    ERROR;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<IncidentResponseStatus> getEntries() {
        return entries;
    }
}
