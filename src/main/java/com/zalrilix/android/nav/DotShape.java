/*
 * Lists the shapes a dot marker can be drawn in.
 */
package com.zalrilix.android.nav;

public enum DotShape {
    CIRCLE,
    SQUARE
}
