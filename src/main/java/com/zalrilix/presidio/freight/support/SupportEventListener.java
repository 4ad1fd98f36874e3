/*
 * Callback contract for support requests. Each method carries the entry point and load UUID. The
 * variants add either a waypoint UUID with a type, a details type, or a type alone.
 */
package com.zalrilix.presidio.freight.support;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;

public interface SupportEventListener {
    void onSupportRequested(SupportEntry.EntryPoint supportEntryPoint, UUID loadUuid);
    void onWaypointSupportRequested(SupportEntry.EntryPoint supportEntryPoint, UUID loadUuid, UUID waypointUuid, String type);
    void onDetailsSupportRequested(SupportEntry.EntryPoint supportEntryPoint, UUID loadUuid, DetailsType detailsType);
    void onTypedSupportRequested(SupportEntry.EntryPoint supportEntryPoint, UUID loadUuid, String type);
}
