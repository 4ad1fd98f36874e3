/*
 * Wraps a single RoadFurnitureType as an immutable value built through the nested builder. The
 * builder's type setter rejects null, and build throws an IllegalStateException if type was never
 * set. equals accepts any RoadFurniture and compares types through its type() accessor.
 */
package com.zalrilix.android.map;

/**
 * Simplistic implementation of RoadFurniture
 *
 * @see RoadFurniture
 */
final class RoadFurnitureValue extends RoadFurniture {

    private static final String MISSING_PROPERTIES = "Missing required properties:";
    private static final String MISSING_TYPE = " type";

    private final RoadFurnitureType type;

    /**
     * @param type Type of the furniture use {@link com.zalrilix.android.map.RoadFurnitureType}
     *             values for this field
     */
    private RoadFurnitureValue(RoadFurnitureType type) {
        this.type = type;
    }

    @Override
    public RoadFurnitureType type() {
        return type;
    }

    @Override
    public String toString() {
        return "RoadFurniture{"
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoadFurniture) {
            RoadFurniture that = (RoadFurniture) o;
            // type is non-null because build checks it, so calling equals on it here does not
            // throw.
            return this.type.equals(that.type());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A one-field version of the shared scheme: 1 times 1000003, then XOR with the type's
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        return h;
    }

    static final class RoadFurnitureValueBuilder extends Builder {
        private RoadFurnitureType type;

        @Override
        public Builder type(RoadFurnitureType type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public RoadFurniture build() {
            // With type unset, the message is "Missing required properties: type".
            String missing = "";
            if (this.type == null) {
                missing = missing + MISSING_TYPE;
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(MISSING_PROPERTIES + missing);
            }
            return new RoadFurnitureValue(this.type);
        }
    }
}
