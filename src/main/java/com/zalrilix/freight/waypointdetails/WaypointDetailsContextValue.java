/*
 * Immutable value behind WaypointDetailsContext.newBuilder(). The nested builder collects a
 * required card and an optional business facility UUID, rejects null arguments, and build() copies
 * them into final fields. Equality and hashing use both fields, and equality accepts any
 * WaypointDetailsContext by reading the other side through its getters.
 */
package com.zalrilix.freight.waypointdetails;

import com.google.common.base.Optional;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailCard;

final class WaypointDetailsContextValue extends WaypointDetailsContext {

  private final WaypointDetailCard waypointDetailCard;
  private final Optional<UUID> businessFacilityUUID;

  private WaypointDetailsContextValue(WaypointDetailCard waypointDetailCard,
      Optional<UUID> businessFacilityUUID) {
    this.waypointDetailCard = waypointDetailCard;
    this.businessFacilityUUID = businessFacilityUUID;
  }

  @Override
  public WaypointDetailCard getWaypointDetailCard() {
    return waypointDetailCard;
  }

  @Override
  public Optional<UUID> getBusinessFacilityUUID() {
    return businessFacilityUUID;
  }

  @Override
  public String toString() {
    return "WayPointDetailsContext{"
        + "waypointDetailCard=" + waypointDetailCard + ", "
        + "businessFacilityUUID=" + businessFacilityUUID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WaypointDetailsContext) {
      WaypointDetailsContext that = (WaypointDetailsContext) o;
      return (this.waypointDetailCard.equals(that.getWaypointDetailCard()))
          && (this.businessFacilityUUID.equals(that.getBusinessFacilityUUID()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor hash over both fields, where int overflow simply wraps. Both fields are
    // non-null once built, because build() requires the card and the UUID defaults to absent with
    // a null-rejecting setter.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.waypointDetailCard.hashCode();
    h$ *= 1000003;
    h$ ^= this.businessFacilityUUID.hashCode();
    return h$;
  }

  /**
   * The builder keeps its fields after build(), so it can be reused. Setting only a new card and
   * building again gives a new value that carries the same UUID.
   */
  static final class ValueBuilder extends WaypointDetailsContext.Builder {
    private WaypointDetailCard waypointDetailCard;
    /**
     * Starts as absent, so calling the UUID setter is optional.
     */
    private Optional<UUID> businessFacilityUUID = Optional.absent();
    ValueBuilder() {
    }
    @Override
    public WaypointDetailsContext.Builder setWaypointDetailCard(
        WaypointDetailCard waypointDetailCard) {
      if (waypointDetailCard == null) {
        throw new NullPointerException("Null waypointDetailCard");
      }
      this.waypointDetailCard = waypointDetailCard;
      return this;
    }
    @Override
    public WaypointDetailsContext.Builder setBusinessFacilityUUID(
        Optional<UUID> businessFacilityUUID) {
      if (businessFacilityUUID == null) {
        throw new NullPointerException("Null businessFacilityUUID");
      }
      this.businessFacilityUUID = businessFacilityUUID;
      return this;
    }
    @Override
    public WaypointDetailsContext build() {
      // The card is the only required property. Without it, build() throws IllegalStateException
      // with waypointDetailCard named in the message.
      if (this.waypointDetailCard == null) {
        String missing = "";
        if (this.waypointDetailCard == null) {
          missing += " waypointDetailCard";
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new WaypointDetailsContextValue(
          this.waypointDetailCard,
          this.businessFacilityUUID);
    }
  }

}
