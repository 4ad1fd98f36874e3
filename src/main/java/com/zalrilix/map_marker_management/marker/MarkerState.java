/*
 * Six display states that the marker views switch their styling between.
 */
package com.zalrilix.map_marker_management.marker;

@Deprecated
public enum MarkerState {
    AMBIENT,

    HIGHLIGHTED,

    SELECTED,

    NAVIGATION,

    CLUSTERED,

    DISABLED

}
