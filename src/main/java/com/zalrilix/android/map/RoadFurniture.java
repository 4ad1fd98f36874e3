package com.zalrilix.android.map;

/**
 * The details of a road's attributes.
 */
public abstract class RoadFurniture implements Comparable<RoadFurniture> {

    public static Builder builder() {
        return new RoadFurnitureValue.RoadFurnitureValueBuilder();
    }

    /**
     * The type of road furnitures.
     *
     * @return The road furniture type.
     */
    public abstract RoadFurnitureType type();

    /**
     * Compares only by type, so two instances of the same type compare as 0. A sorted set keeps
     * just one of them.
     */
    @Override
    public int compareTo(final RoadFurniture other) {
        return type().compareTo(other.type());
    }

    /**
     * The builder for {@link RoadFurniture}.
     */
    public abstract static class Builder {

        /**
         * Set {@link RoadFurnitureType}.
         *
         * @param roadFurnitureType road furniture type
         * @return {@link Builder} object
         */
        public abstract Builder type(RoadFurnitureType roadFurnitureType);

        /**
         * Build {@link RoadFurniture} object.
         *
         * @return {@link RoadFurniture} object
         */
        public abstract RoadFurniture build();

    }
}
