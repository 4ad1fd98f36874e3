/*
 * Abstract type whose package-private constructor limits subclassing to this package.
 */
package com.zalrilix.map_marker_management;

@Deprecated
public abstract class PolylineElementOptions {

    PolylineElementOptions()  {}
}
