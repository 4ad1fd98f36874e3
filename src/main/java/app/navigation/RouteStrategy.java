package app.navigation;

/**
 * Represents the strategy used when computing a route.
 */
public enum RouteStrategy {

    AVOID_TOLLS,

    POPULAR,

    SIDE_OF_STREET,

    DISTANCE_OPTIMAL,

    /**
     * UNKNOWN comes last, and adding a constant before it shifts its ordinal.
     */
    UNKNOWN;
}
