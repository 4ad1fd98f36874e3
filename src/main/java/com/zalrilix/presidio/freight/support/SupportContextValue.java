/*
 * Holds a support context in final fields: the entry point it was opened from, plus an optional
 * load UUID, waypoint UUID, type and details type, read through the SupportEntry getters. Only the
 * entry point is required. The constructor throws on a null one, which lets equals and hashCode
 * use it without a null check. equals and hashCode both walk the same five fields, so adding a
 * field means updating both together.
 */
package com.zalrilix.presidio.freight.support;

import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;

final class SupportContextValue extends SupportEntry {
    private final SupportEntry.EntryPoint supportEntryPoint;
    private final String jobUuid;
    private final String waypointUuid;
    private final String type;
    private final DetailsType detailsType;

    SupportContextValue(SupportEntry.EntryPoint supportEntryPoint, String jobUuid, String waypointUuid, String type, DetailsType detailsType) {
        if (supportEntryPoint == null) {
            throw new NullPointerException("Null supportEntryPoint");
        }
        this.supportEntryPoint = supportEntryPoint;
        this.jobUuid = jobUuid;
        this.waypointUuid = waypointUuid;
        this.type = type;
        this.detailsType = detailsType;
    }

    @Override
    public SupportEntry.EntryPoint getEntryPoint() {
        return this.supportEntryPoint;
    }

    @Override
    public String getLoadUuid() {
        // The value stored as jobUuid is what callers see as the load UUID.
        return this.jobUuid;
    }

    @Override
    public String getWaypointUuid() {
        return this.waypointUuid;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public DetailsType getDetailsType() {
        return this.detailsType;
    }

    @Override
    public String toString() {
        // The printed keys differ from the getters, for example jobUUID for getLoadUuid, so
        // anything reading this text must use these labels.
        return "SupportContext{supportEntryPoint=" + this.supportEntryPoint + ", jobUUID=" + this.jobUuid + ", waypointUUID=" + this.waypointUuid + ", type=" + this.type + ", detailsType=" + this.detailsType + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (o instanceof SupportEntry) {
            // Any SupportEntry can match, not only this class, because the comparison goes through
            // the getters of the other object.
            SupportEntry that = (SupportEntry)o;
            if (this.supportEntryPoint.equals(that.getEntryPoint())) {
                // A mismatch breaks out of this labeled block to the return false below. Passing
                // all four field checks reaches return result, which is always true.
                fields:
                {
                    // A nullable field matches when both sides are null or equals holds. For
                    // example, a null jobUuid against a non-null getLoadUuid is a mismatch.
                    if (this.jobUuid == null) {
                        if (that.getLoadUuid() != null) {
                            break fields;
                        }
                    } else if (!this.jobUuid.equals(that.getLoadUuid())) {
                        break fields;
                    }
                    if (this.waypointUuid == null) {
                        if (that.getWaypointUuid() != null) {
                            break fields;
                        }
                    } else if (!this.waypointUuid.equals(that.getWaypointUuid())) {
                        break fields;
                    }
                    if (this.type == null) {
                        if (that.getType() != null) {
                            break fields;
                        }
                    } else if (!this.type.equals(that.getType())) {
                        break fields;
                    }
                    if (this.detailsType == null) {
                        if (that.getDetailsType() != null) {
                            break fields;
                        }
                    } else if (!this.detailsType.equals(that.getDetailsType())) {
                        break fields;
                    }

                    return result;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For each field, h is multiplied by 1000003 and then XORed with that field's hash, or 0
        // when the field is null, and int overflow wraps. With all four nullable fields null and
        // entry point hash e, the result is (1000003 ^ e) * 1000003^4.
        int h = 1;
        h *= 1000003;
        h ^= this.supportEntryPoint.hashCode();
        h *= 1000003;
        h ^= this.jobUuid == null ? 0 : this.jobUuid.hashCode();
        h *= 1000003;
        h ^= this.waypointUuid == null ? 0 : this.waypointUuid.hashCode();
        h *= 1000003;
        h ^= this.type == null ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= this.detailsType == null ? 0 : this.detailsType.hashCode();
        return h;
    }
}
