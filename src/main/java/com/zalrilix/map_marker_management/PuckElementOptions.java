/*
 * Abstract type whose package-private constructor limits subclassing to this package.
 */
package com.zalrilix.map_marker_management;

public abstract class PuckElementOptions {

    PuckElementOptions() {
    }
}
