package com.uber.sdui.uiv2.listv2.carousel_utils;

/**
 * Only one abstract method, so a lambda or method reference can implement this interface.
 */
public interface CarouselIndexMapper {
    int resolveIndex(int logicalIndex);

    /**
     * Delegates to {@link #resolveIndex(int)} unless overridden.
     */
    default int resolveIndexChecked(int logicalIndex) {
        return resolveIndex(logicalIndex);
    }
}
