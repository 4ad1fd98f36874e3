/*
 * Wraps one required needle height as an immutable value, built only through the nested builder,
 * which throws if the height was never set.
 */
package com.zalrilix.map_marker_ui;

final class FixedMapMarkerMeasurementResult extends NeedleSize {
    private final int needleHeight;

    static final class Builder extends NeedleSize.Builder {
        /**
         * Boxed so that null can mean the height was never set; zero counts as a set value.
         */
        private Integer needleHeight;

        Builder() {
        }

        @Override
        NeedleSize.Builder setHeight(int height) {
            this.needleHeight = Integer.valueOf(height);
            return this;
        }

        @Override
        NeedleSize build() {
            String missing = "";
            if (this.needleHeight == null) {
                missing = missing + " needleHeight";
            }
            if (missing.isEmpty()) {
                return new FixedMapMarkerMeasurementResult(this.needleHeight.intValue());
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    private FixedMapMarkerMeasurementResult(int needleHeight) {
        this.needleHeight = needleHeight;
    }

    @Override
    int getHeight() {
        return this.needleHeight;
    }

    public String toString() {
        return "FixedMapMarkerMeasurementResult{needleHeight=" + this.needleHeight + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NeedleSize)) {
            return false;
        }
        // Equal to any NeedleSize that reports the same height, whichever class implements it.
        if (this.needleHeight == ((NeedleSize) o).getHeight()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // For example, a height of 5 hashes to 5 ^ 1000003 = 1000006.
        return this.needleHeight ^ 1000003;
    }
}
