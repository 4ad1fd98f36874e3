/*
 * Fixed set of incident kinds, including an UNKNOWN constant.
 */
package com.uber.xplorer.model;

public enum IncidentType {
    LANE_CLOSED,
    ROAD_WORKS,
    ACCIDENT,
    SINGLE_ALTERNATE_LINE_TRAFFIC,
    OBSTRUCTION,
    TRAFFIC,
    UNKNOWN
}
