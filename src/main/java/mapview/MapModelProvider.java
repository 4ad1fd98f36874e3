/*
 * Gives access to a map's marker registry.
 */
package mapview;

import app.mapmarker2.MarkerRegistry;

public interface MapModelProvider {
  MarkerRegistry getMapModel();
}
