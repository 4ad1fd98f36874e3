/*
 * Exposes the polyline model to code that reads polyline data.
 */
package com.zalrilix.android.map;

public interface PolylineProvider {
  PolylineModel getModel();
}
