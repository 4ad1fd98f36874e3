/*
 * Route validator that also builds route marker metadata from a marker context, an integer
 * argument and an Android Context.
 */
package app.routing;

import android.content.Context;

import java.util.List;

import map.features.RouteMarkerMetadata;

import navigation.markercontext.RouteMarkerContext;

public interface RouteBuilder extends RouteValidator {
    List<RouteMarkerMetadata> buildRoutes(RouteMarkerContext routeMarkerContext, int i, Context context);
}
