package com.zalrilix.android.map;

/**
 * Whether the map features an override lists are shown or hidden.
 */
public enum FeatureVisibility {
    VISIBLE,
    HIDDEN
}
