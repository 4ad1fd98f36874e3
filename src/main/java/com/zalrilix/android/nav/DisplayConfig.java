/*
 * Defines an abstract configuration holding flags and a direction icon provider, created and
 * copied through an abstract Builder.
 */
package com.zalrilix.android.nav;

public abstract class DisplayConfig {
    /**
     * Package-private, so subclasses can only be declared inside this package.
     */
    DisplayConfig() {
    }

    public static Builder builder() {
        // Starts from a fixed flag value and a DefaultApproachingDrawableFactory style; callers
        // can override either through the setters before build.
        return new ApproachingStyleOptionsValue.ApproachingStyleOptionsBuilder().setFlags(33620225).setStyle(new DefaultApproachingDrawableFactory());
    }

    abstract public int getFlags();

    abstract public DirectionIconProvider getStyle();

    abstract public DisplayConfig.Builder toBuilder();

    public static abstract class Builder {
        public abstract DisplayConfig.Builder setFlags(int argument);

        public abstract DisplayConfig.Builder setStyle(DirectionIconProvider argument);

        public abstract DisplayConfig build();
    }
}
