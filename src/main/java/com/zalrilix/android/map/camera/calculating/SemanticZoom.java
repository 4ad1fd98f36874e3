/*
 * Ordered named steps of map zoom, from whole world to finest.
 */
package com.zalrilix.android.map.camera.calculating;

public enum SemanticZoom {
    WORLD,
    CONTINENT,
    CITY,
    STREETS,
    BUILDINGS,
    BUILDING,
    ANTS
}
