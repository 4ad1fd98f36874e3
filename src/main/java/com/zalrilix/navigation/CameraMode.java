package com.zalrilix.navigation;

/**
 * Camera modes used during navigation.
 */
public enum CameraMode {
    /**
     * Constant order fixes ordinal values.
     */
    NONE,
    FOLLOWING,
    OVERVIEW
}
