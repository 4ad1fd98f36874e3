package com.uber.display_messaging.surface.carousel;

/**
 * Provider for count of items.
 */
public interface CountProvider {

    /**
     * Returns the count of items.
     */
    int getCount();

}
