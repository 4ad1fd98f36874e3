/*
 * Creates one cluster marker that stands for a group of markers and is tied to a scope.
 */
package app.mapmarker2;

import com.uber.autodispose.ScopeProvider;

import java.util.Collection;

public interface ClusterMarkerFactory {
  MapMarker create(Collection<MapMarker> clusteredMarkers, ScopeProvider scopeProvider);
}
