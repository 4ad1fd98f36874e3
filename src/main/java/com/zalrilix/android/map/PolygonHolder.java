/*
 * Pairs a polygon model, served through PolygonProvider, with a separate Polygon state object.
 */
package com.zalrilix.android.map;

public final class PolygonHolder implements PolygonProvider {

  private PolygonModel model;
  private Polygon state;

  public final Polygon getState() {
    return state;
  }

  @Override
  public PolygonModel getModel() {
    return model;
  }
}
