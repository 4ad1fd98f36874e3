package com.uber.display_messaging.surface.carousel;

/**
 * Provider for flags.
 */
public interface FlagProvider {

    /**
     * Returns whether the flag is enabled or not.
     */
    boolean isEnabled();

}
