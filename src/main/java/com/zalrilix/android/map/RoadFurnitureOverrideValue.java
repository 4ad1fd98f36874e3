/*
 * Immutable value holding a feature visibility and a set of road furniture, both required at
 * construction. Equality and hashing are field-based, so two overrides with the same visibility
 * and set contents match. Equality is also accepted from any other RoadFurnitureOverride that
 * reports the same values through its accessors.
 */
package com.zalrilix.android.map;

import java.util.Set;

final class RoadFurnitureOverrideValue extends RoadFurnitureOverride {
    private final FeatureVisibility visibility;
    private final Set<RoadFurniture> roadFurnitures;

    RoadFurnitureOverrideValue(FeatureVisibility visibility, Set<RoadFurniture> roadFurnitures) {
        // Both checks run before any field is read, so a built instance never holds null and
        // equals/hashCode can dereference the fields freely.
        if (visibility == null) {
            throw new NullPointerException("Null visibility");
        }
        this.visibility = visibility;
        if (roadFurnitures == null) {
            throw new NullPointerException("Null roadFurnitures");
        }
        this.roadFurnitures = roadFurnitures;
    }

    @Override
    public FeatureVisibility visibility() {
        return this.visibility;
    }

    @Override
    public Set<RoadFurniture> roadFurnitures() {
        return this.roadFurnitures;
    }

    public String toString() {
        return "RoadFurnitureOverride{visibility=" + this.visibility + ", roadFurnitures=" + this.roadFurnitures + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoadFurnitureOverride) {
            RoadFurnitureOverride that = (RoadFurnitureOverride) o;
            // Set.equals compares contents and ignores order, so {A, B} and {B, A} count as the
            // same override.
            return this.visibility.equals(that.visibility()) && this.roadFurnitures.equals(that.roadFurnitures());
        }
        return false;
    }

    public int hashCode() {
        // Multiplying the mixed visibility hash by 1000003 before XOR-ing in the set hash keeps
        // the two fields from cancelling each other out.
        return ((this.visibility.hashCode() ^ 1000003) * 1000003) ^ this.roadFurnitures.hashCode();
    }
}
