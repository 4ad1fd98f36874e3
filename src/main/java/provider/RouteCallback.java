package provider;

/**
 * Receives the routes of a route request.
 */
public interface RouteCallback {
}
