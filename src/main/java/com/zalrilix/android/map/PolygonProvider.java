/*
 * Exposes the polygon model carried by a holder such as PolygonHolder.
 */
package com.zalrilix.android.map;

public interface PolygonProvider {
  PolygonModel getModel();
}
