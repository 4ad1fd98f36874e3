package com.zalrilix.android.map;

import android.view.View;

/**
 * An overlay backed by an Android View that is also a polyline delegate.
 */
public interface MapOverlay extends PolylineDelegate {
  /**
   * Update the display properties for the given projection.
   *
   * @param projection The current map view geometry and projection.
   */
  void setStyle(Projection projection);
  View getView();
  void remove();

  /**
   * A listener for polyline clicks.
   */
  interface ClickListener {
    /**
     * Called when an polyline has been clicked.
     *
     * @param polyline The polyline that was clicked.
     */
    void onClick(MapOverlay polyline);
  }

  final class PolylineDefaults {
    /**
     * Scales the overlay's polyline model by the factor, using the delegate's helper.
     */
    public static PolylineModel asPolyline(MapOverlay view, float scale) {
      return PolylineDelegate.ScaleHelper.scaleModel(view, scale);
    }
  }
}
