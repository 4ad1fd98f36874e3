package com.zalrilix.android.map;

/**
 * The kinds of road furniture (signs, lights, ...) the map can draw; no caller names a kind, so
 * none is listed here.
 */
public enum RoadFurnitureType {
}
