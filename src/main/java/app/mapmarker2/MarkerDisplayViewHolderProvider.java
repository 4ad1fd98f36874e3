package app.mapmarker2;

import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.EdgePadding;

import logging.Logger;
import geometry.Point2;

/**
 * A class which keeps track of the mapping of {@link MapMarker} to a view representation
 * represented by a {@link MarkerViewHolder}.
 */
public abstract class MarkerDisplayViewHolderProvider extends ViewHolderPool implements MarkerSizeProvider {

  /**
   * Anchors are fractions of the content width and height, each within [0, 1] as validateAnchor
   * expects. computeBounds subtracts anchor times size from the projected position.
   */
  public static final Point2 LEFT_BOTTOM = new Point2(0, 0);
  public static final Point2 CENTER_BOTTOM = new Point2(0.5, 0);
  public static final Point2 RIGHT_BOTTOM = new Point2(1, 0);
  public static final Point2 LEFT_CENTER = new Point2(0, 0.5);
  public static final Point2 CENTER = new Point2(0.5, 0.5);
  public static final Point2 RIGHT_CENTER = new Point2(1, 0.5);
  public static final Point2 LEFT_TOP = new Point2(0, 1);
  public static final Point2 CENTER_TOP = new Point2(0.5, 1);
  public static final Point2 RIGHT_TOP = new Point2(1, 1);
  /**
   * Centered on the position; the offset used where a position or model gives none.
   */
  public static final Point2 DEFAULT_OFFSET = CENTER;

  protected final Point2 defaultAnchorOffset = DEFAULT_OFFSET;

  /**
   * The offset used where a marker has no provider or no placement.
   */
  public static final Point2 NULL_POINT = new Point2(0, 0);

  /**
   * The size of the view in pixels.
   */
  protected Size size = new Size(0, 0);

  /**
   * Clients use this to define an EdgePadding that will be added all around the position view.
   *
   * @return How much to pad around the view in each direction.
   */
  public abstract EdgePadding getClusterPadding(MarkerDisplayViewModel viewModel);

  /**
   * Padding added around the measured size of the view itself.
   */
  public abstract EdgePadding getContentPadding(MarkerDisplayViewModel viewModel);

  public abstract Size measure(MarkerDisplayViewModel viewModel);

  @Override
  public Size getSize(MarkerDisplayViewModel viewModel) {
    return measure(viewModel);
  }

  @Override
  public EdgePadding getPadding(MarkerDisplayViewModel viewModel) {
    return getContentPadding(viewModel);
  }

  protected abstract
  Point2 getAnchorOffset(MarkerDisplayViewModel viewModel);

  /**
   * Final, so every anchor from computeAnchorPoint passes through validateAnchor.
   */
  final
  Point2 getAnchorPoint(MarkerDisplayViewModel viewModel) {
    Point2 anchorPoint = getAnchorOffset(viewModel);
    validateAnchor(anchorPoint);
    return anchorPoint;
  }

  /**
   * Validate that the client has defined an anchor point within the correct range. An invalid
   * anchor point is only logged, no exception is thrown.
   *
   * @param anchorPoint The client defined anchor point, which should be a value between [0,1]
   */
  private static void validateAnchor(Point2 anchorPoint) {
    // Out-of-range anchors are still returned and used. An x of 1.5 puts the marker position
    // outside its own content box.
    if (anchorPoint.x < 0 || anchorPoint.x > 1
        || anchorPoint.y < 0 || anchorPoint.y > 1) {
      Logger.forTag("map_marker_display_view_holder_provider")
          .error("Invalid anchorPoint specified");
    }
  }
}
