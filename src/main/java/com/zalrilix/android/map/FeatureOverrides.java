package com.zalrilix.android.map;

/**
 * Which base-map features (points of interest, road furniture, addresses) are shown differently
 * from the style.
 */
public class FeatureOverrides {
}
