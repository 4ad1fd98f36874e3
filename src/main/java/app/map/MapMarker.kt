package app.map

/**
 * The projection of one map component; its flows emit it again on each camera move.
 */
interface MapMarker
