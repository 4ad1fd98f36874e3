package com.zalrilix.android.map;

/**
 * What a second-renderer polyline is to look like when it is added.
 */
public abstract class PolylineV2Options {
}
