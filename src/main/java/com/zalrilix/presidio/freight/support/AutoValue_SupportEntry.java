/*
 * Stores the five values given to the package-private constructor in final fields and returns them
 * unchanged. toString lists the fields in constructor order. hashCode uses the same fields as
 * equals, so equal entries also hash alike and work as map keys.
 */
package com.zalrilix.presidio.freight.support;

import androidx.annotation.Nullable;

import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;

import java.util.Objects;

/**
 * The value class behind {@link SupportEntry}: every field may be null, and two entries are equal
 * when all five fields are.
 */
final class AutoValue_SupportEntry extends SupportEntry {

    @Nullable
    private final EntryPoint entryPoint;
    @Nullable
    private final String loadUuid;
    @Nullable
    private final String waypointUuid;
    @Nullable
    private final String type;
    @Nullable
    private final DetailsType detailsType;

    /**
     * Parameter order is entryPoint, loadUuid, waypointUuid, type, detailsType; three String
     * parameters sit next to each other, so swapped arguments still compile.
     */
    AutoValue_SupportEntry(@Nullable EntryPoint entryPoint, @Nullable String loadUuid,
            @Nullable String waypointUuid, @Nullable String type, @Nullable DetailsType detailsType) {
        this.entryPoint = entryPoint;
        this.loadUuid = loadUuid;
        this.waypointUuid = waypointUuid;
        this.type = type;
        this.detailsType = detailsType;
    }

    @Nullable
    @Override
    public EntryPoint getEntryPoint() {
        return entryPoint;
    }

    @Nullable
    @Override
    public String getLoadUuid() {
        return loadUuid;
    }

    @Nullable
    @Override
    public String getWaypointUuid() {
        return waypointUuid;
    }

    @Nullable
    @Override
    public String getType() {
        return type;
    }

    @Nullable
    @Override
    public DetailsType getDetailsType() {
        return detailsType;
    }

    @Override
    public String toString() {
        // Example: an entry with only loadUuid set to L1 prints as SupportEntry{entryPoint=null,
        // loadUuid=L1, waypointUuid=null, type=null, detailsType=null}.
        return "SupportEntry{entryPoint=" + entryPoint + ", loadUuid=" + loadUuid
                + ", waypointUuid=" + waypointUuid + ", type=" + type + ", detailsType=" + detailsType + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check accepts any SupportEntry and compares through its getters, so another
        // implementation holding the same five values counts as equal.
        if (!(o instanceof SupportEntry)) {
            return false;
        }
        SupportEntry that = (SupportEntry) o;
        // Objects.equals treats two nulls as equal, so two entries that both lack a waypoint can
        // still match.
        return Objects.equals(entryPoint, that.getEntryPoint())
                && Objects.equals(loadUuid, that.getLoadUuid())
                && Objects.equals(waypointUuid, that.getWaypointUuid())
                && Objects.equals(type, that.getType())
                && Objects.equals(detailsType, that.getDetailsType());
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same five fields keeps hashCode consistent with equals; a null
        // field contributes 0.
        return Objects.hash(entryPoint, loadUuid, waypointUuid, type, detailsType);
    }
}
