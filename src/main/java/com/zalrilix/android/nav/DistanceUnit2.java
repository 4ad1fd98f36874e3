/*
 * Two-value choice between imperial and metric distance units.
 */
package com.zalrilix.android.nav;

public enum DistanceUnit2 {
    IMPERIAL, METRIC
}
