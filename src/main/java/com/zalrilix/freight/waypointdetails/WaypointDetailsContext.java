/*
 * Pairs a waypoint detail card with an optional business facility UUID. Callers get a builder from
 * newBuilder(), which returns WaypointDetailsContextValue's builder, chain the setters, and call
 * build(); the card is required and the UUID is optional.
 */
package com.zalrilix.freight.waypointdetails;

import com.google.common.base.Optional;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailCard;

public abstract class WaypointDetailsContext {
  public abstract WaypointDetailCard getWaypointDetailCard();

  public abstract Optional<UUID> getBusinessFacilityUUID();

  public static WaypointDetailsContext.Builder newBuilder() {
    return new WaypointDetailsContextValue.ValueBuilder();
  }

  public abstract static class Builder {
    public abstract Builder setWaypointDetailCard(WaypointDetailCard value);

    public abstract Builder setBusinessFacilityUUID(Optional<UUID> value);

    public abstract WaypointDetailsContext build();
  }
}
