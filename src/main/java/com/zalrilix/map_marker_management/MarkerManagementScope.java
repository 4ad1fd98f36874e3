/*
 * Scope type that adds nothing beyond the MapCallbacks contract it extends.
 */
package com.zalrilix.map_marker_management;

import app.map.MapCallbacks;

public interface MarkerManagementScope extends MapCallbacks {
}
