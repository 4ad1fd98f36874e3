package com.zalrilix.android.map;

/**
 * The view and position of a view marker when it is added.
 */
public abstract class ViewMarkerOptions {
}
