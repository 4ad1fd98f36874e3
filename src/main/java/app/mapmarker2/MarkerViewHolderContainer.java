package app.mapmarker2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zalrilix.android.location.UberLatLng;

import logging.Logger;
import geometry.Point2;

/**
 * <p>Keeps track of the currently visible {@link MapMarker MapMarker's} view representations.
 */
public interface MarkerViewHolderContainer {

  /**
   * Adds a view representation for a map marker.
   */
  void addView(MapMarker mapMarker, MarkerViewHolder viewHolder, Point2 offset, MarkerPositionMode mode);

  /**
   * Updates an existing view representation for a map marker.
   */
  void updateView(MapMarker mapMarker, MarkerViewHolder viewHolder, Point2 offset, MarkerPositionMode mode);

  /**
   * Removes a view representation for a map marker.
   */
  void removeView(MapMarker mapMarker, MarkerPositionMode mode);

  /**
   * Moves the view of a map marker to a given offset.
   */
  void moveView(MapMarker marker, Point2 offset, MarkerPositionMode mode);

  /**
   * Places the marker's view by a location rather than by an explicit screen offset.
   */
  void moveToLatLng(UberLatLng latLng, MapMarker mapMarker, MarkerPositionMode mode);

  /**
   * Detaches the view of the given {@link MarkerViewHolder view holder} from its parent if the
   * parent is a {@link ViewGroup}, logging when a parent is found.
   *
   * @param viewHolder The view holder to detach from it's parent.
   */
  static void detachFromParent(MarkerViewHolder<?> viewHolder) {
    // Android refuses to add a view that already has a parent, so a reused holder is detached
    // first. The warning records that detaching was needed.
    View view = viewHolder.getView();
    ViewParent parent = view.getParent();

    if (parent != null) {
      Logger.forTag("MapMarkerViewHolderContainer").warn(
          "Found MapMarkerViewHolder of type " + viewHolder.getClass().getSimpleName()
              + " with existing parent of type " + parent.getClass().getSimpleName()
              + " when calling add");
      // A parent that is not a ViewGroup is only logged, and the view stays attached to it.
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(view);
      }
    }
  }
}
