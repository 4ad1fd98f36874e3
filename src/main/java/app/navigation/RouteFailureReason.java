package app.navigation;

/**
 * Failure reason enum for route request failure
 */
public enum RouteFailureReason {
    /**
     * Indicates the route request failed due to a network issue.
     */
    ROUTE_FAILED_NETWORK,

    /**
     * Indicates the route request failed due to access denied.
     */
    ROUTE_FAILED_ACCESS_DENIED,

    /**
     * Indicates the route request failed due to not authorized.
     */
    ROUTE_FAILED_NOT_AUTHORIZED,

    /**
     * Indicates the route request failed due to invalid origin.
     */
    ROUTE_FAILED_INVALID_ORIGIN,

    /**
     * Indicates the route request failed due to invalid destination.
     */
    ROUTE_FAILED_INVALID_DESTINATION,

    /**
     * Indicates the route request failed due to invalid route.
     */
    ROUTE_FAILED_INVALID_ROUTE,

    /**
     * Indicates the route request failed due to protocol issue.
     */
    ROUTE_FAILED_PROTOCOL_ERROR,

    /**
     * Indicates the route request failed due to server issue.
     */
    ROUTE_FAILED_SERVER_ERROR,

    /**
     * Indicates the route request failed due to an illegal state.
     */
    ROUTE_FAILED_ILLEGAL_STATE,

    /**
     * The alternate UUID used in the request is invalid
     */
    ROUTE_FAILED_SWITCH_INVALID_ALTERNATE_UUID,

    /**
     * The route manager state is invalid for the request
     */
    ROUTE_FAILED_SWITCH_INVALID_ROUTE_MANAGER_STATE,

    /**
     * The request failed for other unknown reasons
     */
    ROUTE_FAILED_SWITCH_UNKNOWN
}
