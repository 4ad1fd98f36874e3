package app.navigation.targets;

/**
 * Values carried from NavigationTargetSink.publish to the subscribers of
 * NavigationTargetSource.targets.
 */
public enum NavigationTarget {
    /**
     * Navigate to saved searches notification settings.
     */
    SAVED_SEARCHES_NOTIFICATION_SETTINGS,

    /**
     * Navigate to search.
     */
    SEARCH,

    /**
     * Navigate to earnings.
     */
    EARNINGS,

    /**
     * Navigate to carrier management.
     */
    CARRIER_MANAGEMENT,

    /**
     * Navigate to product details
     */
    PRODUCT_DETAILS,

    /**
     * Navigate to waypoint details
     */
    WAYPOINT_DETAILS
}
