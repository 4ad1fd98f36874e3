package com.zalrilix.rx_map.core;

/**
 * Holds whether a map feature is enabled and whether it animates.
 */
public abstract class MapFlags {

    // Creates a new instance of MapFlags
    public static MapFlags create(boolean isEnabled) {
        // Flags made by this factory are never animated.
        return new MapConfiguration(isEnabled, false);
    }

    public abstract boolean isEnabled();

    public abstract boolean isAnimated();
}
