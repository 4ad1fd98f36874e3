/*
 * Reports overall readiness and whether a marker context with an integer argument is accepted.
 */
package app.routing;

import navigation.markercontext.RouteMarkerContext;

public interface RouteValidator {
    boolean isReady();
    boolean accepts(RouteMarkerContext routeMarkerContext, int i);
}
