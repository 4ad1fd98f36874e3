/*
 * Computes screen-space rectangles around a map marker for placement and collision checks. The
 * marker's lat/lng is projected to a sub-pixel screen point, shifted by an anchor fraction of the
 * content size, then widened by an edge padding on every side. The entry points differ only in
 * which provider supplies the size, padding and anchor, and all of them end in computeBounds. Any
 * missing size, screen position or floating offset yields null rather than a rectangle. The only
 * state is the projector handed to ScreenProjector.
 */
package app.mapmarker2;

import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_marker_ui.FloatingPosition;

import geometry.Bounds;
import geometry.Point2;
import projection.LatLngProjector;

import java.util.Arrays;

/**
 * Calculates the mapscreen-relative {@link Bounds} of a {@link MapMarker}
 */
final class MarkerBoundsCalculator {

  /**
   * Refines the integer screen point to sub-pixel precision inside ScreenProjector.project.
   */
  private final LatLngProjector projector;

  MarkerBoundsCalculator(final LatLngProjector projector) {
    this.projector = projector;
  }

  /**
   * Calculates the content {@link Bounds} of the {@link MapMarker}. Will be {@code null} if the
   * size or the screen position of the marker could not be calculated.
   */
  Bounds boundsForViewHolderSize(MapMarker mapMarker, Projection projection,
      EdgePadding edgePadding, Point2 anchorPoint) {

    // Null when the marker has no view-holder provider, so callers must handle a null Bounds.
    Size contentSize = getViewHolderSize(mapMarker);
    if (contentSize == null) {
      return null;
    }

    return computeBounds(mapMarker, projection, edgePadding, anchorPoint, contentSize);
  }

  Bounds boundsForViewModelSize(MapMarker mapMarker, Projection projection, EdgePadding edgePadding,
      Point2 anchorPoint) {

    // Size comes from the view-model provider instead, which sizeOf accepts as a
    // MarkerSizeProvider.
    Size contentSize = getViewModelSize(mapMarker);
    if (contentSize == null) {
      return null;
    }

    return computeBounds(mapMarker, projection, edgePadding, anchorPoint, contentSize);
  }

  private Bounds computeBounds(MapMarker mapMarker, Projection projection, EdgePadding edgePadding,
      Point2 anchorPoint, Size contentSize) {
    Point2 markerPosition =
        ScreenProjector.project(mapMarker.getLatLng(), projection, projector);
    // The map projection could not place the marker or its one-pixel neighbourhood.
    if (markerPosition == null) {
      return null;
    }

    // Worked example: marker at (100,200), anchor (0.5,0.5), size 40x20, padding left/right 4 and
    // top/bottom 2 gives a top-left of (100-20-4, 200-10-2) = (76,188).
    Point2 topLeft = new Point2(
        markerPosition.x - (anchorPoint.x * contentSize.width) - edgePadding.left,
        markerPosition.y - (anchorPoint.y * contentSize.height) - edgePadding.top);
    // In the same example the right edge is 76+40+8 = 124, so the width includes both horizontal
    // paddings.
    Point2 topRight = new Point2(
        topLeft.x() + contentSize.width + (edgePadding.left + edgePadding.right),
        topLeft.y());
    // The bottom edge is 188+20+4 = 212, covering the content height plus both vertical paddings.
    Point2 bottomLeft = new Point2(
        topLeft.x(),
        topLeft.y() + contentSize.height + (edgePadding.top + edgePadding.bottom));
    Point2 bottomRight = new Point2(
        topRight.x(),
        bottomLeft.y());
    // Corner order is top-left, top-right, bottom-left, bottom-right.
    return new Bounds(Arrays.asList(topLeft, topRight, bottomLeft, bottomRight));
  }

  /**
   * Calculates the mapscreen relative {@link Bounds} of a {@link MapMarker}.
   */
  Bounds boundsForViewHolder(MapMarker mapMarker, Projection projection) {
    EdgePadding margin = getPadding(mapMarker);
    return boundsForViewHolderSize(mapMarker, projection, margin, getAnchor(mapMarker));
  }

  Bounds boundsForViewModel(MapMarker mapMarker, Projection projection) {
    EdgePadding padding = getMarginPadding(mapMarker);
    return boundsForViewHolderSize(mapMarker, projection, padding, getAnchor(mapMarker));
  }

  /**
   * Populate a {@link Bounds} instance for the given {@link MapMarker} and
   * {@link FloatingPosition}.
   */
  Bounds boundsForPosition(MapMarker mapMarker, Projection projection, FloatingPosition position,
      int index) {
    Point2 offset = getOffset(mapMarker, position, index);
    if (offset == null) {
      return null;
    }

    // Here the computed offset serves as the anchor fraction, so each floating position shifts the
    // rectangle differently around the same projected point.
    return boundsForViewModelSize(mapMarker, projection, getLegacyPadding(mapMarker), offset);
  }

  private EdgePadding getMarginPadding(MapMarker mapMarker) {
    MarkerDisplayViewHolderProvider viewHolderProvider = mapMarker.getViewHolderProvider();
    EdgePadding padding = viewHolderProvider != null
        ? viewHolderProvider.getClusterPadding(mapMarker.getViewHolder())
        : null;
    // Falling back to EMPTY keeps computeBounds from dereferencing a null padding.
    return padding != null ? padding : EdgePadding.EMPTY;
  }

  private EdgePadding getPadding(MapMarker mapMarker) {
    MarkerDisplayViewHolderProvider viewHolderProvider = mapMarker.getViewHolderProvider();
    EdgePadding padding = viewHolderProvider != null
        ? viewHolderProvider.getPadding(mapMarker.getViewHolder())
        : null;
    return padding != null ? padding : EdgePadding.EMPTY;
  }

  private EdgePadding getLegacyPadding(MapMarker mapMarker) {
    PositionCalculator positionCalculator = mapMarker.getViewModelProvider();

    if (positionCalculator != null) {
      return positionCalculator.getPadding(mapMarker.getViewHolder());
    }

    return EdgePadding.EMPTY;
  }

  private Point2 getAnchor(MapMarker mapMarker) {
    MarkerDisplayViewHolderProvider viewHolderProvider = mapMarker.getViewHolderProvider();
    // Without a provider the marker is treated as centred on its position.
    return viewHolderProvider == null
        ? MarkerDisplayViewHolderProvider.CENTER
        : viewHolderProvider.getAnchorPoint(mapMarker.getViewHolder());
  }

  private Point2 getOffset(MapMarker mapMarker, FloatingPosition position, int index) {
    PositionCalculator positionCalculator = mapMarker.getViewModelProvider();
    // Without a view-model provider there is no floating placement, so boundsForPosition returns
    // null.
    if (positionCalculator == null) {
      return null;
    }
    return positionCalculator.computeOffset(mapMarker.getViewHolder(), position, index);
  }

  private Size getViewHolderSize(MapMarker mapMarker) {
    return sizeOf(mapMarker.getViewHolder(), mapMarker.getViewHolderProvider());
  }

  private Size getViewModelSize(MapMarker mapMarker) {
    return sizeOf(mapMarker.getViewHolder(), mapMarker.getViewModelProvider());
  }

  /**
   * A null provider means no size, which the bounds methods turn into a null result.
   */
  private Size sizeOf(MarkerDisplayViewModel viewModel, MarkerSizeProvider viewHolderProvider) {
    return viewHolderProvider != null ? viewHolderProvider.getSize(viewModel) : null;
  }
}
