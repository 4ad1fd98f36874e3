package com.zalrilix.android.map;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RoadFurnitureOverride represents an override for the displayed road furnitures
 */
public abstract class RoadFurnitureOverride {

    /**
     * Create a RoadFurnitureOverride that includes all road furnitures
     *
     * @return A RoadFurnitureOverride with {@link FeatureVisibility#HIDDEN} and no road furnitures
     */
    public static RoadFurnitureOverride createIncludingAllRoadFurnitures() {
        // Excluding factories pair HIDDEN with the listed set. An empty HIDDEN set therefore
        // excludes nothing, and VISIBLE with an empty set includes nothing.
        return new RoadFurnitureOverrideValue(
                FeatureVisibility.HIDDEN,
                Collections.unmodifiableSet(new HashSet<RoadFurniture>())
        );
    }

    /**
     * Create a RoadFurnitureOverride that includes the specified road furnitures
     *
     * @return A RoadFurnitureOverride with {@link FeatureVisibility#VISIBLE} and the specified
     *     road furnitures
     */
    public static RoadFurnitureOverride createIncludingRoadFurnitures(final Set<RoadFurniture>
        includingRoadFurnitures) {
        // The set is wrapped as a view, not copied, so later changes to the caller's set show
        // through. A null set throws here.
        return new RoadFurnitureOverrideValue(
                FeatureVisibility.VISIBLE,
                Collections.unmodifiableSet(includingRoadFurnitures)
        );
    }

    /**
     * Create a RoadFurnitureOverride that excludes all road furnitures
     *
     * @return A RoadFurnitureOverride with {@link FeatureVisibility#VISIBLE} and no road furnitures
     */
    public static RoadFurnitureOverride createExcludingAllRoadFurnitures() {
        return new RoadFurnitureOverrideValue(
                FeatureVisibility.VISIBLE,
                Collections.unmodifiableSet(new HashSet<RoadFurniture>())
        );
    }

    /**
     * Create a RoadFurnitureOverride that excludes the specified road furnitures
     *
     * @return A RoadFurnitureOverride with {@link FeatureVisibility#HIDDEN} and the specified
     *     road furnitures
     */
    public static RoadFurnitureOverride createExcludingRoadFurnitures(final Set<RoadFurniture>
        excludingRoadFurnitures) {
        // Like the including factory, this wraps the caller's set without copying it, and a null
        // set throws.
        return new RoadFurnitureOverrideValue(
                FeatureVisibility.HIDDEN,
                Collections.unmodifiableSet(excludingRoadFurnitures)
        );
    }

    /**
     * Gets the visibility of the road furniture override
     *
     * @return The visibility
     */
    public abstract FeatureVisibility visibility();

    /**
     * Gets the road furnitures of the override
     *
     * @return The road furnitures
     */
    public abstract Set<RoadFurniture> roadFurnitures();

}
