/*
 * Marker interface that adds no members to ReactiveValueSource.
 */
package app.provider2;

import app.reactive.values.ReactiveValueSource;

public interface RouteStyleSource extends ReactiveValueSource {
}
