package com.zalrilix.android.map;

/**
 * What a polygon is to look like when it is added.
 */
public abstract class PolygonOptions {
}
