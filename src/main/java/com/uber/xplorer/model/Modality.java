/*
 * Fixed set of travel modes; EdgeModalityInfo and RouteSegment each store one.
 */
package com.uber.xplorer.model;

public enum Modality {
    CAR,
    MOTORCYCLE,
    BICYCLE,
    FOOT,
    TRUCK,
    SELF_DRIVING_CAR,
    SIDEWALK_ROBOT
}
