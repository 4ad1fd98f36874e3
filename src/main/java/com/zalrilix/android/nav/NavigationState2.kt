package com.zalrilix.android.nav

/**
 * Navigation lifecycle states, split by prefix into states before guidance starts and states
 * during guidance.
 */
enum class NavigationState2 {
    NOT_NAVIGATING,
    NOT_NAVIGATING_ERROR,
    NOT_NAVIGATING_WAITING_FOR_INITIAL_ROUTE,
    NOT_NAVIGATING_RETRYING_INITIAL_ROUTE,

    NAVIGATING,
    NAVIGATING_REROUTING,
    NAVIGATING_LOW_GPS,
    NAVIGATING_APPROACHING_DESTINATION,
    NAVIGATING_ARRIVING_AT_DESTINATION,
    NAVIGATING_ARRIVED_AT_DESTINATION,
    NAVIGATING_PAUSED;

    companion object {
        /**
         * True only for the approaching, arriving and arrived states; paused, rerouting and every
         * NOT_NAVIGATING state give false.
         */
        @JvmStatic
        fun isArrivingAtDestination(navigationState: NavigationState2) =
            navigationState == NAVIGATING_APPROACHING_DESTINATION ||
            navigationState == NAVIGATING_ARRIVING_AT_DESTINATION ||
            navigationState == NAVIGATING_ARRIVED_AT_DESTINATION
    }
}
