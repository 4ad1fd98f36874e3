/*
 * Immutable value pairing an int with a DirectionIconProvider, exposed through the DisplayConfig
 * getters getFlags and getStyle. Instances are made only by the nested builder, whose build
 * refuses to run unless both values were supplied, so neither field is ever null. Equality and
 * hashing use the same two values, and toBuilder seeds a new builder from the current ones so a
 * copy can be changed and rebuilt.
 */
package com.zalrilix.android.nav;

final class ApproachingStyleOptionsValue extends DisplayConfig {

    private final int primaryColor;

    private final DirectionIconProvider approachingDrawableFactory;

    private ApproachingStyleOptionsValue(int primaryColor,
            DirectionIconProvider approachingDrawableFactory) {
        this.primaryColor = primaryColor;
        this.approachingDrawableFactory = approachingDrawableFactory;
    }

    @Override
    public int getFlags() {
        return primaryColor;
    }

    @Override
    public DirectionIconProvider getStyle() {
        return approachingDrawableFactory;
    }

    @Override
    public String toString() {
        return "ApproachingStyleOptions{"
                + "primaryColor=" + primaryColor + ", "
                + "approachingDrawableFactory=" + approachingDrawableFactory
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any DisplayConfig, not only this class, by comparing through its getters.
        // approachingDrawableFactory cannot be null here because build rejects a missing one.
        if (o instanceof DisplayConfig) {
            DisplayConfig that = (DisplayConfig) o;
            return (this.primaryColor == that.getFlags())
                    && (this.approachingDrawableFactory.equals(that.getStyle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over both fields with int overflow wrapping: with primaryColor 0, h
        // becomes 1000003 after the first xor, then the product wraps before the provider's hash
        // is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= primaryColor;
        h *= 1000003;
        h ^= approachingDrawableFactory.hashCode();
        return h;
    }

    @Override
    public Builder toBuilder() {
        return new ApproachingStyleOptionsBuilder(this);
    }

    static final class ApproachingStyleOptionsBuilder extends Builder {
        /**
         * Boxed so that null can mean "never set"; build reports it by name.
         */
        private Integer primaryColor;
        private DirectionIconProvider approachingDrawableFactory;
        ApproachingStyleOptionsBuilder() {
        }
        /**
         * Used by toBuilder; starts with both values present, so build succeeds unless one is
         * changed.
         */
        private ApproachingStyleOptionsBuilder(DisplayConfig source) {
            this.primaryColor = source.getFlags();
            this.approachingDrawableFactory = source.getStyle();
        }
        @Override
        public Builder setFlags(int primaryColor) {
            this.primaryColor = primaryColor;
            return this;
        }
        @Override
        public Builder setStyle(DirectionIconProvider approachingDrawableFactory) {
            // A null provider is rejected here at once rather than surfacing later in build.
            if (approachingDrawableFactory == null) {
                throw new NullPointerException("Null approachingDrawableFactory");
            }
            this.approachingDrawableFactory = approachingDrawableFactory;
            return this;
        }
        @Override
        public DisplayConfig build() {
            // Collects every missing name before throwing; with neither set the message is
            // "Missing required properties: primaryColor approachingDrawableFactory".
            String missing = "";
            if (this.primaryColor == null) {
                missing += " primaryColor";
            }
            if (this.approachingDrawableFactory == null) {
                missing += " approachingDrawableFactory";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ApproachingStyleOptionsValue(
                    this.primaryColor,
                    this.approachingDrawableFactory);
        }
    }

}
